/*
 * Wraps a single list of ZIMGenErrorUserInfo entries for a sent calling invitation; the list is
 * stored and returned by reference.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallingInvitationSentInfo {
    public ZIMGenCallingInvitationSentInfo(ArrayList<ZIMGenErrorUserInfo> ErrorInvitees) {
        this.ErrorInvitees = ErrorInvitees;
    }

    /**
     * Leaves ErrorInvitees null rather than empty.
     */
    public ZIMGenCallingInvitationSentInfo() {
    }
    
    public ArrayList<ZIMGenErrorUserInfo> getErrorInvitees() {
        return ErrorInvitees;
    }

    public void setErrorInvitees(ArrayList<ZIMGenErrorUserInfo> ErrorInvitees) {
        this.ErrorInvitees = ErrorInvitees;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallingInvitationSentInfo").append("{");
        
        // An empty list prints as ErrorInvitees=[] and a null one as ErrorInvitees=null.
        builder.append("ErrorInvitees=").append(ErrorInvitees);

        builder.append("}");
        return builder.toString();
    }

    ArrayList<ZIMGenErrorUserInfo> ErrorInvitees;
}
