// Stand-in for an RTC SDK enum (stubs/zegoexpress).
package im.zego.zegoexpress.constants;

public enum ZegoVideoSourceType {
    NONE, CAMERA, SCREEN_CAPTURE
}
