/*
 * Describes one participant in a call: user id, an integer state code, extra data and the
 * IsNullFromJava flag. The list-holding classes in this package keep ArrayLists of it, and their
 * toString output embeds this class's toString for each entry.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallUserInfo {
    /**
     * State is stored as any int; no range is checked here.
     */
    public ZIMGenCallUserInfo(String UserId, int State, String ExtendedData, boolean IsNullFromJava) {
        this.UserId = UserId;
        this.State = State;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * UserId and ExtendedData start null, State 0, flag false.
     */
    public ZIMGenCallUserInfo() {
    }
    
    public String getExtendedData() {
        return ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public int getState() {
        return State;
    }

    public String getUserId() {
        return UserId;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallUserInfo").append("{");
        
        // For user u1 in state 1 the output begins ZIMGenCallUserInfo{UserId=u1,State=1, and
        // continues with the remaining fields.
        builder.append("UserId=").append(UserId);
        builder.append(",");

        builder.append("State=").append(State);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    String UserId;
    int State;
    String ExtendedData;
    boolean IsNullFromJava;
}
