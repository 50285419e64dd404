/*
 * Pairs a user ID with that member's string-to-string attribute map, plus the IsNullFromJava flag,
 * in a package-private class with plain accessors. The map is kept by reference, so the
 * constructor, setter and getter all share one HashMap with their callers, and a change made
 * through any of them is seen by the rest. A default instance has a null ID and a null map.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenRoomMemberAttributesInfo {
    String UserId; // UserId 用户ID
    HashMap<String, String> Attributes; // Attributes 成员属性
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRoomMemberAttributesInfo(String UserId, HashMap<String, String> Attributes, boolean IsNullFromJava) {
        this.UserId = UserId;
        this.Attributes = Attributes;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomMemberAttributesInfo() {
    }

    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public String getUserId() {
        return UserId;
    }

    public void setAttributes(HashMap<String, String> Attributes) {
        this.Attributes = Attributes;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
    
    /**
     * Attributes prints through HashMap.toString, so key order follows the map's iteration order,
     * not the order of insertion.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomMemberAttributesInfo").append("{");
        strBuilder.append("UserId=").append(UserId).append(",");
        strBuilder.append("Attributes=").append(Attributes).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
