/*
 * Public holder for the extra data and IsNullFromJava flag passed when rejecting a call
 * invitation; values go in and come out unchanged.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallRejectConfig {
    public ZIMGenCallRejectConfig(String ExtendedData, boolean IsNullFromJava) {
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves ExtendedData null and IsNullFromJava false.
     */
    public ZIMGenCallRejectConfig() {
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
        builder.append("ZIMGenCallRejectConfig").append("{");
        
        // A null ExtendedData prints as null, so
        // ZIMGenCallRejectConfig{ExtendedData=null,IsNullFromJava=false} is the default output.
        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private; outside callers use the accessors.
     */
    String ExtendedData;
    boolean IsNullFromJava;
}
