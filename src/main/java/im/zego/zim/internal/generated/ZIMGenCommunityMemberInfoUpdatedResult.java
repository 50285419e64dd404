/*
 * Wraps the list of community member records reported as updated. The constructor and setter store
 * the list reference as given, and the getter returns that same list.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCommunityMemberInfoUpdatedResult {
    // The updated member information list in the community.
    ArrayList<ZIMGenCommunityMemberInfo> MemberList;

    public ZIMGenCommunityMemberInfoUpdatedResult(ArrayList<ZIMGenCommunityMemberInfo> MemberList) {
        this.MemberList = MemberList;
    }

    public ZIMGenCommunityMemberInfoUpdatedResult() {}

    /**
     * Returns the stored list itself, so adding or removing members through it changes this
     * result. Returns null if the list was never set.
     */
    public ArrayList<ZIMGenCommunityMemberInfo> getMemberList() {
        return MemberList;
    }

    public void setMemberList(ArrayList<ZIMGenCommunityMemberInfo> MemberList) {
        this.MemberList = MemberList;
    }

    @Override
    public String toString() {
        // The list prints in order as [a, b], each element via its own toString, so an empty list
        // gives MemberList=[] and an unset one gives MemberList=null.
        return "ZIMGenCommunityMemberInfoUpdatedResult{" +
        "MemberList=" + this.MemberList + "" + 
        "}";
    }
}
