/*
 * Holds the same three values as the accept configuration: a nested push configuration, an
 * EnableOfflinePush switch and the IsNullFromJava flag. Each is stored and returned as is by the
 * public accessors.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationRejectConfig{

    /**
    * push configuration
    */
    ZIMGenPushConfig PushConfig;

    /**
    * 오프라인 푸시 사용 여부
    */
    boolean EnableOfflinePush;

    boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationRejectConfig(ZIMGenPushConfig PushConfig,boolean EnableOfflinePush,boolean IsNullFromJava){
        // PushConfig is shared with the caller by reference, and the switch is kept independently
        // of whether PushConfig is null.
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves PushConfig null and both booleans false.
     */
    public ZIMGenGroupInviteApplicationRejectConfig(){
    }

    public boolean getEnableOfflinePush(){
        return EnableOfflinePush;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * push configuration
    */
    public ZIMGenPushConfig getPushConfig(){
        return PushConfig;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush){
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig){
        this.PushConfig = PushConfig;
    }

    @Override
    public String toString(){
        // A default instance prints
        // ZIMGenGroupInviteApplicationRejectConfig{PushConfig=null,EnableOfflinePush=false,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupInviteApplicationRejectConfig{");
        sb.append("PushConfig=").append(this.PushConfig).append(",");
        sb.append("EnableOfflinePush=").append(this.EnableOfflinePush).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
