/*
 * Binds the block, reject and accept buttons of a friend request row. Each instance keeps the row
 * adapter, the request and a code, and onClick passes the adapter, the request and the view to the
 * matching FriendRequestsActivity handler.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class FriendRequestClickListener implements View.OnClickListener {
    public final int action;
    public final FriendRequestsActivity.RowAdapter adapter;
    public final FriendRequest request;

    public FriendRequestClickListener(FriendRequestsActivity.RowAdapter adapter, FriendRequest request, int action) {
        this.action = action;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FriendRequestsActivity.onBlockClick(adapter, request, v);
                return;
            case 1:
                FriendRequestsActivity.onRejectClick(adapter, request, v);
                return;
            // Any code other than 0 or 1 accepts the request.
            default:
                FriendRequestsActivity.onAcceptClick(adapter, request, v);
                return;
        }
    }
}
