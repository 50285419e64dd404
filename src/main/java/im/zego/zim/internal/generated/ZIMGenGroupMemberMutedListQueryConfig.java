/*
 * Holds the parameters for querying the muted-member list of a group: a long NextFlag, an int
 * Count and IsNullFromJava, all plain mutable fields.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMutedListQueryConfig {
    /**
     * Declared long here, whereas the member query and search configs keep NextFlag as an int, so
     * values cannot move from this field into theirs without a cast.
     */
    long NextFlag;
    /**
     * Zero and negative values are not checked.
     */
    int Count;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberMutedListQueryConfig(long nextFlag, int count, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.Count = count;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberMutedListQueryConfig() {
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public long getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setNextFlag(long nextFlag) {
        this.NextFlag = nextFlag;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberMutedListQueryConfig{");
        dv.append("NextFlag=").append(NextFlag);
        dv.append(",Count=").append(Count);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
