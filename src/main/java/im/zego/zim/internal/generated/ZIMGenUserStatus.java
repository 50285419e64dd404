/*
 * Records one user's presence: an overall online status int, the list of logged-in platforms, a
 * custom status text with its expiry, and three update timestamps. It has no IsNullFromJava flag.
 * Both ZIMGenSelfUserInfo and ZIMGenUserStatusSubscription hold an instance by reference. Values
 * are stored as given, so nothing here keeps LastUpdateTime in step with the two narrower update
 * times or compares the expiry with any clock.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenUserStatus {

//UserID 用户 ID
String UserID;
//OnlineStatus 总体在线状态
int OnlineStatus;
//OnlinePlatforms 登录的平台列表
ArrayList<Integer> OnlinePlatforms;
//CustomStatus 当前用户的自定义状态
String CustomStatus;
//CustomStatusExpiredTime 自定义状态的过期时间
long CustomStatusExpiredTime;
//LastUpdateTime 最后状态更新时间
long LastUpdateTime;
//LastOnlineStatusUpdateTime 最后在线状态更新时间
long LastOnlineStatusUpdateTime;
//LastCustomStatusUpdateTime 最后自定义状态更新时间
long LastCustomStatusUpdateTime;




    public String getUserID(){
            return this.UserID;
        }
    public void setUserID(String userID){
            this.UserID = userID;
        }
    public int getOnlineStatus(){
            return this.OnlineStatus;
        }
    public void setOnlineStatus(int onlineStatus){
            this.OnlineStatus = onlineStatus;
        }
    /**
     * Returns the stored list itself, so editing it changes this status. It is null until set.
     */
    public ArrayList<Integer> getOnlinePlatforms(){
            return this.OnlinePlatforms;
        }
    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms){
            this.OnlinePlatforms = onlinePlatforms;
        }
    public String getCustomStatus(){
            return this.CustomStatus;
        }
    public void setCustomStatus(String customStatus){
            this.CustomStatus = customStatus;
        }
    /**
     * Returned exactly as stored. This class never compares it with the current time, so
     * getCustomStatus still returns a custom status whose expiry has passed.
     */
    public long getCustomStatusExpiredTime(){
            return this.CustomStatusExpiredTime;
        }
    public void setCustomStatusExpiredTime(long customStatusExpiredTime){
            this.CustomStatusExpiredTime = customStatusExpiredTime;
        }
    public long getLastUpdateTime(){
            return this.LastUpdateTime;
        }
    public void setLastUpdateTime(long lastUpdateTime){
            this.LastUpdateTime = lastUpdateTime;
        }
    public long getLastOnlineStatusUpdateTime(){
            return this.LastOnlineStatusUpdateTime;
        }
    public void setLastOnlineStatusUpdateTime(long lastOnlineStatusUpdateTime){
            this.LastOnlineStatusUpdateTime = lastOnlineStatusUpdateTime;
        }
    public long getLastCustomStatusUpdateTime(){
            return this.LastCustomStatusUpdateTime;
        }
    public void setLastCustomStatusUpdateTime(long lastCustomStatusUpdateTime){
            this.LastCustomStatusUpdateTime = lastCustomStatusUpdateTime;
        }



    /**
     * Takes eight positional arguments; the last four are longs in the order custom status expiry,
     * last update, last online status update, last custom status update. For example, (id, 1,
     * list, "busy", 500L, 300L, 200L, 300L) stores 500 as CustomStatusExpiredTime and 300 as
     * LastUpdateTime. Swapping any two of them still compiles.
     */
    public ZIMGenUserStatus(String userID, int onlineStatus, ArrayList<Integer> onlinePlatforms, String customStatus, long customStatusExpiredTime, long lastUpdateTime, long lastOnlineStatusUpdateTime, long lastCustomStatusUpdateTime) {

    this.UserID = userID;

    this.OnlineStatus = onlineStatus;

    this.OnlinePlatforms = onlinePlatforms;

    this.CustomStatus = customStatus;

    this.CustomStatusExpiredTime = customStatusExpiredTime;

    this.LastUpdateTime = lastUpdateTime;

    this.LastOnlineStatusUpdateTime = lastOnlineStatusUpdateTime;

    this.LastCustomStatusUpdateTime = lastCustomStatusUpdateTime;

    }
    
    /**
     * Leaves UserID, OnlinePlatforms and CustomStatus null and every number at 0.
     */
    public ZIMGenUserStatus() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserStatus{" +
                "UserID=" + this.UserID +
                            ",OnlineStatus=" + this.OnlineStatus +
                            ",OnlinePlatforms=" + this.OnlinePlatforms +
                            ",CustomStatus=" + this.CustomStatus +
                            ",CustomStatusExpiredTime=" + this.CustomStatusExpiredTime +
                            ",LastUpdateTime=" + this.LastUpdateTime +
                            ",LastOnlineStatusUpdateTime=" + this.LastOnlineStatusUpdateTime +
                            ",LastCustomStatusUpdateTime=" + this.LastCustomStatusUpdateTime +
        "}";
    }
}
