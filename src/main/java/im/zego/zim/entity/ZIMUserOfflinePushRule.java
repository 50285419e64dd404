/*
 * Groups a user's offline-push settings: platform lists kept as raw Integer values, three push
 * switches and a nested do-not-disturb rule. The constructor gives every field a non-null value,
 * with all three switches on and a fresh rule that, by its own constructor, starts disabled.
 * Getters return the live objects and setters store the references passed in, so editing a
 * returned list changes this rule.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * 离线推送消息的规则。
 */
public class ZIMUserOfflinePushRule {

    /**
     * 设备在线的平台
     */
    public ArrayList<Integer> onlinePlatforms;

    /**
     * 设备不接收离线推送的平台
     */
    public ArrayList<Integer> notToReceiveOfflinePushPlatforms;

    /**
     * 是否开启离线推送
     */
    public boolean offlinePushEnabled;

    /**
     * 消息推送开关
     */
    public boolean messageOfflinePushEnabled;

    /**
     * 音视频通话推送开关
     */
    public boolean callOfflinePushEnabled;

    /**
     * 免打扰规则
     */
    public ZIMUserOfflinePushDoNotDisturbRule doNotDisturbRule;


    public ZIMUserOfflinePushRule() {
        // Initialize all features to default values
        onlinePlatforms = new ArrayList<>();
        // Both lists start empty, not null, so callers can iterate or add to them without a null
        // check unless a setter later stores null.
        notToReceiveOfflinePushPlatforms = new ArrayList<>();
        // All three switches default to true, so pushing stays on until a caller turns a switch
        // off.
        offlinePushEnabled = true;
        messageOfflinePushEnabled = true;
        callOfflinePushEnabled = true;
        // Each instance gets its own rule object, so two push rules share one do-not-disturb rule
        // only if setDoNotDisturbRule is given the same object.
        doNotDisturbRule = new ZIMUserOfflinePushDoNotDisturbRule();
    }

    /**
     * 设备不接收离线推送的平台
     */
    public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms() { return notToReceiveOfflinePushPlatforms; }

    /**
     * 设备在线的平台
     */
    public ArrayList<Integer> getOnlinePlatforms() { return onlinePlatforms; }

    /**
     * 音视频通话推送通知开关，默认打开
     */
    public boolean getCallOfflinePushEnabled() { return callOfflinePushEnabled; }

    /**
     * 免打扰规则
     */
    public ZIMUserOfflinePushDoNotDisturbRule getDoNotDisturbRule() { return doNotDisturbRule; }

    /**
     * 是否开启离线推送
     */
    public boolean getOfflinePushEnabled() { return offlinePushEnabled; }

    /**
     * 消息推送通知，默认打开
     */
    public boolean getMessageOfflinePushEnabled() { return messageOfflinePushEnabled; }

    /**
     * 设备在线的平台
     */
    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms) { this.onlinePlatforms = onlinePlatforms; }

    /**
     * 音视频通话推送通知开关，默认打开
     */
    public void setCallOfflinePushEnabled(boolean callOfflinePushEnabled) { this.callOfflinePushEnabled = callOfflinePushEnabled; }

    /**
     * 免打扰规则
     */
    public void setDoNotDisturbRule(ZIMUserOfflinePushDoNotDisturbRule doNotDisturbRule) { this.doNotDisturbRule = doNotDisturbRule; }

    /**
     * 消息推送通知，默认打开
     */
    public void setMessageOfflinePushEnabled(boolean messageOfflinePushEnabled) { this.messageOfflinePushEnabled = messageOfflinePushEnabled; }

    /**
     * 设备不接收离线推送的平台
     */
    public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> notToReceiveOfflinePushPlatforms) { this.notToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms; }

    /**
     * 是否开启离线推送
     */
    public void setOfflinePushEnabled(boolean offlinePushEnabled) { this.offlinePushEnabled = offlinePushEnabled; }

    /**
     * Lists print through ArrayList.toString, for example [1, 2], and the nested rule prints
     * through its own toString.
     */
    public String toString() {
        return "ZIMUserOfflinePushRule{" +
                "onlinePlatforms=" + onlinePlatforms +
                ", notToReceiveOfflinePushPlatforms=" + notToReceiveOfflinePushPlatforms +
                ", offlinePushEnabled=" + offlinePushEnabled +
                ", messageOfflinePushEnabled=" + messageOfflinePushEnabled +
                ", callOfflinePushEnabled=" + callOfflinePushEnabled +
                ", doNotDisturbRule=" + doNotDisturbRule +
                '}';
    }
}
