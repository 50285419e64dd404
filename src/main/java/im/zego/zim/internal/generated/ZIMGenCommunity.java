/*
 * Holds a community's base info, its total unread message count and the IsNullFromJava flag. The
 * nested ZIMGenCommunityInfo is kept by reference and printed through its own toString inside this
 * one's output.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunity {
    /**
     * TotalUnreadMessageCount is an int stored as given, without a range check.
     */
    public ZIMGenCommunity(ZIMGenCommunityInfo BaseInfo, int TotalUnreadMessageCount, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.TotalUnreadMessageCount = TotalUnreadMessageCount;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * BaseInfo starts null, the count 0 and the flag false.
     */
    public ZIMGenCommunity() {
    }
    
    public ZIMGenCommunityInfo getBaseInfo() {
        return BaseInfo;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public int getTotalUnreadMessageCount() {
        return TotalUnreadMessageCount;
    }

    public void setBaseInfo(ZIMGenCommunityInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setTotalUnreadMessageCount(int TotalUnreadMessageCount) {
        this.TotalUnreadMessageCount = TotalUnreadMessageCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCommunity").append("{");
        
        builder.append("BaseInfo=").append(BaseInfo);
        builder.append(",");

        // With 3 unread and no base info, the output is
        // ZIMGenCommunity{BaseInfo=null,TotalUnreadMessageCount=3,IsNullFromJava=false}.
        builder.append("TotalUnreadMessageCount=").append(TotalUnreadMessageCount);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    ZIMGenCommunityInfo BaseInfo;
    int TotalUnreadMessageCount;
    boolean IsNullFromJava;
}
