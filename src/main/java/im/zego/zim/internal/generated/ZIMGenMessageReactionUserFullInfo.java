/*
 * Holds one user's ID together with that user's list of reaction entries for a message. It is a
 * mutable record with a full constructor, an empty constructor, paired getters and setters, and a
 * text form.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageReactionUserFullInfo {
    /**
     * 用户ID
     */
    String UserID;

    /**
     * 该用户对于该消息的点赞列表
     */
    ArrayList<ZIMGenMessageReactionSimpleInfo> Reactions;

    /**
     * Stores the list reference as passed, so later changes to the caller's list show through
     * getReactions.
     */
    public ZIMGenMessageReactionUserFullInfo(String userID, ArrayList<ZIMGenMessageReactionSimpleInfo> reactions) {
        this.UserID = userID;
        this.Reactions = reactions;
    }

    public ZIMGenMessageReactionUserFullInfo() {
    }

    public java.util.ArrayList<ZIMGenMessageReactionSimpleInfo> getReactions() {
        return this.Reactions;
    }

    public java.lang.String getUserID() {
        return this.UserID;
    }

    public void setReactions(java.util.ArrayList<ZIMGenMessageReactionSimpleInfo> reactions) {
        this.Reactions = reactions;
    }

    public void setUserID(java.lang.String userID) {
        this.UserID = userID;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReactionUserFullInfo{" +
                "UserID=" + this.UserID + "," +
                "Reactions=" + this.Reactions +
                "}";
    }
}
