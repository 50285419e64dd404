/*
 * Holds the paging inputs for a call-list query, an int count and a long NextFlag start position,
 * plus the IsNullFromJava flag, with a getter and setter for each and a toString for logs. A
 * default instance has Count 0, NextFlag 0 and the flag false. No setter validates its value, so
 * negative counts are stored as given.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenQueryCallListConfig {
    int Count; // 查询数量
    long NextFlag; // 起始查询位置
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenQueryCallListConfig(int Count, long NextFlag, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenQueryCallListConfig() {
    }

    public int getCount() {
        return Count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }
    
    /**
     * For example, new ZIMGenQueryCallListConfig(20, 0L, false) prints
     * ZIMGenQueryCallListConfig{Count=20,NextFlag=0,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenQueryCallListConfig").append("{");
        strBuilder.append("Count=").append(Count).append(",");
        strBuilder.append("NextFlag=").append(NextFlag).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
