/*
 * Carries one setting for a user-status subscription: a duration int that starts at 0 and is
 * stored without any range check.
 */
package im.zego.zim.entity;

public class ZIMUserStatusSubscribeConfig {
    /**
     * 订阅持续时间
     */
    public int subscriptionDuration;

    public ZIMUserStatusSubscribeConfig() {
        subscriptionDuration = 0;
    }

    public int getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public void setSubscriptionDuration(int subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public String toString() {
        return "ZIMUserStatusSubscribeConfig{" +
                "subscriptionDuration=" + subscriptionDuration +
                '}';
    }
}
