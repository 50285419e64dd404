package com.zego.meeting.ui.dm;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Action 0 expects a ConversationAdapter with a DmConversation item; any other value expects a
 * DmChatActivity and an AlertDialog. The constructor takes action first.
 */
public final class DmConversationItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object item;
    public final Object target;

    public DmConversationItemClickListener(int action, Object target, Object item) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DmConversationListFragment.dispatchItemClick((DmConversationListFragment.ConversationAdapter) target, (DmService.DmConversation) item, v);
                return;
            default:
                DmChatActivity.aliasBlockClick((DmChatActivity) target, (AlertDialog) item, v);
                return;
        }
    }
}
