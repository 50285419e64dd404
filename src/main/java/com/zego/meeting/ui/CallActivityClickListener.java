package com.zego.meeting.ui;

import android.view.View;

/**
 * One listener class serves many call-screen controls; selector picks the handler.
 */
public final class CallActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final CallActivity activity;

    public CallActivityClickListener(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        // Selector numbers are fixed per handler, so renumbering silently rewires buttons. Any
        // value outside 0–14, including negatives, falls through to the audio-switch handler. New
        // cases go before default.
        switch (selector) {
            case 0:
                CallActivity.onClickAreaTap(activity, p0);
                return;
            case 1:
                CallActivity.onMembersClick(activity, p0);
                return;
            case 2:
                CallActivity.onInCallChatClick(activity, p0);
                return;
            case 3:
                CallActivity.onPipClick(activity, p0);
                return;
            case 4:
                CallActivity.onCopyRoomIdClick(activity, p0);
                return;
            case 5:
                CallActivity.onExitFullscreenClick(activity, p0);
                return;
            case 6:
                CallActivity.onSharePillClick(activity, p0);
                return;
            case 7:
                CallActivity.onFullscreenContainerClick(activity, p0);
                return;
            case 8:
                CallActivity.onMicClick(activity, p0);
                return;
            case 9:
                CallActivity.onCameraButtonClick(activity, p0);
                return;
            case 10:
                CallActivity.onScreenShareClick(activity, p0);
                return;
            case 11:
                CallActivity.onChatClick(activity, p0);
                return;
            case 12:
                CallActivity.onHangUpClick(activity, p0);
                return;
            case 13:
                CallActivity.onMoreClick(activity, p0);
                return;
            case 14:
                CallActivity.onSwitchCameraClick(activity, p0);
                return;
            default:
                CallActivity.onSwitchAudioClick(activity, p0);
                return;
        }
    }
}
