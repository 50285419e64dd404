/*
 * Defers five DM callbacks from async work, and run() casts the untyped target and argument by
 * action code. Code 0 runs a function if the chat activity is alive and 1 focuses the start-chat
 * input. Code 2 forwards a ZIM connection state and event, and codes 3 and 4 deliver queried
 * conversations or user names to a Function1.
 */
package com.zego.meeting.ui.dm;

import android.content.Context;

import com.zego.meeting.databinding.SheetDmStartChatBinding;

import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DmAsyncTaskRunnable implements Runnable {
    public final int action;
    public final Object argument;
    public final Object target;

    /**
     * The handlers for codes 3 and 4 take the two fields in opposite orders, so each branch maps
     * them explicitly.
     */
    public DmAsyncTaskRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                DmChatActivity.runIfAlive((DmChatActivity) target, (Function0) argument);
                return;
            case 1:
                DmConversationListFragment.focusStartChatInput((Context) target, (SheetDmStartChatBinding) argument);
                return;
            case 2:
                DmEventHandler.postConnectionStateChanged((ZIMConnectionState) target, (ZIMConnectionEvent) argument);
                return;
            case 3:
                DmService.handleConversationsQueried((List) argument, (Function1) target);
                return;
            default:
                DmService.handleUserNamesQueried((Function1) target, (Map) argument);
                return;
        }
    }
}
