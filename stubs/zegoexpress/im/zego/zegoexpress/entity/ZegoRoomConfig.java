// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token = "";
}
