/*
 * Click listener for MainActivity's two buttons. Selector 0 forwards to the join handler and any
 * other value to the host login handler.
 */
package com.zego.meeting.ui;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                MainActivity.onJoinClick(activity, v);
                return;
            default:
                MainActivity.onHostLoginClick(activity, v);
                return;
        }
    }
}
