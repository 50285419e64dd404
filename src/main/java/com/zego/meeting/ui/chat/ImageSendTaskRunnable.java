/*
 * Runs the step after an image send completes. Codes 0 and 1 replace a chat message in
 * ChatPanelFragment with the sent or retried image, and code 2 hands a ZIMMessage to
 * SendMessageCallback.attachMessage. The fields are untyped because the two constructors fill them
 * with different types, and run() casts them back by action.
 */
package com.zego.meeting.ui.chat;

import com.zego.meeting.ui.dm.DmService;
import com.zego.meeting.ui.dm.SendMessageCallback;

import im.zego.zim.entity.ZIMMessage;

public final class ImageSendTaskRunnable implements Runnable {
    public final int action;
    public final Object message;
    public final Object path;
    public final Object target;
    public final String text;

    /**
     * Stores the message id in text. The action should be 0 or 1 here, because any other value
     * sends run() to the default branch, whose casts expect the other constructor's types.
     */
    public ImageSendTaskRunnable(ChatPanelFragment target, String messageId, ChatMessage message, String path, int action) {
        this.action = action;
        this.target = target;
        this.text = messageId;
        this.message = message;
        this.path = path;
    }

    /**
     * Fixes action at 2. The image path is stored in text, the callback in message and the
     * SendMessageCallback in path, matching the casts in the default branch.
     */
    public ImageSendTaskRunnable(ZIMMessage target, String sentImagePath, SendMessageCallback owner, DmService.SendCallback callback) {
        this.action = 2;
        this.target = target;
        this.text = sentImagePath;
        this.path = owner;
        this.message = callback;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.replaceWithSentImage((ChatPanelFragment) target, text, (ChatMessage) message, (String) path);
                return;
            case 1:
                ChatPanelFragment.replaceWithRetriedImage((ChatPanelFragment) target, text, (ChatMessage) message, (String) path);
                return;
            default:
                SendMessageCallback.attachMessage((ZIMMessage) target, text, (SendMessageCallback) path, (DmService.SendCallback) message);
                return;
        }
    }
}
