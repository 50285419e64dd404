/*
 * Records the outcome of a join request: creation and join times, the call user list and extra
 * data. Fields are set through the constructor or later by setters and returned unchanged;
 * toString prints them in constructor order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallJoinSentInfo {
    public ZIMGenCallJoinSentInfo(long CreateTime, long JoinTime, ArrayList<ZIMGenCallUserInfo> CallUserList, String ExtendedData) {
        this.CreateTime = CreateTime;
        this.JoinTime = JoinTime;
        // Keeps the caller's ArrayList reference, so the list is shared rather than copied.
        this.CallUserList = CallUserList;
        this.ExtendedData = ExtendedData;
    }

    /**
     * Both times start at 0 and the list and ExtendedData at null.
     */
    public ZIMGenCallJoinSentInfo() {
    }
    
    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public long getJoinTime() {
        return JoinTime;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> CallUserList) {
        this.CallUserList = CallUserList;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setJoinTime(long JoinTime) {
        this.JoinTime = JoinTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallJoinSentInfo").append("{");
        
        builder.append("CreateTime=").append(CreateTime);
        builder.append(",");

        // Times are printed as raw long values with no formatting or unit.
        builder.append("JoinTime=").append(JoinTime);
        builder.append(",");

        builder.append("CallUserList=").append(CallUserList);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private, so same-package code can set them directly.
     */
    long CreateTime;
    long JoinTime;
    ArrayList<ZIMGenCallUserInfo> CallUserList;
    String ExtendedData;
}
