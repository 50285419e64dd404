/*
 * Holds the paging inputs for querying room member attributes: a String NextFlag cursor, a count
 * and the IsNullFromJava flag. Unlike the call-list configs, NextFlag here is a String, and the
 * constructor takes it before Count. Accessors store and return values unchecked. A default
 * instance has a null NextFlag, Count 0 and the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberAttributesQueryConfig {
    String NextFlag; // 从第几条开始拉取
    int Count; // 要拉取的数量
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRoomMemberAttributesQueryConfig(String NextFlag, int Count, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomMemberAttributesQueryConfig() {
    }

    public int getCount() {
        return Count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public String getNextFlag() {
        return NextFlag;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(String NextFlag) {
        this.NextFlag = NextFlag;
    }
    
    /**
     * Fields print in constructor order, NextFlag before Count; by default this gives
     * ZIMGenRoomMemberAttributesQueryConfig{NextFlag=null,Count=0,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomMemberAttributesQueryConfig").append("{");
        strBuilder.append("NextFlag=").append(NextFlag).append(",");
        strBuilder.append("Count=").append(Count).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
