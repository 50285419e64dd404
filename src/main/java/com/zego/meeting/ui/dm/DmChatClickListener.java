/*
 * Dispatches six DM chat screen buttons from one listener class. Each instance stores the activity
 * and a code, and onClick forwards the view to the DmChatActivity handler for close, alias, block,
 * clear confirm, text send or image pick.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class DmChatClickListener implements View.OnClickListener {
    public final int action;
    public final DmChatActivity activity;

    public DmChatClickListener(DmChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DmChatActivity.closeClick(activity, v);
                return;
            case 1:
                DmChatActivity.aliasClick(activity, v);
                return;
            case 2:
                DmChatActivity.blockButtonClick(activity, v);
                return;
            case 3:
                DmChatActivity.showClearConfirmClick(activity, v);
                return;
            case 4:
                DmChatActivity.sendTextClick(activity, v);
                return;
            // Code 5 and any unlisted value pick an image.
            default:
                DmChatActivity.pickImageClick(activity, v);
                return;
        }
    }
}
