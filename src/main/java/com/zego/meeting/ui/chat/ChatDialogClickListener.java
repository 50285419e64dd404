/*
 * Routes a dialog button press to one of two static clear-confirm handlers by the action code, and
 * casts target to the owner type that handler needs.
 */
package com.zego.meeting.ui.chat;

import android.content.DialogInterface;

import com.zego.meeting.ui.dm.DmChatActivity;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public ChatDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ChatPanelFragment.onClearConfirmed((ChatPanelFragment) target, dialog, which);
                return;
            // Any action but 0 comes here, so target must then be a DmChatActivity or the cast
            // throws.
            default:
                DmChatActivity.confirmClearClick((DmChatActivity) target, dialog, which);
                return;
        }
    }
}
