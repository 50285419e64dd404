/*
 * Package-private holder for two strings, an int Mode and a boolean flag, filled by the
 * four-argument constructor or by setters after the empty constructor. Getters return what was
 * stored, and toString lists all four fields in constructor order.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationCancelledInfo {
    public ZIMGenCallInvitationCancelledInfo(String Inviter,
            String ExtendedData,
            int Mode,
            boolean IsNullFromJava){
        this.Inviter = Inviter;
        this.ExtendedData = ExtendedData;
        this.Mode = Mode;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * Inviter and ExtendedData start null, Mode starts at 0 and IsNullFromJava starts false.
     */
    public ZIMGenCallInvitationCancelledInfo(){}
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public String getInviter(){
        return Inviter;
    }
    
    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }
    
    public int getMode(){
        return Mode;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setInviter(String Inviter){
        this.Inviter = Inviter;
    }
    
    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * Stores any int as given, because no range is checked here.
     */
    public void setMode(int Mode){
        this.Mode = Mode;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallInvitationCancelledInfo{");
        sb.append("Inviter=").append(Inviter).append(",");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        sb.append("Mode=").append(Mode).append(",");
        sb.append("IsNullFromJava=").append(IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
    
    String Inviter;
    String ExtendedData;
    /**
     * Mode is a plain int, so the meaning of each value is decided outside this class.
     */
    int Mode;
    boolean IsNullFromJava;
}
