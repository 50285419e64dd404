/*
 * Bundles room options, a string-to-string attribute map and a destroy delay, together with the
 * IsNullFromJava flag, behind plain getters and setters and a toString for logging. The map is
 * held by reference: the constructor, setter and getter neither copy nor wrap it, so later changes
 * to the caller's HashMap show up here. A default instance has a null map, delay 0 and the flag
 * false.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenRoomAdvancedConfig {
    HashMap<String, String> RoomAttributes; // RoomAttributes 房间属性
    long RoomDestroyDelayTime; // RoomDestroyDelayTime 房间销毁的延迟时间
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRoomAdvancedConfig(HashMap<String, String> RoomAttributes, long RoomDestroyDelayTime, boolean IsNullFromJava) {
        this.RoomAttributes = RoomAttributes;
        this.RoomDestroyDelayTime = RoomDestroyDelayTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomAdvancedConfig() {
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public HashMap<String, String> getRoomAttributes() {
        return RoomAttributes;
    }

    public long getRoomDestroyDelayTime() {
        return RoomDestroyDelayTime;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setRoomAttributes(HashMap<String, String> RoomAttributes) {
        this.RoomAttributes = RoomAttributes;
    }

    public void setRoomDestroyDelayTime(long RoomDestroyDelayTime) {
        this.RoomDestroyDelayTime = RoomDestroyDelayTime;
    }
    
    /**
     * The map renders through HashMap.toString, for example {k=v}, or as null when it was never
     * set.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomAdvancedConfig").append("{");
        strBuilder.append("RoomAttributes=").append(RoomAttributes).append(",");
        strBuilder.append("RoomDestroyDelayTime=").append(RoomDestroyDelayTime).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
