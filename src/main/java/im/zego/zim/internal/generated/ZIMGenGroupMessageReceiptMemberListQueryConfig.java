/*
 * Holds the parameters for listing members against a group message receipt: an int NextFlag, an
 * int FilterType and IsNullFromJava. FilterType is a bare int with no constants or checks in this
 * class, so any value set is passed on unchanged.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMessageReceiptMemberListQueryConfig {
    int NextFlag;
    int FilterType;
    boolean IsNullFromJava;

    /**
     * nextFlag comes first and filterType second, and because both are int, swapped arguments
     * still compile.
     */
    public ZIMGenGroupMessageReceiptMemberListQueryConfig(int nextFlag, int filterType, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.FilterType = filterType;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMessageReceiptMemberListQueryConfig() {
    }

    public int getFilterType() {
        return this.FilterType;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getNextFlag() {
        return this.NextFlag;
    }

    public void setFilterType(int filterType) {
        this.FilterType = filterType;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }

    /**
     * A default instance prints NextFlag=0,FilterType=0,IsNullFromJava=false inside the braces.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMessageReceiptMemberListQueryConfig{");
        dv.append("NextFlag=").append(NextFlag);
        dv.append(",FilterType=").append(FilterType);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
