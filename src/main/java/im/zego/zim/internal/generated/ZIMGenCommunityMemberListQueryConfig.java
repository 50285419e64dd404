package im.zego.zim.internal.generated;

/**
 * NextFlag, ChannelID and the muted filter are all unchecked. The no-arg constructor leaves
 * NextFlag 0, ChannelID null and both flags false.
 */
public final class ZIMGenCommunityMemberListQueryConfig {
    // The flag from which the next page of the member list is queried.
    long NextFlag;

    // The channel ID the query is limited to.
    String ChannelID;

    // Indicates whether to query muted members.
    boolean IsMutedMember;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    /**
     * IsMutedMember and IsNullFromJava are adjacent booleans, so swapping them compiles.
     */
    public ZIMGenCommunityMemberListQueryConfig(long NextFlag, String ChannelID, boolean IsMutedMember, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.ChannelID = ChannelID;
        this.IsMutedMember = IsMutedMember;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenCommunityMemberListQueryConfig() {}

    public String getChannelID() {
        return ChannelID;
    }

    public boolean getIsMutedMember() {
        return IsMutedMember;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setChannelID(String ChannelID) {
        this.ChannelID = ChannelID;
    }

    public void setIsMutedMember(boolean IsMutedMember) {
        this.IsMutedMember = IsMutedMember;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }

    @Override
    public String toString() {
        // With NextFlag 100, ChannelID "c1" and both flags false, this prints
        // "ZIMGenCommunityMemberListQueryConfig{NextFlag=100,ChannelID=c1,IsMutedMember=false,IsNullFromJava=false}".
        return "ZIMGenCommunityMemberListQueryConfig{" +
        "NextFlag=" + this.NextFlag + "," + 
        "ChannelID=" + this.ChannelID + "," + 
        "IsMutedMember=" + this.IsMutedMember + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
