/*
 * Wraps one int, JoinMode, in a package-private mutable holder with a getter, a setter and
 * toString.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityVerifyInfo {
    /**
     *  {@link im.zego.zim.enums.ZIMCommunityJoinMode}
     */
    int JoinMode;

    /**
     * JoinMode is a plain int, so any value is accepted here, including ones outside
     * ZIMCommunityJoinMode.
     */
    public ZIMGenCommunityVerifyInfo(int JoinMode) {
        this.JoinMode = JoinMode;
    }

    public ZIMGenCommunityVerifyInfo() {
    }

    public int getJoinMode() {
        return JoinMode;
    }

    public void setJoinMode(int JoinMode) {
        this.JoinMode = JoinMode;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityVerifyInfo{" +
                "JoinMode=" + JoinMode +
                "}";
    }
}
