/*
 * Carries just the ID of the member an operation targets in a package-private class, with a
 * getter, a setter and a toString such as ZIMGenRoomOperatedInfo{UserId=u1}. The default
 * constructor leaves UserId null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomOperatedInfo {
    String UserId; // 要操作的成员 ID

    public ZIMGenRoomOperatedInfo(String UserId) {
        this.UserId = UserId;
    }

    public ZIMGenRoomOperatedInfo() {
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomOperatedInfo").append("{");
        strBuilder.append("UserId=").append(UserId);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
