/*
 * Hosts the in-call conversation list on top of the base class that closes in-call screens when
 * the call ends.
 */
package com.zego.meeting.ui.dm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commitNow
import com.zego.meeting.R

class InCallChatActivity : InCallDmActivity() {

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, InCallChatActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished this activity, and then no layout or fragment
        // is set up.
        if (isFinishing) return

        setContentView(R.layout.activity_in_call_chat)
        // After recreation the fragment manager restores the existing list, so adding here only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            val list = DmConversationListFragment().apply { inCall = true }
            // commitNow adds the fragment synchronously before onCreate returns.
            supportFragmentManager.commitNow {
                add(R.id.in_call_chat_container, list)
            }
        }
    }
}
