package com.zego.meeting.ui.dm;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zego.meeting.databinding.ViewDmStartChatBinding;

import kotlin.jvm.functions.Function0;

/**
 * first and second are typed by action: two AlertDialogs for 0, otherwise a binding and a
 * Function0. Each handler receives target first and the view last.
 */
public final class DmStartChatClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object target;

    public DmStartChatClickListener(Object target, Object first, Object second, int action) {
        this.action = action;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DmChatActivity.confirmBlockClick((DmChatActivity) target, (AlertDialog) first, (AlertDialog) second, v);
                return;
            default:
                DmConversationListFragment.onAddFriendClicked((DmConversationListFragment) target, (ViewDmStartChatBinding) first, (Function0) second, v);
                return;
        }
    }
}
