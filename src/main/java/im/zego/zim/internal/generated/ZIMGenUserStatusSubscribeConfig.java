/*
 * Carries an int subscription duration plus the IsNullFromJava flag. The custom-status Duration is
 * a long, but this one is an int, so casting a long above Integer.MAX_VALUE into it wraps around.
 * The value is stored as given, with no check for zero or negative numbers.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUserStatusSubscribeConfig {

//SubscriptionDuration 订阅用户状态的有效时长
int SubscriptionDuration;

boolean IsNullFromJava;


    public int getSubscriptionDuration(){
            return this.SubscriptionDuration;
        }
    public void setSubscriptionDuration(int subscriptionDuration){
            this.SubscriptionDuration = subscriptionDuration;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenUserStatusSubscribeConfig(int subscriptionDuration, boolean isNullFromJava) {

    this.SubscriptionDuration = subscriptionDuration;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenUserStatusSubscribeConfig() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserStatusSubscribeConfig{" +
                "SubscriptionDuration=" + this.SubscriptionDuration +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
