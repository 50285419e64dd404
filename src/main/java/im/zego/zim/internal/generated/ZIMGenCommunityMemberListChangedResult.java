/*
 * Pairs an int Action code with the list of member records it applies to. Both values are stored
 * as given by the constructor or setters and returned unchanged. Nothing here maps the Action
 * number to a meaning or checks it.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCommunityMemberListChangedResult {
    // The action of the memberListChange.
    int Action;

    // The member information list of the community.
    ArrayList<ZIMGenCommunityMemberInfo> MemberList;

    /**
     * Stores the action code and the list reference without copying. The caller's later edits to
     * the list show up here.
     */
    public ZIMGenCommunityMemberListChangedResult(int Action, ArrayList<ZIMGenCommunityMemberInfo> MemberList) {
        this.Action = Action;
        this.MemberList = MemberList;
    }

    /**
     * Leaves Action at 0 and MemberList null.
     */
    public ZIMGenCommunityMemberListChangedResult() {}

    public int getAction() {
        return Action;
    }

    public ArrayList<ZIMGenCommunityMemberInfo> getMemberList() {
        return MemberList;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setMemberList(ArrayList<ZIMGenCommunityMemberInfo> MemberList) {
        this.MemberList = MemberList;
    }

    @Override
    public String toString() {
        // With Action 1 and an empty list this yields
        // ZIMGenCommunityMemberListChangedResult{Action=1,MemberList=[]}.
        return "ZIMGenCommunityMemberListChangedResult{" +
        "Action=" + this.Action + "," + 
        "MemberList=" + this.MemberList + "" + 
        "}";
    }
}
