/*
 * Holds the paging inputs for a replied-message list query: how many messages to fetch, a long
 * NextFlag start position, and the IsNullFromJava flag. Each field has a plain getter and setter
 * without checks, and toString prints the fields in declaration order. The no-argument constructor
 * leaves Count and NextFlag at 0 and the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRepliedListQueryConfig {
    int Count; // 消息查询数量
    long NextFlag; // 起始查询位置
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRepliedListQueryConfig(int Count, long NextFlag, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRepliedListQueryConfig() {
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
     * A default instance prints
     * ZIMGenRepliedListQueryConfig{Count=0,NextFlag=0,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRepliedListQueryConfig").append("{");
        strBuilder.append("Count=").append(Count).append(",");
        strBuilder.append("NextFlag=").append(NextFlag).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
