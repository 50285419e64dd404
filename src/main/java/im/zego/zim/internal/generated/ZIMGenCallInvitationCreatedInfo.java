/*
 * Package-private holder for int Mode and Timeout values, a long CreateTime, the Caller and
 * ExtendedData strings and a list of ZIMGenCallUserInfo. It is filled by the six-argument
 * constructor or by setters after the empty constructor, and getters return the stored values and
 * the list reference unchanged. toString prints the fields in constructor order, with the list
 * rendered through ArrayList's toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationCreatedInfo {
    public ZIMGenCallInvitationCreatedInfo(int Mode,
            String Caller,
            String ExtendedData,
            int Timeout,
            long CreateTime,
            ArrayList<ZIMGenCallUserInfo> CallUserList){
        this.Mode = Mode;
        this.Caller = Caller;
        this.ExtendedData = ExtendedData;
        this.Timeout = Timeout;
        this.CreateTime = CreateTime;
        this.CallUserList = CallUserList;
    }
    
    /**
     * Numbers start at 0 while the strings and CallUserList start null, so getCallUserList returns
     * null until a list is supplied.
     */
    public ZIMGenCallInvitationCreatedInfo(){}
    
    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserList(){
        return CallUserList;
    }
    
    public String getCaller(){
        return Caller;
    }
    
    public long getCreateTime(){
        return CreateTime;
    }
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public int getMode(){
        return Mode;
    }
    
    public int getTimeout(){
        return Timeout;
    }
    
    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> CallUserList){
        this.CallUserList = CallUserList;
    }
    
    public void setCaller(String Caller){
        this.Caller = Caller;
    }
    
    public void setCreateTime(long CreateTime){
        this.CreateTime = CreateTime;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setMode(int Mode){
        this.Mode = Mode;
    }
    
    /**
     * Accepts any int, including 0 or negative values, without checks.
     */
    public void setTimeout(int Timeout){
        this.Timeout = Timeout;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallInvitationCreatedInfo{");
        sb.append("Mode=").append(Mode).append(",");
        sb.append("Caller=").append(Caller).append(",");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        sb.append("Timeout=").append(Timeout).append(",");
        sb.append("CreateTime=").append(CreateTime).append(",");
        sb.append("CallUserList=").append(CallUserList);
        sb.append("}");
        return sb.toString();
    }
    
    int Mode;
    String Caller;
    String ExtendedData;
    int Timeout;
    long CreateTime;
    ArrayList<ZIMGenCallUserInfo> CallUserList;
}
