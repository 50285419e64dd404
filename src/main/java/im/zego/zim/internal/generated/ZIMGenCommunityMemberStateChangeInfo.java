/*
 * Holds one community member's state change as a mutable record: a nested
 * ZIMGenCommunityMemberSimpleInfo plus two int codes, State and Action, which are set through the
 * three-argument constructor or the setters and read back through the getters.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberStateChangeInfo {
    ZIMGenCommunityMemberSimpleInfo MemberInfo;

    int State;

    int Action;

    /**
     * Stores the MemberInfo reference as given, so later changes made through that object show up
     * here; no argument is checked.
     */
    public ZIMGenCommunityMemberStateChangeInfo(ZIMGenCommunityMemberSimpleInfo MemberInfo, int State, int Action) {
        this.MemberInfo = MemberInfo;
        this.State = State;
        this.Action = Action;
    }

    public ZIMGenCommunityMemberStateChangeInfo() {
    }

    public int getAction() {
        return Action;
    }

    public ZIMGenCommunityMemberSimpleInfo getMemberInfo() {
        return MemberInfo;
    }

    public int getState() {
        return State;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setMemberInfo(ZIMGenCommunityMemberSimpleInfo MemberInfo) {
        this.MemberInfo = MemberInfo;
    }

    public void setState(int State) {
        this.State = State;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberStateChangeInfo{" +
                "MemberInfo=" + MemberInfo +
                ","  +
                "State=" + State +
                ","  +
                "Action=" + Action +
                "}";
    }
}
