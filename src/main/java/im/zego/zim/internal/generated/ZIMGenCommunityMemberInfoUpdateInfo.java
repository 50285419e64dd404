/*
 * Wraps a single ZIMGenCommunityMemberInfo; the constructor and setter store the reference, and
 * the getter returns that same object or null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberInfoUpdateInfo {
    // The information of the community member.
    ZIMGenCommunityMemberInfo MemberInfo;

    public ZIMGenCommunityMemberInfoUpdateInfo(ZIMGenCommunityMemberInfo MemberInfo) {
        this.MemberInfo = MemberInfo;
    }

    public ZIMGenCommunityMemberInfoUpdateInfo() {}

    public ZIMGenCommunityMemberInfo getMemberInfo() {
        return MemberInfo;
    }

    public void setMemberInfo(ZIMGenCommunityMemberInfo MemberInfo) {
        this.MemberInfo = MemberInfo;
    }

    @Override
    public String toString() {
        // Prints the wrapped member through its own toString, or as MemberInfo=null when empty.
        return "ZIMGenCommunityMemberInfoUpdateInfo{" +
        "MemberInfo=" + this.MemberInfo + "" + 
        "}";
    }
}
