/*
 * Pairs a subscribed user's status with the subscription's expiry time. The constructor creates an
 * empty ZIMUserStatus, so getUserStatus returns an object by default. setUserStatus swaps in the
 * caller's object by reference, and toString nests the status's own text.
 */
package im.zego.zim.entity;

public class ZIMUserStatusSubscription {

    /**
     * 订阅到的目标用户的状态
     */
    public ZIMUserStatus userStatus;

    public long subscribeExpiredTime;


    public ZIMUserStatusSubscription() {

        userStatus = new ZIMUserStatus();
        subscribeExpiredTime = 0;
    }

    public long getSubscribeExpiredTime() {
        return subscribeExpiredTime;
    }

    public void setSubscribeExpiredTime(long subscribeExpiredTime) {
        this.subscribeExpiredTime = subscribeExpiredTime;
    }

    /**
     * 订阅到的目标用户的状态
     */
    public ZIMUserStatus getUserStatus() {
        return userStatus;
    }

    /**
     * 订阅到的目标用户的状态
     */
    public void setUserStatus(ZIMUserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public String toString() {
        return "ZIMUserStatusSubscription{" +
                "userStatus=" + userStatus +
                ", subscribeExpiredTime=" + subscribeExpiredTime +
                '}';
    }
}
