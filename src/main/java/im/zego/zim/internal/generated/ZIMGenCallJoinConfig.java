/*
 * Public holder for the extra data and IsNullFromJava flag sent when joining a call, filled by
 * constructor or setters and read back unchanged.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallJoinConfig {
    public ZIMGenCallJoinConfig(String ExtendedData, boolean IsNullFromJava) {
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves ExtendedData null and IsNullFromJava false.
     */
    public ZIMGenCallJoinConfig() {
    }
    
    // 自定义扩展字段
    public String getExtendedData() {
        return ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    // 自定义扩展字段
    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallJoinConfig").append("{");
        
        // With ExtendedData "hi" and the flag false, toString gives
        // ZIMGenCallJoinConfig{ExtendedData=hi,IsNullFromJava=false}.
        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Fields are package-private; outside the package only the accessors reach them.
     */
    String ExtendedData;
    boolean IsNullFromJava;
}
