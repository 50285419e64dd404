/*
 * Holds the details of an ended call invitation as five plain values: a mode code, the caller and
 * operating user ids, an end time and extra data. Either constructor fills it, setters change
 * single fields later, and getters return exactly what was stored, with no checks or conversions.
 * toString lists the fields in constructor order for logging.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationEndedInfo {
    /**
     * Arguments are stored as given; null strings stay null and no range is checked on Mode or
     * EndTime.
     */
    public ZIMGenCallInvitationEndedInfo(int Mode, String Caller, String OperatedUserId, long EndTime, String ExtendedData) {
        this.Mode = Mode;
        this.Caller = Caller;
        this.OperatedUserId = OperatedUserId;
        this.EndTime = EndTime;
        this.ExtendedData = ExtendedData;
    }

    /**
     * Leaves Mode and EndTime at 0 and all three strings null until setters run.
     */
    public ZIMGenCallInvitationEndedInfo() {
    }
    
    public String getCaller() {
        return Caller;
    }

    public long getEndTime() {
        return EndTime;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public int getMode() {
        return Mode;
    }

    public String getOperatedUserId() {
        return OperatedUserId;
    }

    public void setCaller(String Caller) {
        this.Caller = Caller;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public void setOperatedUserId(String OperatedUserId) {
        this.OperatedUserId = OperatedUserId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInvitationEndedInfo").append("{");
        
        builder.append("Mode=").append(Mode);
        builder.append(",");

        builder.append("Caller=").append(Caller);
        builder.append(",");

        builder.append("OperatedUserId=").append(OperatedUserId);
        builder.append(",");

        builder.append("EndTime=").append(EndTime);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);

        builder.append("}");
        return builder.toString();
    }

    int Mode;
    String Caller;
    String OperatedUserId;
    long EndTime;
    String ExtendedData;
}
