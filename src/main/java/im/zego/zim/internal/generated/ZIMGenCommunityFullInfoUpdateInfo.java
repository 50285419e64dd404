/*
 * Wraps a single ZIMGenCommunityFullInfo in a mutable holder. The constructor and the setter store
 * the reference as given, and the getter returns that same object, or null if none was set.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityFullInfoUpdateInfo {
    // The information of the community.
    ZIMGenCommunityFullInfo CommunityInfo;

    public ZIMGenCommunityFullInfoUpdateInfo(ZIMGenCommunityFullInfo CommunityInfo) {
        this.CommunityInfo = CommunityInfo;
    }

    public ZIMGenCommunityFullInfoUpdateInfo() {}

    public ZIMGenCommunityFullInfo getCommunityInfo() {
        return CommunityInfo;
    }

    public void setCommunityInfo(ZIMGenCommunityFullInfo CommunityInfo) {
        this.CommunityInfo = CommunityInfo;
    }

    @Override
    public String toString() {
        // Embeds the wrapped record's own toString output. With no record held it yields
        // ZIMGenCommunityFullInfoUpdateInfo{CommunityInfo=null}.
        return "ZIMGenCommunityFullInfoUpdateInfo{" +
        "CommunityInfo=" + this.CommunityInfo + "" + 
        "}";
    }
}
