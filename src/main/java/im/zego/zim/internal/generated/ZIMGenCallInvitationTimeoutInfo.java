/*
 * Pairs a mode code with the AlsoInvokeDiscardMethod flag for a call invitation that timed out;
 * the fields are only stored, read back and printed, with no logic linking them.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationTimeoutInfo {
    public ZIMGenCallInvitationTimeoutInfo(int Mode, boolean AlsoInvokeDiscardMethod) {
        this.Mode = Mode;
        this.AlsoInvokeDiscardMethod = AlsoInvokeDiscardMethod;
    }

    /**
     * Default state is Mode 0 and AlsoInvokeDiscardMethod false.
     */
    public ZIMGenCallInvitationTimeoutInfo() {
    }
    
    public boolean getAlsoInvokeDiscardMethod() {
        return AlsoInvokeDiscardMethod;
    }

    public int getMode() {
        return Mode;
    }

    public void setAlsoInvokeDiscardMethod(boolean AlsoInvokeDiscardMethod) {
        this.AlsoInvokeDiscardMethod = AlsoInvokeDiscardMethod;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInvitationTimeoutInfo").append("{");
        
        // For Mode 2 with the flag set, the result is
        // ZIMGenCallInvitationTimeoutInfo{Mode=2,AlsoInvokeDiscardMethod=true}.
        builder.append("Mode=").append(Mode);
        builder.append(",");

        builder.append("AlsoInvokeDiscardMethod=").append(AlsoInvokeDiscardMethod);

        builder.append("}");
        return builder.toString();
    }

    int Mode;
    boolean AlsoInvokeDiscardMethod;
}
