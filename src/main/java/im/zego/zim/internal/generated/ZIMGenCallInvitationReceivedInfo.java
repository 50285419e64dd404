/*
 * Carries what arrives with a call invitation: timeout, inviter, caller, mode, creation time,
 * extra data, the list of users in the call and the IsNullFromJava flag. Values go in through the
 * eight-argument constructor or the setters and come back unchanged through the getters; nothing
 * here validates or links the fields. toString writes them in constructor order for logs.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationReceivedInfo {
    public ZIMGenCallInvitationReceivedInfo(int Timeout, String Inviter, String ExtendedData, int Mode, long CreateTime, ArrayList<ZIMGenCallUserInfo> CallUserList, String Caller, boolean IsNullFromJava) {
        this.Timeout = Timeout;
        this.Inviter = Inviter;
        this.ExtendedData = ExtendedData;
        this.Mode = Mode;
        this.CreateTime = CreateTime;
        // The list reference itself is kept, not a copy, so later changes to the caller's
        // ArrayList show up in getCallUserList and toString.
        this.CallUserList = CallUserList;
        this.Caller = Caller;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves CallUserList null, so callers of getCallUserList must handle null before iterating.
     */
    public ZIMGenCallInvitationReceivedInfo() {
    }
    
    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public String getCaller() {
        return Caller;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public String getInviter() {
        return Inviter;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public int getMode() {
        return Mode;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> CallUserList) {
        this.CallUserList = CallUserList;
    }

    public void setCaller(String Caller) {
        this.Caller = Caller;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setInviter(String Inviter) {
        this.Inviter = Inviter;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public void setTimeout(int Timeout) {
        this.Timeout = Timeout;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInvitationReceivedInfo").append("{");
        
        builder.append("Timeout=").append(Timeout);
        builder.append(",");

        builder.append("Inviter=").append(Inviter);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        builder.append("Mode=").append(Mode);
        builder.append(",");

        builder.append("CreateTime=").append(CreateTime);
        builder.append(",");

        // ArrayList.toString prints each ZIMGenCallUserInfo through its own toString, e.g.
        // CallUserList=[ZIMGenCallUserInfo{UserId=u1,State=0,ExtendedData=null,IsNullFromJava=false}];
        // a null list prints as null.
        builder.append("CallUserList=").append(CallUserList);
        builder.append(",");

        builder.append("Caller=").append(Caller);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Fields are package-private, so code in this package can read or write them directly and skip
     * the setters.
     */
    int Timeout;
    String Inviter;
    String ExtendedData;
    int Mode;
    long CreateTime;
    ArrayList<ZIMGenCallUserInfo> CallUserList;
    String Caller;
    boolean IsNullFromJava;
}
