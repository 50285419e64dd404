/*
 * Base for screens that should close when the call they were opened from ends. The call state is
 * captured at creation, and the end-of-call listener is held only between onStart and onStop.
 */
package com.zego.meeting.ui.dm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class InCallDmActivity : AppCompatActivity() {

    private var openedInCall = false

    private val closeOnCallEnded = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set for anything the subclass does
        // after calling super.
        openedInCall = InCallChat.callRunning
        super.onCreate(savedInstanceState)
    }

    final override fun onStart() {
        super.onStart()
        if (!openedInCall) return
        // If the call ended while the screen was stopped, no listener was registered to see it, so
        // the screen finishes here instead.
        if (InCallChat.callRunning) {
            InCallChat.addOnCallEndedListener(closeOnCallEnded)
        } else {
            finish()
        }
    }

    final override fun onStop() {
        // Keeps a stopped screen from being finished by the listener; onStart checks the call
        // state again on return.
        InCallChat.removeOnCallEndedListener(closeOnCallEnded)
        super.onStop()
    }
}
