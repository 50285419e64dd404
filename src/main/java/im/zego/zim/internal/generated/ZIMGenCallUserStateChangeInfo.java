/*
 * Pairs a call id with a list of ZIMGenCallUserInfo entries for a call user state change, stored
 * and returned as given.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallUserStateChangeInfo {
    public ZIMGenCallUserStateChangeInfo(String CallId, ArrayList<ZIMGenCallUserInfo> CallUserList) {
        this.CallId = CallId;
        // The list is kept by reference; neither the constructor nor the setter copies it.
        this.CallUserList = CallUserList;
    }

    /**
     * Both CallId and CallUserList start null.
     */
    public ZIMGenCallUserStateChangeInfo() {
    }
    
    public String getCallId() {
        return CallId;
    }

    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public void setCallId(String CallId) {
        this.CallId = CallId;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> CallUserList) {
        this.CallUserList = CallUserList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallUserStateChangeInfo").append("{");
        
        builder.append("CallId=").append(CallId);
        builder.append(",");

        // With one user this yields CallUserList=[ZIMGenCallUserInfo{...}]; with an empty list it
        // yields CallUserList=[].
        builder.append("CallUserList=").append(CallUserList);

        builder.append("}");
        return builder.toString();
    }

    String CallId;
    ArrayList<ZIMGenCallUserInfo> CallUserList;
}
