// Stand-in for an RTC SDK entity (stubs/zegoexpress).
package im.zego.zegoexpress.entity;


public class ZegoPublishStreamQuality {
    public double videoEncodeFPS, videoSendFPS, videoKBPS, rtt, packetLostRate;
    public int level;
}
