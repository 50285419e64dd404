/*
 * Runnable for CallActivity tasks that take no argument, such as deferred work on the room lock,
 * menu bars, token renewal, reconnection and finishing. The activity and a selector are fixed when
 * the object is built, and run dispatches to one static handler per selector value.
 */
package com.zego.meeting.ui;

public final class CallActivityTaskRunnable implements Runnable {
    public final int selector;
    public final CallActivity activity;

    public CallActivityTaskRunnable(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                RoomLockListener.runRoomLockUpdate(activity);
                return;
            case 1:
                CallActivity.hideMenuBars(activity);
                return;
            case 2:
                CallActivity.onTokenRefreshRetry(activity);
                return;
            case 3:
                CallActivity.onTokenRefreshDue(activity);
                return;
            case 4:
                CallActivityEventHandler.showReconnecting(activity);
                return;
            case 5:
                CallActivityEventHandler.showReconnectFailed(activity);
                return;
            case 6:
                CallActivityEventHandler.renewTokenIfAlive(activity);
                return;
            case 7:
                CallActivityEventHandler.finishIfNotFinishing(activity);
                return;
            // Selector 8 and any value outside 0 to 7 end here.
            default:
                CallActivityEventHandler.finishAfterReconnectFailure(activity);
                return;
        }
    }
}
