/*
 * Serves both the close and back buttons of the image preview: action 0 calls onCloseClick and
 * every other code calls onBackClick, each given the activity and the clicked view.
 */
package com.zego.meeting.ui.chat;

import android.view.View;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewActivity activity;

    public ImagePreviewClickListener(ImagePreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ImagePreviewActivity.onCloseClick(activity, v);
                return;
            default:
                ImagePreviewActivity.onBackClick(activity, v);
                return;
        }
    }
}
