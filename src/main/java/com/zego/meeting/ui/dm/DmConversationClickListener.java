/*
 * Routes five DM conversation list buttons through one listener. The action code picks copy id,
 * copy id from the empty state, start chat, close or new friends, each a static
 * DmConversationListFragment handler taking the fragment and the view.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class DmConversationClickListener implements View.OnClickListener {
    public final int action;
    public final DmConversationListFragment fragment;

    public DmConversationClickListener(DmConversationListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DmConversationListFragment.onCopyIdClicked(fragment, v);
                return;
            case 1:
                DmConversationListFragment.onEmptyCopyIdClicked(fragment, v);
                return;
            case 2:
                DmConversationListFragment.onStartChatClicked(fragment, v);
                return;
            case 3:
                DmConversationListFragment.onCloseClicked(fragment, v);
                return;
            // Code 4, any higher code and any negative code open new friends.
            default:
                DmConversationListFragment.onNewFriendsClicked(fragment, v);
                return;
        }
    }
}
