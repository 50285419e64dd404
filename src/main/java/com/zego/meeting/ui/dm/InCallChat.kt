/*
 * Tracks whether a call is running and runs one-shot listeners when it ends. Screens opened during
 * a call register here so they can close when the call stops.
 */
package com.zego.meeting.ui.dm

import java.util.concurrent.CopyOnWriteArraySet

object InCallChat {

    @Volatile
    var callRunning = false
        private set

    /**
     * Copy-on-write iteration runs over a snapshot, so listeners added or removed while the loop
     * runs do not disturb it.
     */
    private val listeners = CopyOnWriteArraySet<Runnable>()

    fun onCallStarted() {
        callRunning = true
    }

    fun onCallEnded() {
        callRunning = false
        listeners.forEach { it.run() }
        // Each listener fires once per call end; it must register again for a later call.
        listeners.clear()
    }

    fun addOnCallEndedListener(listener: Runnable) {
        listeners.add(listener)
    }

    fun removeOnCallEndedListener(listener: Runnable) {
        listeners.remove(listener)
    }
}
