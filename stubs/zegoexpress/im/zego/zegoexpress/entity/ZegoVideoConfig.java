// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth = 640, captureHeight = 360, encodeWidth = 640, encodeHeight = 360, fps = 15, bitrate = 600;

    public ZegoVideoConfig() {}

    /**
     * Preset ignored here, unlike the SDK.
     */
    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {}
}
