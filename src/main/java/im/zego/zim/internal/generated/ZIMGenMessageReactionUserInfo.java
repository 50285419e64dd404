/*
 * Wraps a single user ID for a reaction. The empty constructor leaves it null, and toString then
 * prints null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReactionUserInfo {
    /**
     * 点赞的用户ID
     */
    String UserID;

    /**
     * Keeps the ID as given, with no check for null or empty.
     */
    public ZIMGenMessageReactionUserInfo(String userID) {
        this.UserID = userID;
    }

    public ZIMGenMessageReactionUserInfo() {
    }

    public java.lang.String getUserID() {
        return this.UserID;
    }

    public void setUserID(java.lang.String userID) {
        this.UserID = userID;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReactionUserInfo{" +
                "UserID=" + this.UserID +
                "}";
    }
}
