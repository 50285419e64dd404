// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoScreenCaptureConfig {
    public boolean captureVideo = true;
    public boolean captureAudio = true;
}
