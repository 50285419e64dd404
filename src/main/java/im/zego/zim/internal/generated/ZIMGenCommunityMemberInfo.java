/*
 * Describes one community member by composing an int role with three sub-records: mute info, enter
 * info and user info. Unlike most records here it has no IsNullFromJava field. Values come from
 * the constructor or setters, and getters return the same sub-record objects, so changes made
 * through them show up in this member record.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberInfo {
    // The member role.
    int MemberRole;

    // The mute information of the community member.
    ZIMGenCommunityMemberMuteInfo MuteInfo;

    // The enter information of the user in the community.
    ZIMGenCommunityMemberEnterInfo EnterInfo;

    // The user info of the user in the community.
    ZIMGenUserInfo UserInfo;

    /**
     * Stores the role and the three sub-record references without copying or null checks. Any of
     * the sub-records may be null.
     */
    public ZIMGenCommunityMemberInfo(int MemberRole, ZIMGenCommunityMemberMuteInfo MuteInfo, ZIMGenCommunityMemberEnterInfo EnterInfo, ZIMGenUserInfo UserInfo) {
        this.MemberRole = MemberRole;
        this.MuteInfo = MuteInfo;
        this.EnterInfo = EnterInfo;
        this.UserInfo = UserInfo;
    }

    /**
     * Leaves MemberRole at 0 and all three sub-records null.
     */
    public ZIMGenCommunityMemberInfo() {}

    public ZIMGenCommunityMemberEnterInfo getEnterInfo() {
        return EnterInfo;
    }

    public int getMemberRole() {
        return MemberRole;
    }

    public ZIMGenCommunityMemberMuteInfo getMuteInfo() {
        return MuteInfo;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setEnterInfo(ZIMGenCommunityMemberEnterInfo EnterInfo) {
        this.EnterInfo = EnterInfo;
    }

    public void setMemberRole(int MemberRole) {
        this.MemberRole = MemberRole;
    }

    public void setMuteInfo(ZIMGenCommunityMemberMuteInfo MuteInfo) {
        this.MuteInfo = MuteInfo;
    }

    public void setUserInfo(ZIMGenUserInfo UserInfo) {
        this.UserInfo = UserInfo;
    }

    @Override
    public String toString() {
        // Prints each nested record through its own toString. A member with nothing set prints as
        // ZIMGenCommunityMemberInfo{MemberRole=0,MuteInfo=null,EnterInfo=null,UserInfo=null}.
        return "ZIMGenCommunityMemberInfo{" +
        "MemberRole=" + this.MemberRole + "," + 
        "MuteInfo=" + this.MuteInfo + "," + 
        "EnterInfo=" + this.EnterInfo + "," + 
        "UserInfo=" + this.UserInfo + "" + 
        "}";
    }
}
