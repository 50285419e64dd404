package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityMemberStateChangeInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityMemberStateChangedEventResult 群组成员状态变化 事件结果
 */
public class ZIMCommunityMemberStateChangedEventResult {

    private String communityID = "";

    /**
     * Starts as an empty ArrayList, so an event with no changes reports an empty list rather than
     * null.
     */
    private ArrayList<ZIMCommunityMemberStateChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取变化信息列表 <p>
     * <p>
     * type:ZIMCommunityMemberStateChangedEventResult[msg] 事件结果
     * <p>
     * return: The change info list 变化信息列表
     */
    public ArrayList<ZIMCommunityMemberStateChangeInfo> getChangeInfoList() {
        // Not a copy, so removing entries here removes them from the result.
        return changeInfoList;
    }

    /**
     * Get community ID
     * 获取群组ID <p>
     * <p>
     * type:ZIMCommunityMemberStateChangedEventResult[msg] 事件结果
     * <p>
     * return: The community groups ID to which the change message belongs 变化消息所属的群组ID
     */
    public String getCommunityID() {
        return communityID;
    }

    public void setChangeInfoList(ArrayList<ZIMCommunityMemberStateChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    /**
     * No null check; a null ID prints as "null" in toString.
     */
    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberStateChangedEventResult{" +
                "communityID=" + communityID +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
