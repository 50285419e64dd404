/*
 * Gathers search settings in public fields: a search mode enum, an int nextFlag, two int counts,
 * four lists (keywords, message types, sub message types as Integers, sender user IDs) and two
 * long times. Each field also has a plain getter and setter, and toString prints them all in
 * declaration order. The class has no Bundle conversion.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationSearchMode;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

public class ZIMConversationSearchConfig {

    public ZIMConversationSearchMode mode ;

    /**
     * This is an int here, while the nextFlag in ZIMCommunitySelfApplicationListQueryConfig is a
     * long.
     */
    public int nextFlag ;

    public int totalConversationCount ;

    public ArrayList<String> keywords ;

    public int conversationMessageCount ;

    /**
     * Message types are held as enum constants here, while subMessageTypes below holds plain
     * Integers.
     */
    public ArrayList<ZIMMessageType> messageTypes ;

    public ArrayList<Integer> subMessageTypes ;

    public ArrayList<String> senderUserIDs ;

    public long startTime ;

    public long endTime ;

    {
        // MATCH_MESSAGE is the starting mode; nextFlag, the two counts and both times start at 0,
        // and each instance gets its own new lists, so two configs share a list only when one is
        // handed to both through a setter.
        mode  =  ZIMConversationSearchMode.MATCH_MESSAGE;

        nextFlag  =  0;

        totalConversationCount  =  0;

        keywords  =  new ArrayList<String>();

        conversationMessageCount  =  0;

        messageTypes  =  new ArrayList<ZIMMessageType>();

        subMessageTypes  =  new ArrayList<Integer>();

        senderUserIDs  =  new ArrayList<String>();

        startTime  =  0;

        endTime  =  0;


    }

    public int getConversationMessageCount() {

        return this.conversationMessageCount;
    }

    public long getEndTime() {

        return this.endTime;
    }

    /**
     * The list getters return the field itself, so adding keywords to the returned list changes
     * this config.
     */
    public ArrayList<String> getKeywords() {

        return this.keywords;
    }

    public ArrayList<ZIMMessageType> getMessageTypes() {

        return this.messageTypes;
    }

    public ZIMConversationSearchMode getMode() {

        return this.mode;
    }

    public int getNextFlag() {

        return this.nextFlag;
    }

    public ArrayList<String> getSenderUserIDs() {

        return this.senderUserIDs;
    }

    public long getStartTime() {

        return this.startTime;
    }

    public ArrayList<Integer> getSubMessageTypes() {

        return this.subMessageTypes;
    }

    public int getTotalConversationCount() {

        return this.totalConversationCount;
    }

    public void setConversationMessageCount(int conversationMessageCount) {

        this.conversationMessageCount = conversationMessageCount;
    }

    public void setEndTime(long endTime) {

        this.endTime = endTime;
    }

    /**
     * The setters take the list by reference, with no copy and no null check.
     */
    public void setKeywords(ArrayList<String> keywords) {

        this.keywords = keywords;
    }

    public void setMessageTypes(ArrayList<ZIMMessageType> messageTypes) {

        this.messageTypes = messageTypes;
    }

    public void setMode(ZIMConversationSearchMode mode) {

        this.mode = mode;
    }

    public void setNextFlag(int nextFlag) {

        this.nextFlag = nextFlag;
    }

    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {

        this.senderUserIDs = senderUserIDs;
    }

    public void setStartTime(long startTime) {

        this.startTime = startTime;
    }

    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {

        this.subMessageTypes = subMessageTypes;
    }

    public void setTotalConversationCount(int totalConversationCount) {

        this.totalConversationCount = totalConversationCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationSearchConfig{");

        sb.append("mode=").append(this.mode);

        sb.append(", nextFlag=").append(this.nextFlag);

        sb.append(", totalConversationCount=").append(this.totalConversationCount);

        // Lists print through ArrayList.toString, so keywords a and b appear as keywords=[a, b].
        sb.append(", keywords=").append(this.keywords);

        sb.append(", conversationMessageCount=").append(this.conversationMessageCount);

        sb.append(", messageTypes=").append(this.messageTypes);

        sb.append(", subMessageTypes=").append(this.subMessageTypes);

        sb.append(", senderUserIDs=").append(this.senderUserIDs);

        sb.append(", startTime=").append(this.startTime);

        sb.append(", endTime=").append(this.endTime);



        sb.append("}");
        return sb.toString();
    }


}
