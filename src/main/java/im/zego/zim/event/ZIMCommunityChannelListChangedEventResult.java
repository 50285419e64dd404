package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChannelChangeInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityChannelListChangedEventResult 群组内频道列表变化 事件结果
 */
public class ZIMCommunityChannelListChangedEventResult {

    private String communityID = "";

    /**
     * Starts empty, so a listener can iterate without a null check unless setChangeInfoList(null)
     * was called.
     */
    private ArrayList<ZIMCommunityChannelChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取变化信息列表 <p>
     * <p>
     * type:ZIMCommunityChannelListChangedEventResult[msg] 事件结果
     * <p>
     * return: The channel change info list 频道变化信息列表
     */
    public ArrayList<ZIMCommunityChannelChangeInfo> getChangeInfoList() {
        // Hands out the stored list, not a copy.
        return changeInfoList;
    }

    /**
     * Get community ID
     * 获取群组ID <p>
     * <p>
     * type:ZIMCommunityChannelListChangedEventResult[msg] 事件结果
     * <p>
     * return: The community groups ID to which the change message belongs 变化消息所属的群组ID
     */
    public String getCommunityID() {
        return communityID;
    }

    /**
     * Replaces the list reference, so the caller's list is shared from here on and not copied.
     */
    public void setChangeInfoList(ArrayList<ZIMCommunityChannelChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelListChangedEventResult{" +
                "communityID=" + communityID +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
