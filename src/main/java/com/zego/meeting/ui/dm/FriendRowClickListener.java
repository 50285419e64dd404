/*
 * Serves a friend list row that keeps its adapter and a name string: action 0 calls the unblock
 * handler and every other code calls the friend click handler, each given the adapter, the name
 * and the view.
 */
package com.zego.meeting.ui.dm;

import android.view.View;

public final class FriendRowClickListener implements View.OnClickListener {
    public final int action;
    public final FriendRequestsActivity.RowAdapter adapter;
    public final String name;

    public FriendRowClickListener(FriendRequestsActivity.RowAdapter adapter, String name, int action) {
        this.action = action;
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FriendRequestsActivity.onUnblockClick(adapter, name, v);
                return;
            default:
                FriendRequestsActivity.onFriendClick(adapter, name, v);
                return;
        }
    }
}
