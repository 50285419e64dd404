/*
 * Stores three int mode values for a group, each with a getter and a setter, plus a constructor
 * that takes them in the order JoinMode, InviteMode, BeInviteMode. Package access limits its use
 * to this package.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupVerifyInfo {

    /**
     * Any int is accepted and nothing here restricts the range, so what each number means rests
     * with the code that reads it.
     */
    int JoinMode;

    int InviteMode;

    int BeInviteMode;

    public ZIMGenGroupVerifyInfo(int JoinMode, int InviteMode, int BeInviteMode) {
        this.JoinMode = JoinMode;
        this.InviteMode = InviteMode;
        this.BeInviteMode = BeInviteMode;
    }

    public int getJoinMode() {
        return JoinMode;
    }

    public void setJoinMode(int JoinMode) {
        this.JoinMode = JoinMode;
    }

    public int getInviteMode() {
        return InviteMode;
    }

    public void setInviteMode(int InviteMode) {
        this.InviteMode = InviteMode;
    }

    public int getBeInviteMode() {
        return BeInviteMode;
    }

    public void setBeInviteMode(int BeInviteMode) {
        this.BeInviteMode = BeInviteMode;
    }

    public ZIMGenGroupVerifyInfo() {
    }

    /**
     * Prints the raw numbers; modes 1, 0 and 2 give
     * "ZIMGenGroupVerifyInfo{JoinMode=1,InviteMode=0,BeInviteMode=2}".
     */
    @Override
    public String toString() {
        return "ZIMGenGroupVerifyInfo{" +
                "JoinMode=" + JoinMode +
                ",InviteMode=" + InviteMode +
                ",BeInviteMode=" + BeInviteMode +
                "}";
    }
}
