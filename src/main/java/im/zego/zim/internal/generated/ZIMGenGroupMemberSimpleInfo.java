/*
 * A smaller member record than ZIMGenGroupMemberInfo: a nested base user info, a nickname and an
 * int role, plus IsNullFromJava. Like that class it is package-private, so it is built and read
 * only from within this package.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupMemberSimpleInfo {
    ZIMGenUserInfo BaseInfo;
    /**
     * Spelled MemberNickname here but MemberNickName in ZIMGenGroupMemberInfo, so the getter and
     * setter names differ in case between the two classes.
     */
    String MemberNickname;
    int MemberRole;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberSimpleInfo(ZIMGenUserInfo baseInfo, String memberNickname, int memberRole, boolean isNullFromJava) {
        this.BaseInfo = baseInfo;
        this.MemberNickname = memberNickname;
        this.MemberRole = memberRole;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberSimpleInfo() {
    }

    public ZIMGenUserInfo getBaseInfo() {
        return this.BaseInfo;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public String getMemberNickname() {
        return this.MemberNickname;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }

    public void setBaseInfo(ZIMGenUserInfo baseInfo) {
        this.BaseInfo = baseInfo;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMemberNickname(String memberNickname) {
        this.MemberNickname = memberNickname;
    }

    public void setMemberRole(int memberRole) {
        this.MemberRole = memberRole;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberSimpleInfo{");
        // BaseInfo is printed first, through its own toString, so the output nests whatever that
        // object prints, or null.
        dv.append("BaseInfo=").append(BaseInfo);
        dv.append(",MemberNickname=").append(MemberNickname);
        dv.append(",MemberRole=").append(MemberRole);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
