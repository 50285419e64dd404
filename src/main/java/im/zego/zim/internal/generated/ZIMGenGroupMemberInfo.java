/*
 * Describes one group member: a nickname, an int role, an avatar URL, a mute expiry timestamp, and
 * two nested objects for the user's base info and group entry info. The class is package-private,
 * so only code in this package can create or read it, even though its members are public. Its
 * fields are package-private too, which lets same-package code read them directly instead of
 * through the getters.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupMemberInfo {
    String MemberNickName;
    /**
     * Kept as a raw int that this class gives no meaning, and any value is accepted.
     */
    int MemberRole;
    String MemberAvatarUrl;
	/**
	 * Stored as a long with no unit checked here, and the no-argument constructor leaves it at 0.
	 */
	long MuteExpiredTimestamp;
    /**
     * UserInfo and GroupEnterInfo are shared references: setting one stores the caller's object,
     * not a copy.
     */
    ZIMGenUserInfo UserInfo;
    ZIMGenGroupEnterInfo GroupEnterInfo;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberInfo(String memberNickName, int memberRole, String memberAvatarUrl, long muteExpiredTimestamp, ZIMGenUserInfo userInfo, ZIMGenGroupEnterInfo groupEnterInfo, boolean isNullFromJava) {
        this.MemberNickName = memberNickName;
        this.MemberRole = memberRole;
        this.MemberAvatarUrl = memberAvatarUrl;
		this.MuteExpiredTimestamp = muteExpiredTimestamp;
        this.UserInfo = userInfo;
        this.GroupEnterInfo = groupEnterInfo;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberInfo() {
    }

    public ZIMGenGroupEnterInfo getGroupEnterInfo() {
        return this.GroupEnterInfo;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public String getMemberAvatarUrl() {
        return this.MemberAvatarUrl;
    }

    public String getMemberNickName() {
        return this.MemberNickName;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }
	
	public long getMuteExpiredTimestamp() {
		return this.MuteExpiredTimestamp;
	}

    public ZIMGenUserInfo getUserInfo() {
        return this.UserInfo;
    }

    public void setGroupEnterInfo(ZIMGenGroupEnterInfo groupEnterInfo) {
        this.GroupEnterInfo = groupEnterInfo;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMemberAvatarUrl(String memberAvatarUrl) {
        this.MemberAvatarUrl = memberAvatarUrl;
    }

    public void setMemberNickName(String memberNickName) {
        this.MemberNickName = memberNickName;
    }

    public void setMemberRole(int memberRole) {
        this.MemberRole = memberRole;
    }

	public void setMuteExpiredTimestamp(long muteExpiredTimestamp) {
		this.MuteExpiredTimestamp = muteExpiredTimestamp;
	} 
	
    public void setUserInfo(ZIMGenUserInfo userInfo) {
        this.UserInfo = userInfo;
    }

    /**
     * MuteExpiredTimestamp is printed as a plain number, 0 when unset, between the avatar URL and
     * the nested user info.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberInfo{");
        dv.append("MemberNickName=").append(MemberNickName);
        dv.append(",MemberRole=").append(MemberRole);
        dv.append(",MemberAvatarUrl=").append(MemberAvatarUrl);
		dv.append(",MuteExpiredTimestamp=").append(MuteExpiredTimestamp);
        dv.append(",UserInfo=").append(UserInfo);
        dv.append(",GroupEnterInfo=").append(GroupEnterInfo);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
