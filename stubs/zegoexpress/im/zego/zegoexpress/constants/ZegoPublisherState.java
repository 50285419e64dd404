// Stand-in for an RTC SDK enum (stubs/zegoexpress).
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
