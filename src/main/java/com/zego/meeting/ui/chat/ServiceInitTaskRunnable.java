/*
 * Wraps four static no-argument calls as a Runnable: 0 retries entering the chat room, 1 retries
 * the DM login, 2 posts a token-will-expire event, and any other code handles a renewed token.
 */
package com.zego.meeting.ui.chat;

import com.zego.meeting.ui.dm.DmService;
import com.zego.meeting.ui.dm.DmEventHandler;
import com.zego.meeting.ui.dm.RenewTokenCallback;

public final class ServiceInitTaskRunnable implements Runnable {
    public final int action;

    public ServiceInitTaskRunnable(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatService.retryEnterRoom();
                return;
            case 1:
                DmService.runLoginRetry();
                return;
            case 2:
                DmEventHandler.postTokenWillExpire();
                return;
            default:
                RenewTokenCallback.handleTokenRenewed();
                return;
        }
    }
}
