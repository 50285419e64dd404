package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityMemberInfoUpdateInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityMemberInfoUpdatedEventResult 群组成员信息更新 事件结果
 */
public class ZIMCommunityMemberInfoUpdatedEventResult {

    /**
     * "" by default; only setCommunityID can make it null.
     */
    private String communityID = "";

    private ArrayList<ZIMCommunityMemberInfoUpdateInfo> updateInfoList = new ArrayList<>();

    /**
     * Get community ID
     * 获取群组ID <p>
     * <p>
     * type:ZIMCommunityMemberInfoUpdatedEventResult[msg] 事件结果
     * <p>
     * return: The community groups ID to which the update message belongs 更新消息所属的群组ID
     */
    public String getCommunityID() {
        return communityID;
    }

    /**
     * Get update info list
     * 获取更新信息列表 <p>
     * <p>
     * type:ZIMCommunityMemberInfoUpdatedEventResult[msg] 事件结果
     * <p>
     * return: The update info list 更新信息列表
     */
    public ArrayList<ZIMCommunityMemberInfoUpdateInfo> getUpdateInfoList() {
        // Same list instance on each call, so callers share it and can modify it.
        return updateInfoList;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    /**
     * Keeps the given reference with no copy and no null check.
     */
    public void setUpdateInfoList(ArrayList<ZIMCommunityMemberInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        // ArrayList.toString prints each element through its own toString inside brackets.
        return "ZIMCommunityMemberInfoUpdatedEventResult{" +
                "communityID=" + communityID +
                ", updateInfoList=" + updateInfoList +
                '}';
    }
}
