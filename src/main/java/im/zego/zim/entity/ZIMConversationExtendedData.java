package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/** im.zego.zim.entity.ZIMConversationExtendedData */
public class ZIMConversationExtendedData {
    /**
     * The ID of the conversation.
     *
     * The default value is empty.
     */
    private String conversationID;

    /**
     * The type of the conversation.
     *
     * The default is {@link ZIMConversationType#UNKNOWN}.
     */
    private ZIMConversationType conversationType;

    /**
     * Extended data for the conversation.
     *
     * The default value is empty.
     */
    private String extendedData;

    {
        // The empty and UNKNOWN defaults keep every getter non-null on a fresh instance.
        this.conversationID = "";

        this.conversationType = ZIMConversationType.UNKNOWN;

        this.extendedData = "";

    }

    /**
     * The ID of the conversation.
     *
     * The default value is empty.
     */
    public String getConversationID() {
        return this.conversationID;
    }

    /**
     * The type of the conversation.
     *
     * The default is {@link ZIMConversationType#UNKNOWN}.
     */
    public ZIMConversationType getConversationType() {
        return this.conversationType;
    }

    /**
     * Extended data for the conversation.
     *
     * The default value is empty.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * The ID of the conversation.
     *
     * The default value is empty.
     */
    public void setConversationID(String conversationID) {
        // Stored as given with no null check, so a null replaces the empty default and
        // getConversationID then returns null.
        this.conversationID = conversationID;
    }

    /**
     * The type of the conversation.
     *
     * The default is {@link ZIMConversationType#UNKNOWN}.
     */
    public void setConversationType(ZIMConversationType conversationType) {
        // The same holds for the type: a null argument replaces UNKNOWN.
        this.conversationType = conversationType;
    }

    /**
     * Extended data for the conversation.
     *
     * The default value is empty.
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationExtendedData{");

        sb.append("conversationID=").append(this.conversationID);

        sb.append(", conversationType=").append(this.conversationType);

        sb.append(", extendedData=").append(this.extendedData);


        sb.append("}");
        return sb.toString();
    }

}
