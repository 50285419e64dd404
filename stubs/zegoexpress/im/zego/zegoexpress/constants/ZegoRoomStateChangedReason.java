// Stand-in for an RTC SDK enum (stubs/zegoexpress).
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING, LOGINED, LOGIN_FAILED, RECONNECTING, RECONNECTED, RECONNECT_FAILED, KICK_OUT, LOGOUT, LOGOUT_FAILED
}
