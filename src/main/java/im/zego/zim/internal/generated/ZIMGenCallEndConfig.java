/*
 * Mutable holder for a string, a nested ZIMGenPushConfig and two booleans, set all at once by the
 * four-argument constructor or one at a time by setters. Getters return each stored value or
 * reference untouched, so the push config object is shared with whoever passed it in or reads it
 * out. toString writes all four fields in constructor order.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallEndConfig {
    public ZIMGenCallEndConfig(String ExtendedData,
            ZIMGenPushConfig PushConfig,
            boolean EnableOfflinePush,
            boolean IsNullFromJava){
        this.ExtendedData = ExtendedData;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * ExtendedData and PushConfig stay null and both flags false until set.
     */
    public ZIMGenCallEndConfig(){}
    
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
     * Keeps the given reference itself; passing null is accepted and leaves no push config held.
     */
    public void setPushConfig(ZIMGenPushConfig PushConfig){
        this.PushConfig = PushConfig;
    }
    
    /**
     * A null PushConfig is printed as the text null, because StringBuilder.append turns a null
     * object into that word.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallEndConfig{");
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
