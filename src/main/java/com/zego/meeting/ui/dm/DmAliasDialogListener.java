/*
 * Handles two confirm dialogs with one class: action 0 saves a DM alias from the dialog's binding,
 * and any other code confirms a block on the friend requests screen, passing value as a String.
 */
package com.zego.meeting.ui.dm;

import android.content.DialogInterface;

import com.zego.meeting.databinding.DialogDmAliasBinding;

public final class DmAliasDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final InCallDmActivity activity;
    public final Object value;

    /**
     * Value holds a DialogDmAliasBinding for action 0 and a String otherwise. Activity is cast to
     * a different class in each branch.
     */
    public DmAliasDialogListener(InCallDmActivity activity, Object value, int action) {
        this.action = action;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                DmChatActivity.saveAliasClick((DmChatActivity) activity, (DialogDmAliasBinding) value, dialog, which);
                return;
            default:
                FriendRequestsActivity.onBlockConfirmed((FriendRequestsActivity) activity, (String) value, dialog, which);
                return;
        }
    }
}
