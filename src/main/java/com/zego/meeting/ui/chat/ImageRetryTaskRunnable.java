package com.zego.meeting.ui.chat;

/**
 * Action 0 marks a first image send as failed, and any other value marks a retry as failed. The
 * message id and error are passed through unchanged.
 */
public final class ImageRetryTaskRunnable implements Runnable {
    public final int action;
    public final ChatPanelFragment fragment;
    public final String error;
    public final String messageId;

    public ImageRetryTaskRunnable(ChatPanelFragment fragment, String messageId, String error, int action) {
        this.action = action;
        this.fragment = fragment;
        this.messageId = messageId;
        this.error = error;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.markImageSendFailed(fragment, messageId, error);
                return;
            default:
                ChatPanelFragment.markRetryFailed(fragment, messageId, error);
                return;
        }
    }
}
