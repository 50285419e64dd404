// Stand-in for an IM SDK entity (stubs/zim).
package im.zego.zim.entity;


public class ZIMRoomFullInfo {
    public ZIMRoomInfo baseInfo;
}
