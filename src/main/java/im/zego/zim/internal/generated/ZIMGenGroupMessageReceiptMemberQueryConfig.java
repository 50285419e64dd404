/*
 * Holds the parameters for querying members tied to a group message receipt: an int Count, an int
 * NextFlag and IsNullFromJava. The constructor order is count then nextFlag, the opposite of the
 * receipt member list query config.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMessageReceiptMemberQueryConfig {
    /**
     * No bound is applied, so zero and negative counts are stored as given.
     */
    int Count;
    int NextFlag;
    boolean IsNullFromJava;

    public ZIMGenGroupMessageReceiptMemberQueryConfig(int count, int nextFlag, boolean isNullFromJava) {
        this.Count = count;
        this.NextFlag = nextFlag;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMessageReceiptMemberQueryConfig() {
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }

    /**
     * For new ZIMGenGroupMessageReceiptMemberQueryConfig(20, 0, false) this gives
     * ZIMGenGroupMessageReceiptMemberQueryConfig{Count=20,NextFlag=0,IsNullFromJava=false}.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMessageReceiptMemberQueryConfig{");
        dv.append("Count=").append(Count);
        dv.append(",NextFlag=").append(NextFlag);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
