// Stand-in for an IM SDK callback (stubs/zim).
package im.zego.zim.callback;

import java.util.ArrayList;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMMessageQueriedCallback {
    void onMessageQueried(String conversationID, ZIMConversationType conversationType,
            ArrayList<ZIMMessage> messageList, ZIMError errorInfo);
}
