/*
 * Holds a room's ID and name plus the IsNullFromJava flag, each with a plain getter and setter,
 * and prints them in toString. Neither string is checked, so null IDs and names are stored as
 * given. A default instance has both strings null and the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomInfo {
    String RoomId; // 房间 ID
    String RoomName; // RoomName 房间名称
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRoomInfo(String RoomId, String RoomName, boolean IsNullFromJava) {
        this.RoomId = RoomId;
        this.RoomName = RoomName;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomInfo() {
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public String getRoomId() {
        return RoomId;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setRoomId(String RoomId) {
        this.RoomId = RoomId;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }
    
    /**
     * A null RoomName prints as RoomName=null, for example
     * ZIMGenRoomInfo{RoomId=r1,RoomName=null,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomInfo").append("{");
        strBuilder.append("RoomId=").append(RoomId).append(",");
        strBuilder.append("RoomName=").append(RoomName).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
