/*
 * Bundles the invitee id, extra data and IsNullFromJava flag attached to a rejected call
 * invitation, set through the constructor or setters and read back unchanged.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationRejectedInfo {
    public ZIMGenCallInvitationRejectedInfo(String Invitee, String ExtendedData, boolean IsNullFromJava) {
        this.Invitee = Invitee;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves both strings null and IsNullFromJava false.
     */
    public ZIMGenCallInvitationRejectedInfo() {
    }
    
    public String getExtendedData() {
        return ExtendedData;
    }

    public String getInvitee() {
        return Invitee;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setInvitee(String Invitee) {
        this.Invitee = Invitee;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInvitationRejectedInfo").append("{");
        
        // A null Invitee prints as the text null, since StringBuilder.append turns a null String
        // into "null".
        builder.append("Invitee=").append(Invitee);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        // The last field gets no trailing comma, so the output ends like IsNullFromJava=false}.
        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private fields; same-package code may set them without going through the setters.
     */
    String Invitee;
    String ExtendedData;
    boolean IsNullFromJava;
}
