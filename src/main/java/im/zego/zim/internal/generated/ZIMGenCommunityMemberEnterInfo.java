package im.zego.zim.internal.generated;

/**
 * Has no IsNullFromJava flag. A default instance has EnterTime 0, EnterType 0 and a null
 * OperatedUserID. EnterType has no range check.
 */
final class ZIMGenCommunityMemberEnterInfo {
    // The enter time of the community member.
    long EnterTime;

    // The enter type of the community member.
    int EnterType;

    // The user ID of the community member who operates the enter event.
    String OperatedUserID;

    /**
     * EnterTime is a long and EnterType an int. An int passed for the time widens silently, but
     * passing a long into EnterType fails to compile.
     */
    public ZIMGenCommunityMemberEnterInfo(long EnterTime, int EnterType, String OperatedUserID) {
        this.EnterTime = EnterTime;
        this.EnterType = EnterType;
        this.OperatedUserID = OperatedUserID;
    }

    public ZIMGenCommunityMemberEnterInfo() {}

    public long getEnterTime() {
        return EnterTime;
    }

    public int getEnterType() {
        return EnterType;
    }

    public String getOperatedUserID() {
        return OperatedUserID;
    }

    public void setEnterTime(long EnterTime) {
        this.EnterTime = EnterTime;
    }

    public void setEnterType(int EnterType) {
        this.EnterType = EnterType;
    }

    public void setOperatedUserID(String OperatedUserID) {
        this.OperatedUserID = OperatedUserID;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberEnterInfo{" +
        "EnterTime=" + this.EnterTime + "," + 
        "EnterType=" + this.EnterType + "," + 
        "OperatedUserID=" + this.OperatedUserID + "" + 
        "}";
    }
}
