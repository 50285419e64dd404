package com.zego.meeting.ui.chat;

/**
 * Action 0 marks a first image send as failed, and any other value marks a retry as failed. Text
 * and path are passed through unchanged.
 */
public final class ImageRetryTaskRunnable implements Runnable {
    public final int action;
    public final ChatPanelFragment fragment;
    public final String path;
    public final String text;

    public ImageRetryTaskRunnable(ChatPanelFragment fragment, String text, String path, int action) {
        this.action = action;
        this.fragment = fragment;
        this.text = text;
        this.path = path;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChatPanelFragment.markImageSendFailed(fragment, text, path);
                return;
            default:
                ChatPanelFragment.markRetryFailed(fragment, text, path);
                return;
        }
    }
}
