/*
 * Stateless dialog button listener that passes the dialog and button to CallActivity's hang-up
 * cancel handler.
 */
package com.zego.meeting.ui;

import android.content.DialogInterface;

public final class CallDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallActivity.onHangUpCancelled(dialog, which);
    }
}
