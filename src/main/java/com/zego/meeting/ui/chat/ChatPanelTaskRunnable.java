/*
 * Posts a connection toast for the chat panel: action 0 shows the disconnected toast and any other
 * code the reconnected one, each through a static ChatPanelFragment method.
 */
package com.zego.meeting.ui.chat;

public final class ChatPanelTaskRunnable implements Runnable {
    public final int action;
    public final ChatPanelFragment fragment;

    public ChatPanelTaskRunnable(ChatPanelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.showDisconnectedToast(fragment);
                return;
            default:
                ChatPanelFragment.showReconnectedToast(fragment);
                return;
        }
    }
}
