/*
 * Single click listener class for the call screen's buttons. Each instance is built with the
 * CallActivity and a selector, and onClick forwards the clicked view to the CallActivity static
 * handler that the selector names. Each button needs its own instance, because the selector is
 * fixed at construction.
 */
package com.zego.meeting.ui;

import android.view.View;

public final class CallActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final CallActivity activity;

    public CallActivityClickListener(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 14 each map to one handler. Fifteen and any other value, including
        // negatives, fall to the default and reach onSwitchAudioClick instead of throwing.
        switch (selector) {
            case 0:
                // Each branch returns at once, so exactly one handler runs per click.
                CallActivity.onClickAreaTap(activity, v);
                return;
            case 1:
                CallActivity.onMembersClick(activity, v);
                return;
            case 2:
                CallActivity.onInCallChatClick(activity, v);
                return;
            case 3:
                CallActivity.onPipClick(activity, v);
                return;
            case 4:
                CallActivity.onCopyRoomIdClick(activity, v);
                return;
            case 5:
                CallActivity.onExitFullscreenClick(activity, v);
                return;
            case 6:
                CallActivity.onSharePillClick(activity, v);
                return;
            case 7:
                CallActivity.onFullscreenContainerClick(activity, v);
                return;
            case 8:
                CallActivity.onMicClick(activity, v);
                return;
            case 9:
                CallActivity.onCameraButtonClick(activity, v);
                return;
            case 10:
                CallActivity.onScreenShareClick(activity, v);
                return;
            case 11:
                CallActivity.onChatClick(activity, v);
                return;
            case 12:
                CallActivity.onHangUpClick(activity, v);
                return;
            case 13:
                CallActivity.onMoreClick(activity, v);
                return;
            case 14:
                CallActivity.onSwitchCameraClick(activity, v);
                return;
            default:
                CallActivity.onSwitchAudioClick(activity, v);
                return;
        }
    }
}
