/*
 * Carries a boolean into ChatService on a later run. Codes 0 and 1 report a room-lock change from
 * the socket or from a broadcast, and any other code reports a connection change.
 */
package com.zego.meeting.ui.chat;

public final class ChatServiceTaskRunnable implements Runnable {
    public final int action;
    public final boolean enabled;

    public ChatServiceTaskRunnable(int action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatService.notifyRoomLockFromSocket(enabled);
                return;
            case 1:
                ChatService.notifyRoomLockFromBroadcast(enabled);
                return;
            default:
                ChatService.notifyConnectionChanged(enabled);
                return;
        }
    }
}
