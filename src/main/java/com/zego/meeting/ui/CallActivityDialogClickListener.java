package com.zego.meeting.ui;

import android.content.DialogInterface;

public final class CallActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final CallActivity activity;

    public CallActivityDialogClickListener(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * p1 is the button identifier that DialogInterface supplies; it is forwarded untouched.
     */
    @Override
    public final void onClick(DialogInterface p0, int p1) {
        // Selector 0 confirms hang-up. Any other value confirms stopping screen share.
        switch (selector) {
            case 0:
                CallActivity.onHangUpConfirmed(activity, p0, p1);
                return;
            default:
                CallActivity.onStopScreenShareConfirmed(activity, p0, p1);
                return;
        }
    }
}
