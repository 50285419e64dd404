/*
 * Holds the parameters for querying a group's members: an int NextFlag, an int Count and
 * IsNullFromJava, with a getter and setter for each. The no-argument constructor leaves both
 * numbers at 0 and the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberQueryConfig {
    /**
     * As an int it holds values only up to Integer.MAX_VALUE, unlike the long NextFlag of the
     * group list query.
     */
    int NextFlag;
    int Count;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberQueryConfig(int nextFlag, int count, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.Count = count;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberQueryConfig() {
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
     * For new ZIMGenGroupMemberQueryConfig(0, 100, false) the result is
     * ZIMGenGroupMemberQueryConfig{NextFlag=0,Count=100,IsNullFromJava=false}.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberQueryConfig{");
        dv.append("NextFlag=").append(NextFlag);
        dv.append(",Count=").append(Count);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
