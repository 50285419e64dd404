package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChannelFullInfoUpdateInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityChannelInfoUpdatedEventResult 频道信息更新 事件结果
 */
public class ZIMCommunityChannelInfoUpdatedEventResult {

    /**
     * Defaults to "" rather than null; setCommunityID stores whatever it is given, null included.
     */
    private String communityID = "";

    /**
     * Starts empty, so a result with no updates still yields a non-null list.
     */
    private ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> updateInfoList = new ArrayList<>();

    /**
     * Get community ID
     * 获取群组ID <p>
     * <p>
     * type:ZIMCommunityChannelInfoUpdatedEventResult[msg] 事件结果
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
     * type:ZIMCommunityChannelInfoUpdatedEventResult[msg] 事件结果
     * <p>
     * return: The channel update info list 频道更新信息列表
     */
    public ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> getUpdateInfoList() {
        // The live list is returned, so adding or removing entries alters this event result.
        return updateInfoList;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    public void setUpdateInfoList(ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null" instead of throwing.
        return "ZIMCommunityChannelInfoUpdatedEventResult{" +
                "communityID=" + communityID +
                ", updateInfoList=" + updateInfoList +
                '}';
    }
}
