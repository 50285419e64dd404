/*
 * Routes a login click to a static handler by action: 0 for the DM chat screen, 1 for the
 * conversation list and any other code for friend requests. No owner is held, so only the view is
 * passed.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class DmViewClickListener implements View.OnClickListener {
    public final int action;

    public DmViewClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DmChatActivity.loginClick(v);
                return;
            case 1:
                DmConversationListFragment.onLoginClicked(v);
                return;
            default:
                FriendRequestsActivity.onLoginClick(v);
                return;
        }
    }
}
