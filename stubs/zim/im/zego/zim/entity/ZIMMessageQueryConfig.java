// Stand-in for an IM SDK entity (stubs/zim).
package im.zego.zim.entity;


public class ZIMMessageQueryConfig {
    public ZIMMessage nextMessage;
    public int count;
    public boolean reverse;
}
