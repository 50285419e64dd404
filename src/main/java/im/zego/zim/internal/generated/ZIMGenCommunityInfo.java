/*
 * Carries a community's ID, name, avatar URL and the IsNullFromJava flag as a public mutable
 * record; ZIMGenCommunityFullInfo nests it as BaseInfo. Each field is set by the four-argument
 * constructor or by its setter, and its getter reads it back unchanged with no trimming or checks.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityInfo {
    // Community ID.
    String CommunityID;

    // Community name.
    String CommunityName;

    /**
     * Avatar URL text, kept exactly as passed in. Nothing checks that it is non-empty or well
     * formed.
     */
    String CommunityAvatarUrl;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    public ZIMGenCommunityInfo(String CommunityID, String CommunityName, String CommunityAvatarUrl, boolean IsNullFromJava) {
        this.CommunityID = CommunityID;
        this.CommunityName = CommunityName;
        this.CommunityAvatarUrl = CommunityAvatarUrl;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with all three strings null and IsNullFromJava false.
     */
    public ZIMGenCommunityInfo() {}

    public String getCommunityAvatarUrl() {
        return CommunityAvatarUrl;
    }

    public String getCommunityID() {
        return CommunityID;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setCommunityAvatarUrl(String CommunityAvatarUrl) {
        this.CommunityAvatarUrl = CommunityAvatarUrl;
    }

    public void setCommunityID(String CommunityID) {
        this.CommunityID = CommunityID;
    }

    public void setCommunityName(String CommunityName) {
        this.CommunityName = CommunityName;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        // Given CommunityID "c1", CommunityName "Team", no avatar and the flag false, this yields
        // ZIMGenCommunityInfo{CommunityID=c1,CommunityName=Team,CommunityAvatarUrl=null,IsNullFromJava=false}.
        return "ZIMGenCommunityInfo{" +
        "CommunityID=" + this.CommunityID + "," + 
        "CommunityName=" + this.CommunityName + "," + 
        "CommunityAvatarUrl=" + this.CommunityAvatarUrl + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
