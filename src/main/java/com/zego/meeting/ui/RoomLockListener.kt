/*
 * Stores the new lock flag on the activity from the calling thread, then posts a task to the UI
 * thread; runRoomLockUpdate refreshes the activity's lock icon.
 */
package com.zego.meeting.ui

import android.util.Log

/**
 * 房间锁定状态变更：记录锁定状态并回主线程刷新锁定图标。
 */
internal class RoomLockListener(private val activity: CallActivity) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) {
        Log.i("CallActivity", "房间锁定状态变更: locked=$locked")
        activity.isRoomLocked = locked
        activity.runOnUiThread(CallActivityTaskRunnable(activity, 0))
    }

    companion object {
        @JvmStatic
        fun runRoomLockUpdate(activity: CallActivity) = activity.updateRoomLockIcon()
    }
}
