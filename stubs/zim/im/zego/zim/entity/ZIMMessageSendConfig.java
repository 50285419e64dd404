// Stand-in for an IM SDK entity (stubs/zim).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

public class ZIMMessageSendConfig {
    public ZIMMessagePriority priority = ZIMMessagePriority.LOW;
}
