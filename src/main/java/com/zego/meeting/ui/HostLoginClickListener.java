/*
 * Click listener for the host login screen. Selector 0 routes to the navigation handler and any
 * other value to the login handler, both static on HostLoginActivity.
 */
package com.zego.meeting.ui;

import android.view.View;

public final class HostLoginClickListener implements View.OnClickListener {
    public final int selector;
    public final HostLoginActivity activity;

    public HostLoginClickListener(HostLoginActivity hostLoginActivity, int selector) {
        this.selector = selector;
        this.activity = hostLoginActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                HostLoginActivity.onNavigationClick(activity, v);
                return;
            default:
                HostLoginActivity.onLoginClick(activity, v);
                return;
        }
    }
}
