/*
 * Runnable that applies a reported remote device state to CallActivity for one stream. Selector 0
 * applies it as the camera state and any other value as the microphone state.
 */
package com.zego.meeting.ui;

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;

public final class RemoteDeviceStateRunnable implements Runnable {
    public final int selector;
    public final ZegoRemoteDeviceState state;
    public final CallActivity activity;
    public final String streamId;

    /**
     * State, activity and stream ID are captured in final fields at construction, so a later run
     * uses these values even if newer states have been reported.
     */
    public RemoteDeviceStateRunnable(ZegoRemoteDeviceState state, CallActivity activity, String streamId, int selector) {
        this.selector = selector;
        this.state = state;
        this.activity = activity;
        this.streamId = streamId;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                CallActivityEventHandler.applyRemoteCameraState(this.state, this.activity, this.streamId);
                return;
            default:
                CallActivityEventHandler.applyRemoteMicState(this.state, this.activity, this.streamId);
                return;
        }
    }
}
