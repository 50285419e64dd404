/*
 * Mutable holder for a string, a nested ZIMGenPushConfig and two booleans, built through the
 * four-argument constructor or through setters after the empty constructor. Getters hand back the
 * stored references as they are, so a caller that changes the returned ZIMGenPushConfig also
 * changes this object's state. toString nests the push config's own toString output in the result.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallCancelConfig {
    public ZIMGenCallCancelConfig(String ExtendedData,
            ZIMGenPushConfig PushConfig,
            boolean EnableOfflinePush,
            boolean IsNullFromJava){
        this.ExtendedData = ExtendedData;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * ExtendedData and PushConfig start null, and both booleans start false.
     */
    public ZIMGenCallCancelConfig(){}
    
    public boolean getEnableOfflinePush(){
        return EnableOfflinePush;
    }
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }
    
    public ZIMGenPushConfig getPushConfig(){
        return PushConfig;
    }
    
    public void setEnableOfflinePush(boolean EnableOfflinePush){
        this.EnableOfflinePush = EnableOfflinePush;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * Stores the reference without copying, so later changes to the passed object show through
     * here.
     */
    public void setPushConfig(ZIMGenPushConfig PushConfig){
        this.PushConfig = PushConfig;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallCancelConfig{");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        sb.append("PushConfig=").append(PushConfig).append(",");
        sb.append("EnableOfflinePush=").append(EnableOfflinePush).append(",");
        sb.append("IsNullFromJava=").append(IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
    
    String ExtendedData;
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
}
