/*
 * Combines a nested push configuration, a Wording string, an EnableOfflinePush switch and the
 * IsNullFromJava flag in one public mutable object. Values pass through the constructor, setters
 * and getters unchanged. Wording has no length or null check.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationSendConfig{

    /**
    * push configuration
    */
    ZIMGenPushConfig PushConfig;

    /**
    * 신청인 진술
    */
    String Wording;

    /**
    * 오프라인 푸시 사용 여부
    */
    boolean EnableOfflinePush;

    boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationSendConfig(ZIMGenPushConfig PushConfig,String Wording,boolean EnableOfflinePush,boolean IsNullFromJava){
        // The push configuration is held by reference; Wording, EnableOfflinePush and the flag are
        // stored as given.
        this.PushConfig = PushConfig;
        this.Wording = Wording;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves PushConfig and Wording null and both booleans false.
     */
    public ZIMGenGroupInviteApplicationSendConfig(){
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

    /**
    * 신청인 진술
    */
    public String getWording(){
        return Wording;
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

    public void setWording(String Wording){
        this.Wording = Wording;
    }

    @Override
    public String toString(){
        // Wording hi with push off prints as
        // ZIMGenGroupInviteApplicationSendConfig{PushConfig=null,Wording=hi,EnableOfflinePush=false,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupInviteApplicationSendConfig{");
        sb.append("PushConfig=").append(this.PushConfig).append(",");
        sb.append("Wording=").append(this.Wording).append(",");
        sb.append("EnableOfflinePush=").append(this.EnableOfflinePush).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
