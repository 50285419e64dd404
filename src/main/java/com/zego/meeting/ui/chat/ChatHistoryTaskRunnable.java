/*
 * Defers one of two list-scroll calls on ChatPanelFragment as a Runnable. The constructor overload
 * picks which one runs, not a code passed in.
 */
package com.zego.meeting.ui.chat;

import java.util.List;

public final class ChatHistoryTaskRunnable implements Runnable {
    public final int action;
    public final ChatPanelFragment fragment;
    public final List messages;

    /**
     * Fragment-first argument order selects action 1, which runs scrollToLastItem.
     */
    public ChatHistoryTaskRunnable(ChatPanelFragment fragment, List messages) {
        this.action = 1;
        this.fragment = fragment;
        this.messages = messages;
    }

    /**
     * List-first order is the only way to get action 0 and scrollToLast, so call sites must keep
     * the argument order deliberate.
     */
    public ChatHistoryTaskRunnable(List messages, ChatPanelFragment fragment) {
        this.action = 0;
        this.messages = messages;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.scrollToLast(fragment, messages);
                return;
            default:
                ChatPanelFragment.scrollToLastItem(fragment, messages);
                return;
        }
    }
}
