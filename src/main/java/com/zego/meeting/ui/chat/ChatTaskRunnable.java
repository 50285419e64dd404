/*
 * Defers four unrelated chat callbacks behind untyped argument and target fields. The action code
 * decides which types both are cast to, so a mismatched pair fails with ClassCastException only
 * when run() executes.
 */
package com.zego.meeting.ui.chat;

import im.zego.zim.entity.ZIMError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatTaskRunnable implements Runnable {
    public final int action;
    public final Object argument;
    public final Object target;

    public ChatTaskRunnable(int action, Object argument, Object target) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.handleReceivedMessage((ChatMessage) argument, (ChatPanelFragment) target);
                return;
            case 1:
                ChatPanelFragment.showSendFailure((String) argument, (ChatPanelFragment) target);
                return;
            case 2:
                // Here the target slot carries the ZIMError, not an owner object.
                ChatService.handleRoomEntered((String) argument, (ZIMError) target);
                return;
            default:
                // Argument holds the queried list and target the Function1 that receives it.
                ChatService.deliverQueriedMessages((List) argument, (Function1) target);
                return;
        }
    }
}
