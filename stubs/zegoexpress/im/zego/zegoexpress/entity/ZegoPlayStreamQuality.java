// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoPlayStreamQuality {
    public double videoRenderFPS, videoKBPS, rtt, packetLostRate;
    public int level;
}
