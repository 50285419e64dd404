// Stand-in for an RTC SDK enum (stubs/zegoexpress).
package im.zego.zegoexpress.constants;

public enum ZegoScreenCaptureExceptionType {
    UNKNOWN, VIDEO_NOT_SUPPORTED, AUDIO_NOT_SUPPORTED, MEDIA_PROJECTION_PERMISSION_DENIED
}
