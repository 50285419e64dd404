/*
 * Describes a member's mute state as an int MuteType, a ChannelID and a long MuteExpiredTime. It
 * is stored by the constructor or setters and read back unchanged by the getters. There is no
 * IsNullFromJava field here, and no method compares the expiry time with the current time.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberMuteInfo {
    // The mute type of the community member.
    int MuteType;

    // The channel ID the mute applies to.
    String ChannelID;

    // The time the mute expires.
    long MuteExpiredTime;

    /**
     * Stores the three values without validation. An expiry time of 0 or a negative mute type is
     * kept as given.
     */
    public ZIMGenCommunityMemberMuteInfo(int MuteType, String ChannelID, long MuteExpiredTime) {
        this.MuteType = MuteType;
        this.ChannelID = ChannelID;
        this.MuteExpiredTime = MuteExpiredTime;
    }

    /**
     * Leaves MuteType 0, ChannelID null and MuteExpiredTime 0.
     */
    public ZIMGenCommunityMemberMuteInfo() {}

    public String getChannelID() {
        return ChannelID;
    }

    public long getMuteExpiredTime() {
        return MuteExpiredTime;
    }

    public int getMuteType() {
        return MuteType;
    }

    public void setChannelID(String ChannelID) {
        this.ChannelID = ChannelID;
    }

    public void setMuteExpiredTime(long MuteExpiredTime) {
        this.MuteExpiredTime = MuteExpiredTime;
    }

    public void setMuteType(int MuteType) {
        this.MuteType = MuteType;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberMuteInfo{" +
        "MuteType=" + this.MuteType + "," + 
        "ChannelID=" + this.ChannelID + "," + 
        "MuteExpiredTime=" + this.MuteExpiredTime + "" + 
        "}";
    }
}
