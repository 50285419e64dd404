package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityFullInfoUpdateInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityInfoUpdatedEventResult 群组信息更新 事件结果
 */
public class ZIMCommunityInfoUpdatedEventResult {

    /**
     * This result has no community ID and holds only the list, which starts empty rather than
     * null.
     */
    private ArrayList<ZIMCommunityFullInfoUpdateInfo> updateInfoList = new ArrayList<>();

    /**
     * Get update info list
     * 获取更新信息列表 <p>
     * <p>
     * type:ZIMCommunityInfoUpdatedEventResult[msg] 事件结果
     * <p>
     * return: The update info list 更新信息列表
     */
    public ArrayList<ZIMCommunityFullInfoUpdateInfo> getUpdateInfoList() {
        return updateInfoList;
    }

    /**
     * Shares the passed list by reference; null replaces the empty default.
     */
    public void setUpdateInfoList(ArrayList<ZIMCommunityFullInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityInfoUpdatedEventResult{" +
                "updateInfoList=" + updateInfoList +
                '}';
    }
}
