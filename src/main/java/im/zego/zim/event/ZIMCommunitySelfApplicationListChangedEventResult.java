package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityApplicationChangeInfo;

import java.util.ArrayList;

/**
 * ZIMCommunitySelfApplicationListChangedEventResult 个人申请列表变化 事件结果
 */
public class ZIMCommunitySelfApplicationListChangedEventResult {

    /**
     * Unlike the per-community application event, there is no community ID here, only the list,
     * which is empty by default.
     */
    private ArrayList<ZIMCommunityApplicationChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取变化信息列表 <p>
     * <p>
     * type:ZIMCommunitySelfApplicationListChangedEventResult[msg] 事件结果
     * <p>
     * return: The change info list 变化信息列表
     */
    public ArrayList<ZIMCommunityApplicationChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setChangeInfoList(ArrayList<ZIMCommunityApplicationChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunitySelfApplicationListChangedEventResult{" +
                "changeInfoList=" + changeInfoList +
                '}';
    }
}
