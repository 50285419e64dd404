// Stand-in for an IM SDK callback (stubs/zim).
package im.zego.zim.callback;

import java.util.ArrayList;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;

public interface ZIMConversationListQueriedCallback {
    void onConversationListQueried(ArrayList<ZIMConversation> conversationList, ZIMError errorInfo);
}
