/*
 * Touch listener shared by two screens. The selector picks the handler and decides what target
 * must be: a CallActivity for 0 and a GestureDetector for any other value.
 */
package com.zego.meeting.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int selector;
    public final Object target;

    public ActivityTouchListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (selector) {
            case 0:
                // The handler's boolean tells Android whether the touch was consumed.
                return CallActivity.onScreenShareTouch((CallActivity) this.target, v, event);
            default:
                return MainActivity.onLogoTouch((GestureDetector) this.target, v, event);
        }
    }
}
