/*
 * Gathers one user's identity and group standing in a package-private record. It holds a user
 * type, strings for ID, name, avatar and extended data, a group member nickname, a group role, a
 * long group member expiry value and a community role. The nine-argument constructor sets them all
 * by position, while the empty constructor leaves the ints and the long at 0 and the strings at
 * null. Each getter and setter passes its value straight through, and toString joins all nine
 * fields in declaration order.
 */
package im.zego.zim.internal.generated;

final class ZIMGenInnerUserInfo {

    int UserType;

    String UserID;

    String UserName;

    String UserAvatar;

    String UserExtendedData;

    String GroupMemberNickName;

    int GroupRole;

    /**
     * A long, unlike the int roles; the code gives it no unit and applies no check, so 0 and
     * negative values are stored as given.
     */
    long GroupMemberExpiredTime;

    int CommunityRole;

    /**
     * Order matters: five Strings run in a row and UserType, GroupRole and CommunityRole are all
     * int, so swapping two of them compiles but stores values in the wrong fields.
     */
    public ZIMGenInnerUserInfo(int UserType, String UserID, String UserName, String UserAvatar, String UserExtendedData, String GroupMemberNickName, int GroupRole, long GroupMemberExpiredTime, int CommunityRole) {
        this.UserType = UserType;
        this.UserID = UserID;
        this.UserName = UserName;
        this.UserAvatar = UserAvatar;
        this.UserExtendedData = UserExtendedData;
        this.GroupMemberNickName = GroupMemberNickName;
        this.GroupRole = GroupRole;
        this.GroupMemberExpiredTime = GroupMemberExpiredTime;
        this.CommunityRole = CommunityRole;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(String UserAvatar) {
        this.UserAvatar = UserAvatar;
    }

    public String getUserExtendedData() {
        return UserExtendedData;
    }

    public void setUserExtendedData(String UserExtendedData) {
        this.UserExtendedData = UserExtendedData;
    }

    public String getGroupMemberNickName() {
        return GroupMemberNickName;
    }

    public void setGroupMemberNickName(String GroupMemberNickName) {
        this.GroupMemberNickName = GroupMemberNickName;
    }

    public int getGroupRole() {
        return GroupRole;
    }

    public void setGroupRole(int GroupRole) {
        this.GroupRole = GroupRole;
    }

    public long getGroupMemberExpiredTime() {
        return GroupMemberExpiredTime;
    }

    public void setGroupMemberExpiredTime(long GroupMemberExpiredTime) {
        this.GroupMemberExpiredTime = GroupMemberExpiredTime;
    }

    public int getCommunityRole() {
        return CommunityRole;
    }

    public void setCommunityRole(int CommunityRole) {
        this.CommunityRole = CommunityRole;
    }

    public ZIMGenInnerUserInfo() {
    }

    /**
     * Null strings print as the word null, so an instance built with the empty constructor shows
     * "UserID=null" and "GroupRole=0".
     */
    @Override
    public String toString() {
        return "ZIMGenInnerUserInfo{" +
                "UserType=" + UserType +
                ",UserID=" + UserID +
                ",UserName=" + UserName +
                ",UserAvatar=" + UserAvatar +
                ",UserExtendedData=" + UserExtendedData +
                ",GroupMemberNickName=" + GroupMemberNickName +
                ",GroupRole=" + GroupRole +
                ",GroupMemberExpiredTime=" + GroupMemberExpiredTime +
                ",CommunityRole=" + CommunityRole +
                "}";
    }
}
