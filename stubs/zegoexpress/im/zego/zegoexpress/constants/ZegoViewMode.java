// Stand-in for an RTC SDK enum (stubs/zegoexpress).
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT, ASPECT_FILL
}
