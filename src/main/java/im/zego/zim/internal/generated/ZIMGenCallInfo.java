/*
 * Package-private record built from the CallId, Caller and Inviter strings, two long times, two
 * int codes, extended text and a list of ZIMGenCallUserInfo entries. It is filled in one step by
 * the nine-argument constructor or field by field through setters after the empty constructor.
 * Getters return the stored values and references unchanged. toString writes every field in
 * declaration order, including each list element's own toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInfo {
    public ZIMGenCallInfo(String CallId,
            String Caller,
            long CreateTime,
            long EndTime,
            int State,
            int Mode,
            String ExtendedData,
            ArrayList<ZIMGenCallUserInfo> CallUserInfos,
            String Inviter){
        this.CallId = CallId;
        this.Caller = Caller;
        this.CreateTime = CreateTime;
        this.EndTime = EndTime;
        this.State = State;
        this.Mode = Mode;
        this.ExtendedData = ExtendedData;
        this.CallUserInfos = CallUserInfos;
        this.Inviter = Inviter;
    }
    
    /**
     * Reference fields start null and numeric fields 0, so getCallUserInfos returns null, not an
     * empty list, until setCallUserInfos or the full constructor supplies one.
     */
    public ZIMGenCallInfo(){}
    
    public String getCallId(){
        return CallId;
    }
    
    /**
     * Returns the held list itself, so adding or removing entries through it changes this object.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserInfos(){
        return CallUserInfos;
    }
    
    public String getCaller(){
        return Caller;
    }
    
    public long getCreateTime(){
        return CreateTime;
    }
    
    public long getEndTime(){
        return EndTime;
    }
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public String getInviter(){
        return Inviter;
    }
    
    public int getMode(){
        return Mode;
    }
    
    public int getState(){
        return State;
    }
    
    public void setCallId(String CallId){
        this.CallId = CallId;
    }
    
    /**
     * Keeps the caller's list by reference, so later edits the caller makes to it are visible
     * here.
     */
    public void setCallUserInfos(ArrayList<ZIMGenCallUserInfo> CallUserInfos){
        this.CallUserInfos = CallUserInfos;
    }
    
    public void setCaller(String Caller){
        this.Caller = Caller;
    }
    
    public void setCreateTime(long CreateTime){
        this.CreateTime = CreateTime;
    }
    
    public void setEndTime(long EndTime){
        this.EndTime = EndTime;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setInviter(String Inviter){
        this.Inviter = Inviter;
    }
    
    public void setMode(int Mode){
        this.Mode = Mode;
    }
    
    public void setState(int State){
        this.State = State;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallInfo{");
        sb.append("CallId=").append(CallId).append(",");
        sb.append("Caller=").append(Caller).append(",");
        sb.append("CreateTime=").append(CreateTime).append(",");
        sb.append("EndTime=").append(EndTime).append(",");
        sb.append("State=").append(State).append(",");
        sb.append("Mode=").append(Mode).append(",");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        // ArrayList's toString prints each element's toString inside brackets, and the word null
        // appears instead if no list was set.
        sb.append("CallUserInfos=").append(CallUserInfos).append(",");
        sb.append("Inviter=").append(Inviter);
        sb.append("}");
        return sb.toString();
    }
    
    String CallId;
    String Caller;
    long CreateTime;
    long EndTime;
    int State;
    int Mode;
    String ExtendedData;
    ArrayList<ZIMGenCallUserInfo> CallUserInfos;
    String Inviter;
}
