/*
 * Pairs a nested push configuration with an EnableOfflinePush switch and the IsNullFromJava flag.
 * The public accessors store and return each value unchanged, and no call order is needed.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationAcceptConfig{

    /**
    * push configuration
    */
    ZIMGenPushConfig PushConfig;

    /**
    * 오프라인 푸시 사용 여부
    */
    boolean EnableOfflinePush;

    boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationAcceptConfig(ZIMGenPushConfig PushConfig,boolean EnableOfflinePush,boolean IsNullFromJava){
        // The push configuration is held by reference, and nothing ties it to EnableOfflinePush.
        // Both are stored independently even when the switch is false.
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves PushConfig null and both booleans false.
     */
    public ZIMGenGroupInviteApplicationAcceptConfig(){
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
        // A set PushConfig prints through its own toString; a null one shows as PushConfig=null.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupInviteApplicationAcceptConfig{");
        sb.append("PushConfig=").append(this.PushConfig).append(",");
        sb.append("EnableOfflinePush=").append(this.EnableOfflinePush).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
