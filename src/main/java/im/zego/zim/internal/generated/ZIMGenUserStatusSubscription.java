/*
 * Pairs a user status object with a long timestamp for when the subscription ends, and carries no
 * IsNullFromJava flag. The status is held by reference, so edits made through that
 * ZIMGenUserStatus show here too. This class never compares SubscribeExpiredTime with the current
 * time. The no-arg constructor leaves the status null and the timestamp 0.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserStatusSubscription {

//UserStatus 用户状态
ZIMGenUserStatus UserStatus;
//SubscribeExpiredTime 订阅过期时间的时间戳
long SubscribeExpiredTime;




    public ZIMGenUserStatus getUserStatus(){
            return this.UserStatus;
        }
    public void setUserStatus(ZIMGenUserStatus userStatus){
            this.UserStatus = userStatus;
        }
    public long getSubscribeExpiredTime(){
            return this.SubscribeExpiredTime;
        }
    public void setSubscribeExpiredTime(long subscribeExpiredTime){
            this.SubscribeExpiredTime = subscribeExpiredTime;
        }



    public ZIMGenUserStatusSubscription(ZIMGenUserStatus userStatus, long subscribeExpiredTime) {

    this.UserStatus = userStatus;

    this.SubscribeExpiredTime = subscribeExpiredTime;

    }
    
    public ZIMGenUserStatusSubscription() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserStatusSubscription{" +
                "UserStatus=" + this.UserStatus +
                            ",SubscribeExpiredTime=" + this.SubscribeExpiredTime +
        "}";
    }
}
