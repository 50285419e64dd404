package im.zego.zim.event;

import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionChangeInfo;

import java.util.ArrayList;

/**
 * ZIMMessageReactionsChangedEventResult 消息反应变化 事件结果
 */
public class ZIMMessageReactionsChangedEventResult {

    /**
     * The reactions and changeInfoList lists are set independently, and nothing here keeps them
     * matched in length or order.
     */
    private ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();

    private ArrayList<ZIMMessageReactionChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Get change info list
     * 获取反应变化信息列表 <p>
     * <p>
     * type:ZIMMessageReactionsChangedEventResult[msg] 事件结果
     * <p>
     * return: The reaction change info list 反应变化信息列表
     */
    public ArrayList<ZIMMessageReactionChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    /**
     * Get reactions
     * 获取反应 <p>
     * <p>
     * type:ZIMMessageReactionsChangedEventResult[msg] 事件结果
     * <p>
     * return: Reaction status information 反应状态信息
     */
    public ArrayList<ZIMMessageReaction> getReactions() {
        // Returns the live list, not a copy.
        return reactions;
    }

    public void setChangeInfoList(ArrayList<ZIMMessageReactionChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    /**
     * Shares the caller's list; a later change to it is seen here too.
     */
    public void setReactions(ArrayList<ZIMMessageReaction> reactions) {
        this.reactions = reactions;
    }

    @Override
    public String toString() {
        return "ZIMMessageReactionsChangedEventResult{" +
                "reactions=" + reactions +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
