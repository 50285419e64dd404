/*
 * Dialog button listener for two CallActivity confirmations. Selector 0 confirms hang-up and any
 * other value confirms stopping the screen share, and each handler receives the dialog unchanged.
 */
package com.zego.meeting.ui;

import android.content.DialogInterface;

public final class CallActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final CallActivity activity;

    /**
     * Holds the activity so the static handler can act on it once the button is pressed.
     */
    public CallActivityDialogClickListener(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * which is the button identifier that DialogInterface supplies; it is forwarded untouched.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (selector) {
            case 0:
                CallActivity.onHangUpConfirmed(activity, dialog, which);
                return;
            default:
                CallActivity.onStopScreenShareConfirmed(activity, dialog, which);
                return;
        }
    }
}
