/*
 * Holds the result of sending a call invitation: a timeout plus two lists, one of
 * ZIMGenCallUserInfo entries and one of ZIMGenErrorUserInfo entries. The constructor and setters
 * keep the list references as passed, and toString prints them in constructor order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationSentInfo {
    public ZIMGenCallInvitationSentInfo(int Timeout, ArrayList<ZIMGenCallUserInfo> ErrorInvitees, ArrayList<ZIMGenErrorUserInfo> ErrorList) {
        this.Timeout = Timeout;
        this.ErrorInvitees = ErrorInvitees;
        // Both lists are shared with the caller, not copied; mutating either list afterwards
        // changes what this object reports.
        this.ErrorList = ErrorList;
    }

    /**
     * Both lists start null, not empty.
     */
    public ZIMGenCallInvitationSentInfo() {
    }
    
    public ArrayList<ZIMGenCallUserInfo> getErrorInvitees() {
        return ErrorInvitees;
    }

    public ArrayList<ZIMGenErrorUserInfo> getErrorList() {
        return ErrorList;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setErrorInvitees(ArrayList<ZIMGenCallUserInfo> ErrorInvitees) {
        this.ErrorInvitees = ErrorInvitees;
    }

    public void setErrorList(ArrayList<ZIMGenErrorUserInfo> ErrorList) {
        this.ErrorList = ErrorList;
    }

    public void setTimeout(int Timeout) {
        this.Timeout = Timeout;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInvitationSentInfo").append("{");
        
        builder.append("Timeout=").append(Timeout);
        builder.append(",");

        builder.append("ErrorInvitees=").append(ErrorInvitees);
        builder.append(",");

        // ErrorList prints through ArrayList.toString, which renders each element with its own
        // toString inside square brackets.
        builder.append("ErrorList=").append(ErrorList);

        builder.append("}");
        return builder.toString();
    }

    int Timeout;
    ArrayList<ZIMGenCallUserInfo> ErrorInvitees;
    ArrayList<ZIMGenErrorUserInfo> ErrorList;
}
