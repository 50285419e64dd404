/*
 * Forwards a banner action click to DmChatActivity with a boolean fixed at construction, passing
 * the flag first, then the activity and the view.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class DmChatToggleListener implements View.OnClickListener {
    public final DmChatActivity activity;
    public final boolean enabled;

    public DmChatToggleListener(DmChatActivity activity, boolean enabled) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DmChatActivity.bannerActionClick(enabled, activity, v);
    }
}
