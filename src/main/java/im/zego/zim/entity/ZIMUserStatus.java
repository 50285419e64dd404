/*
 * Holds the latest known state of one subscribed user: an online status, the platforms the user is
 * online on, a custom status with its expiry, and three update times. It is a plain data holder
 * with no Bundle conversion. Each field is public and also reachable through a getter and setter
 * that read or assign it directly, with no checks or copies. Unlike the push rule, platforms here
 * are typed as ZIMPlatformType enums.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMUserOnlineStatus;

import java.util.ArrayList;

public class ZIMUserStatus {
    /**
     * 所订阅的用户 ID
     */
    public String userID;
    /**
     * 当前订阅用户综合后的在线状态
     */
    public ZIMUserOnlineStatus onlineStatus;
    /**
     * 当前订阅用户在线的平台列表
     */
    public ArrayList<ZIMPlatformType> onlinePlatforms;
    /**
     * 当前订阅用户的自定义状态
     */
    public String customStatus;
    /**
     * 自定义状态的过期时间
     */
    public long customStatusExpiredTime;

    /**
     * 最后更新的时间
     */
    public long lastUpdateTime;

    /**
     * 最后一次在线状态的更新时间
     */
    public long lastOnlineStatusUpdateTime;
    /**
     * 最后一次自定义状态的更新时间
     */
    public long lastCustomStatusUpdateTime;

    public ZIMUserStatus() {
        // Every string starts empty and every time field starts at 0 until a setter or a direct
        // field write changes it.
        userID = "";
        // Starts as UNKNOWN until set.
        onlineStatus = ZIMUserOnlineStatus.UNKNOWN;
        // Starts as an empty list, not null, so callers can iterate it at once. getOnlinePlatforms
        // returns this same list, so changes made through the returned list show up here.
        onlinePlatforms = new ArrayList<>();
        customStatus = "";
        customStatusExpiredTime = 0;

        // The overall update time is kept apart from the online-status and custom-status times.
        // This class does not keep them in step, so setting one leaves the other two unchanged.
        lastUpdateTime = 0;
        lastOnlineStatusUpdateTime = 0;
        lastCustomStatusUpdateTime = 0;
    }

    /**
     * 当前订阅用户的自定义状态
     */
    public String getCustomStatus() {
        return customStatus;
    }

    /**
     * 自定义状态的过期时间
     */
    public long getCustomStatusExpiredTime() {
        return customStatusExpiredTime;
    }

    /**
     * 最后一次自定义状态的更新时间
     */
    public long getLastCustomStatusUpdateTime() {
        return lastCustomStatusUpdateTime;
    }

    /**
     * 最后一次在线状态的更新时间
     */
    public long getLastOnlineStatusUpdateTime() {
        return lastOnlineStatusUpdateTime;
    }

    /**
     * 最后更新的时间
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * 当前订阅用户在线的平台列表
     */
    public ArrayList<ZIMPlatformType> getOnlinePlatforms() {
        return onlinePlatforms;
    }

    /**
     * 当前订阅用户综合后的在线状态
     */
    public ZIMUserOnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * 所订阅的用户 ID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 当前订阅用户的自定义状态
     */
    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    /**
     * 自定义状态的过期时间
     */
    public void setCustomStatusExpiredTime(long customStatusExpiredTime) {
        // Stored as given. Nothing here compares it with the current time, so customStatus keeps
        // its value after this time passes until something replaces it.
        this.customStatusExpiredTime = customStatusExpiredTime;
    }

    /**
     * 最后一次自定义状态的更新时间
     */
    public void setLastCustomStatusUpdateTime(long lastCustomStatusUpdateTime) {
        this.lastCustomStatusUpdateTime = lastCustomStatusUpdateTime;
    }

    /**
     * 最后一次在线状态的更新时间
     */
    public void setLastOnlineStatusUpdateTime(long lastOnlineStatusUpdateTime) {
        this.lastOnlineStatusUpdateTime = lastOnlineStatusUpdateTime;
    }

    /**
     * 最后更新的时间
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * 当前订阅用户在线的平台列表
     */
    public void setOnlinePlatforms(ArrayList<ZIMPlatformType> onlinePlatforms) {
        // Stores the caller's list itself, not a copy, so later edits to that list also change
        // this status.
        this.onlinePlatforms = onlinePlatforms;
    }

    /**
     * 当前订阅用户综合后的在线状态
     */
    public void setOnlineStatus(ZIMUserOnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * 所订阅的用户 ID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Enum fields print through their own toString and the platform list prints as bracketed
     * elements.
     */
    public String toString() {
        return "ZIMUserStatus{" +
                "userID=" + userID +
                ", onlineStatus=" + onlineStatus +
                ", onlinePlatforms=" + onlinePlatforms +
                ", customStatus=" + customStatus +
                ", customStatusExpiredTime=" + customStatusExpiredTime +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastOnlineStatusUpdateTime=" + lastOnlineStatusUpdateTime +
                ", lastCustomStatusUpdateTime=" + lastCustomStatusUpdateTime +
                '}';
    }
}
