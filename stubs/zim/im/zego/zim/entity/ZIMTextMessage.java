// Stand-in for the IM SDK's text message (stubs/zim).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMTextMessage extends ZIMMessage {
    public String message;

    public ZIMTextMessage(String message) {
        super(ZIMMessageType.TEXT);
        this.message = message;
    }
}
