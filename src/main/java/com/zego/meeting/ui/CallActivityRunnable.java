/*
 * Runnable that carries one int into a CallActivity step when run. Selector 0 hands it to the
 * room-login result handler, and any other selector hands it to the exit-toast routine.
 */
package com.zego.meeting.ui;

public final class CallActivityRunnable implements Runnable {
    public final int selector;
    public final CallActivity activity;
    public final int value;

    public CallActivityRunnable(CallActivity activity, int value, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                CallActivity.onLoginRoomResult(activity, this.value);
                return;
            default:
                CallActivityEventHandler.showExitToastAndScheduleFinish(activity, this.value);
                return;
        }
    }
}
