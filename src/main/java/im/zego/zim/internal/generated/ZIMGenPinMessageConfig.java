/*
 * Holds a single pinning option in a public class; the flag can be set through the constructor or
 * the setter and read back through the getter. The no-argument constructor leaves it false, which
 * the field comment maps to automatic replacement.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenPinMessageConfig {
    boolean DisableAutoReplace; // 是否不自动替换已有的重复置顶消息类型; false：自动替换，true：不自动替换

    public ZIMGenPinMessageConfig(boolean disableAutoReplace) {
        this.DisableAutoReplace = disableAutoReplace;
    }

    public ZIMGenPinMessageConfig() {
    }

    public boolean getDisableAutoReplace() {
        return DisableAutoReplace;
    }

    public void setDisableAutoReplace(boolean disableAutoReplace) {
        this.DisableAutoReplace = disableAutoReplace;
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenPinMessageConfig").append("{");
        strBuilder.append("DisableAutoReplace=").append(DisableAutoReplace);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
