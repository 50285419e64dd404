/*
 * Holds the options for muting a community member: a ChannelID, an int Duration and the
 * IsNullFromJava flag. Each is set by the constructor or a setter and read back unchanged. The
 * class does no range checking and converts no units.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityMemberMuteConfig {
    // The channel ID the mute applies to.
    String ChannelID;

    // The mute duration.
    int Duration;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    /**
     * Keeps every argument as is, so a null ChannelID or a zero or negative Duration is stored
     * unchanged.
     */
    public ZIMGenCommunityMemberMuteConfig(String ChannelID, int Duration, boolean IsNullFromJava) {
        this.ChannelID = ChannelID;
        this.Duration = Duration;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with ChannelID null, Duration 0 and IsNullFromJava false.
     */
    public ZIMGenCommunityMemberMuteConfig() {}

    public String getChannelID() {
        return ChannelID;
    }

    public int getDuration() {
        return Duration;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setChannelID(String ChannelID) {
        this.ChannelID = ChannelID;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberMuteConfig{" +
        "ChannelID=" + this.ChannelID + "," + 
        "Duration=" + this.Duration + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
