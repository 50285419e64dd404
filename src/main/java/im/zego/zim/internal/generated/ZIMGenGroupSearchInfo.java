/*
 * Pairs one ZIMGenGroupInfo with a list of ZIMGenGroupMemberInfo through plain accessors; the
 * class is package-private, so only code in this package can create or read it.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenGroupSearchInfo {

    ZIMGenGroupInfo GroupInfo;

    /**
     * The list reference is stored and returned as given, and stays null after the no-argument
     * constructor.
     */
    ArrayList<ZIMGenGroupMemberInfo> UserList;

    public ZIMGenGroupSearchInfo(ZIMGenGroupInfo GroupInfo, ArrayList<ZIMGenGroupMemberInfo> UserList) {
        this.GroupInfo = GroupInfo;
        this.UserList = UserList;
    }

    public ZIMGenGroupInfo getGroupInfo() {
        return GroupInfo;
    }

    public void setGroupInfo(ZIMGenGroupInfo GroupInfo) {
        this.GroupInfo = GroupInfo;
    }

    public ArrayList<ZIMGenGroupMemberInfo> getUserList() {
        return UserList;
    }

    public void setUserList(ArrayList<ZIMGenGroupMemberInfo> UserList) {
        this.UserList = UserList;
    }

    public ZIMGenGroupSearchInfo() {
    }

    @Override
    public String toString() {
        return "ZIMGenGroupSearchInfo{" +
                "GroupInfo=" + GroupInfo +
                ",UserList=" + UserList +
                "}";
    }
}
