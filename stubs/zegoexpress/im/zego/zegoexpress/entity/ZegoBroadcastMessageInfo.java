// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoBroadcastMessageInfo {
    public ZegoUser fromUser;
    public String message;
}
