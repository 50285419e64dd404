/*
 * Pairs a nested ZIMGenGroupMemberInfo with separate UserId, UserName, MemberNickName and
 * MemberRole fields. Unlike the other records beside it, it has no IsNullFromJava field. The class
 * is package-private and validates none of its values.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupOperatedInfo {
    /**
     * Independent of the flat fields below: setting the nested member info does not update UserId,
     * UserName, MemberNickName or MemberRole, and setting those does not update it. Both must be
     * set to keep them in step.
     */
    ZIMGenGroupMemberInfo OperatedUserInfo;
    String UserId;
    String UserName;
    String MemberNickName;
    int MemberRole;

    public ZIMGenGroupOperatedInfo(ZIMGenGroupMemberInfo operatedUserInfo, String userId, String userName, String memberNickName, int memberRole) {
        this.OperatedUserInfo = operatedUserInfo;
        this.UserId = userId;
        this.UserName = userName;
        this.MemberNickName = memberNickName;
        this.MemberRole = memberRole;
    }

    public ZIMGenGroupOperatedInfo() {
    }

    public String getMemberNickName() {
        return this.MemberNickName;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }

    public ZIMGenGroupMemberInfo getOperatedUserInfo() {
        return this.OperatedUserInfo;
    }

    public String getUserId() {
        return this.UserId;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setMemberNickName(String memberNickName) {
        this.MemberNickName = memberNickName;
    }

    public void setMemberRole(int memberRole) {
        this.MemberRole = memberRole;
    }

    public void setOperatedUserInfo(ZIMGenGroupMemberInfo operatedUserInfo) {
        this.OperatedUserInfo = operatedUserInfo;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    /**
     * The nested OperatedUserInfo is printed first through its own toString, so the output holds a
     * full ZIMGenGroupMemberInfo{...} block before the flat fields.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupOperatedInfo{");
        dv.append("OperatedUserInfo=").append(OperatedUserInfo);
        dv.append(",UserId=").append(UserId);
        dv.append(",UserName=").append(UserName);
        dv.append(",MemberNickName=").append(MemberNickName);
        dv.append(",MemberRole=").append(MemberRole);
        dv.append("}");
        return dv.toString();
    }
}
