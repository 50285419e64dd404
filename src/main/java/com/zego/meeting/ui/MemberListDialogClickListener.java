/*
 * Click listener for MemberListDialog. Selector 0 forwards to the dismiss handler and any other
 * value to the lock handler, each static on the dialog class and given the clicked view.
 */
package com.zego.meeting.ui;

import android.view.View;

public final class MemberListDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final MemberListDialog dialog;

    public MemberListDialogClickListener(MemberListDialog memberListDialog, int selector) {
        this.selector = selector;
        this.dialog = memberListDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                MemberListDialog.onDismissClicked(dialog, v);
                return;
            default:
                MemberListDialog.onLockClicked(dialog, v);
                return;
        }
    }
}
