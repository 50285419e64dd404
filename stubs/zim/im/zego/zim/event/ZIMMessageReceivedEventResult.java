// Stand-in for an IM SDK event result (stubs/zim).
package im.zego.zim.event;

import java.util.ArrayList;

import im.zego.zim.entity.ZIMMessage;

public class ZIMMessageReceivedEventResult {
    private final ArrayList<ZIMMessage> messageList;

    public ZIMMessageReceivedEventResult(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }

    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }
}
