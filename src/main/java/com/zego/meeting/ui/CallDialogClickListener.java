package com.zego.meeting.ui;

import android.content.DialogInterface;

/**
 * Holds no activity reference; the cancel handler gets only the dialog and button.
 */
public final class CallDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface p0, int p1) {
        CallActivity.onHangUpCancelled(p0, p1);
    }
}
