package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityApplicationChangeInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityApplicationListChangedEventResult 群组申请列表变化 事件结果
 */
public class ZIMCommunityApplicationListChangedEventResult {

    /**
     * Starts as "" so the getter never returns null unless setCommunityID(null) is called.
     */
    private String communityID = "";

    private ArrayList<ZIMCommunityApplicationChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取变化信息列表 <p>
     * <p>
     * type:ZIMCommunityApplicationListChangedEventResult[msg] 事件结果
     * <p>
     * return: The change info list 变化信息列表
     */
    public ArrayList<ZIMCommunityApplicationChangeInfo> getChangeInfoList() {
        // Returns the stored list itself, not a copy, so edits by the caller change this result.
        return changeInfoList;
    }

    /**
     * Get community ID
     * 获取群组ID <p>
     * <p>
     * type:ZIMCommunityApplicationListChangedEventResult[msg] 事件结果
     * <p>
     * return: The community ID 群组ID
     */
    public String getCommunityID() {
        return communityID;
    }

    /**
     * Stores the given list by reference; null is accepted and later returned as is.
     */
    public void setChangeInfoList(ArrayList<ZIMCommunityApplicationChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    @Override
    public String toString() {
        return "ZIMCommunityApplicationListChangedEventResult{" +
                "communityID=" + communityID +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
