// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo = "";
}
