/*
 * Mutable pair of a string and a boolean flag, set through the two-argument constructor or through
 * setters and read back through getters; toString renders both in constructor order.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallAcceptConfig {
    public ZIMGenCallAcceptConfig(String ExtendedData,
            boolean IsNullFromJava){
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * ExtendedData stays null and IsNullFromJava false until set, and toString then prints the
     * text null for ExtendedData.
     */
    public ZIMGenCallAcceptConfig(){}
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallAcceptConfig{");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        sb.append("IsNullFromJava=").append(IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
    
    String ExtendedData;
    boolean IsNullFromJava;
}
