// Stand-in for an IM SDK callback (stubs/zim).
package im.zego.zim.callback;

import java.util.ArrayList;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserFullInfo;

public interface ZIMUsersInfoQueriedCallback {
    void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userList, ZIMError errorInfo);
}
