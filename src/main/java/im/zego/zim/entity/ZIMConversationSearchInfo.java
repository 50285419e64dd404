package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/** im.zego.zim.entity.ZIMConversationSearchInfo */
public class ZIMConversationSearchInfo {
    /**
     * The ID of the conversation to which the search results belong.
     *
     * The default value is empty.
     */
    public String conversationID ;

    /**
     * The type of the conversation to which the search results belong.
     *
     * The default value is {@link ZIMConversationType#UNKNOWN}.
     */
    public ZIMConversationType conversationType ;

    /**
     * Conversation object.
     *
     * The default value is ZIMConversation object.
     */
    public ZIMConversation conversation ;

    /**
     * The total number of searched messages in this conversation.
     *
     * The default value is 0.
     */
    public int totalMessageCount ;

    /**
     * List of search results corresponding to this conversation.
     *
     * The default is an empty list.
     */
    public ArrayList<ZIMMessage> messageList ;

    {
        conversationID  =  "";

        conversationType  =  ZIMConversationType.UNKNOWN;

        // Defaults to a new, empty ZIMConversation rather than null, so getConversation is
        // non-null on a fresh instance. Each instance therefore also builds that conversation's
        // own empty lists.
        conversation  =  new ZIMConversation();

        // Set independently of messageList. Nothing here keeps it equal to messageList.size().
        totalMessageCount  =  0;

        messageList  =  new ArrayList<ZIMMessage>();

    }

    /**
     * The ID of the conversation to which the search results belong.
     *
     * The default value is empty.
     */
    public String getConversationID() {

        return this.conversationID;
    }

    /**
     * The type of the conversation to which the search results belong.
     *
     * The default value is {@link ZIMConversationType#UNKNOWN}.
     */
    public ZIMConversationType getConversationType() {

        return this.conversationType;
    }

    /**
     * Conversation object.
     *
     * The default value is ZIMConversation object.
     */
    public ZIMConversation getConversation(){

        return this.conversation;
    }

    /**
     * The total number of searched messages in this conversation.
     *
     * The default value is 0.
     */
    public int getTotalMessageCount() {

        return this.totalMessageCount;
    }

    /**
     * List of search results corresponding to this conversation.
     *
     * The default is an empty list.
     */
    public ArrayList<ZIMMessage> getMessageList() {

        // Returns the live list, not a copy.
        return this.messageList;
    }

    /**
     * The ID of the conversation to which the search results belong.
     *
     * The default value is empty.
     */
    public void setConversationID(String conversationID) {

        this.conversationID = conversationID;
    }

    /**
     * The type of the conversation to which the search results belong.
     *
     * The default value is {@link ZIMConversationType#UNKNOWN}.
     */
    public void setConversationType(ZIMConversationType conversationType) {

        this.conversationType = conversationType;
    }

    /**
     * Conversation object.
     *
     * The default value is ZIMConversation object.
     */
    public void setConversation(ZIMConversation conversation) {

        // Stored as given, so passing null removes the non-null default that getConversation
        // otherwise has.
        this.conversation = conversation;
    }

    /**
     * The total number of searched messages in this conversation.
     *
     * The default value is 0.
     */
    public void setTotalMessageCount(int totalMessageCount) {

        this.totalMessageCount = totalMessageCount;
    }

    /**
     * List of search results corresponding to this conversation.
     *
     * The default is an empty list.
     */
    public void setMessageList(ArrayList<ZIMMessage> messageList) {

        // Keeps the caller's list itself, so both sides see later changes.
        this.messageList = messageList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationSearchInfo{");

        sb.append("conversationID=").append(this.conversationID);

        sb.append(", conversationType=").append(this.conversationType);

        // Nests the full conversation text, which in turn includes its last message, so this
        // output can grow large.
        sb.append(", conversation=").append(this.conversation);

        sb.append(", totalMessageCount=").append(this.totalMessageCount);

        sb.append(", messageList=").append(this.messageList);



        sb.append("}");
        return sb.toString();
    }

}
