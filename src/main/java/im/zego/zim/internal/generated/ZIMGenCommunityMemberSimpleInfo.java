/*
 * Gives a reduced view of a community member: only the int role and the user info, without the
 * mute and enter sub-records that ZIMGenCommunityMemberInfo carries, plus the IsNullFromJava flag.
 * Values are stored as given and returned unchanged.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberSimpleInfo {
    // The member role.
    int MemberRole;

    // The user info of the user in the community.
    ZIMGenUserInfo UserInfo;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    /**
     * Stores the role, the user-info reference and the flag without copying or null checks.
     */
    public ZIMGenCommunityMemberSimpleInfo(int MemberRole, ZIMGenUserInfo UserInfo, boolean IsNullFromJava) {
        this.MemberRole = MemberRole;
        this.UserInfo = UserInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves MemberRole 0, UserInfo null and IsNullFromJava false.
     */
    public ZIMGenCommunityMemberSimpleInfo() {}

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public int getMemberRole() {
        return MemberRole;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setMemberRole(int MemberRole) {
        this.MemberRole = MemberRole;
    }

    public void setUserInfo(ZIMGenUserInfo UserInfo) {
        this.UserInfo = UserInfo;
    }

    @Override
    public String toString() {
        // Prints the user info through its own toString. With nothing set this yields
        // ZIMGenCommunityMemberSimpleInfo{MemberRole=0,UserInfo=null,IsNullFromJava=false}.
        return "ZIMGenCommunityMemberSimpleInfo{" +
        "MemberRole=" + this.MemberRole + "," + 
        "UserInfo=" + this.UserInfo + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
