package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChangeInfo;

import java.util.ArrayList;

/**
 * ZIMCommunityListChangedEventResult 群组列表变化 事件结果
 */
public class ZIMCommunityListChangedEventResult {

    /**
     * Empty by default, so the getter is non-null until a setter passes null.
     */
    private ArrayList<ZIMCommunityChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取变化信息列表 <p>
     * <p>
     * type:ZIMCommunityListChangedEventResult[msg] 事件结果
     * <p>
     * return: The change info list 变化信息列表
     */
    public ArrayList<ZIMCommunityChangeInfo> getChangeInfoList() {
        // Returns the stored list directly; changes are visible to every other holder of this
        // object.
        return changeInfoList;
    }

    public void setChangeInfoList(ArrayList<ZIMCommunityChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityListChangedEventResult{" +
                "changeInfoList=" + changeInfoList +
                '}';
    }
}
