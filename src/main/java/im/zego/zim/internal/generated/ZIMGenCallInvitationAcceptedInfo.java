/*
 * Package-private holder for two strings and a boolean flag, set by the three-argument constructor
 * or by setters and read back unchanged through getters; toString prints them in constructor
 * order.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationAcceptedInfo {
    public ZIMGenCallInvitationAcceptedInfo(String Invitee,
            String ExtendedData,
            boolean IsNullFromJava){
        this.Invitee = Invitee;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * Both strings stay null and IsNullFromJava false until set, so toString then shows null for
     * the strings.
     */
    public ZIMGenCallInvitationAcceptedInfo(){}
    
    public String getExtendedData(){
        return ExtendedData;
    }
    
    public String getInvitee(){
        return Invitee;
    }
    
    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }
    
    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }
    
    public void setInvitee(String Invitee){
        this.Invitee = Invitee;
    }
    
    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallInvitationAcceptedInfo{");
        sb.append("Invitee=").append(Invitee).append(",");
        sb.append("ExtendedData=").append(ExtendedData).append(",");
        sb.append("IsNullFromJava=").append(IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Package-private fields, which other classes in this package can reach directly without the
     * accessors.
     */
    String Invitee;
    String ExtendedData;
    boolean IsNullFromJava;
}
