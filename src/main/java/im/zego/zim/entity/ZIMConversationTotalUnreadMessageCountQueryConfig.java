package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/** im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig */
public class ZIMConversationTotalUnreadMessageCountQueryConfig {
    /**
    * The list of conversation types to be queried.
    * 
    * The default is an empty list.
    */
    public ArrayList<ZIMConversationType> conversationTypes ;

    /**
    * The list of mark values to be queried.  
    * 
    * The default is an empty list.
    */
    public ArrayList<Integer> marks ;

    {
        // Both lists start empty rather than null, so the getters can be iterated on a fresh
        // instance.
        conversationTypes  =  new ArrayList<ZIMConversationType>();

        marks  =  new ArrayList<Integer>();

    }

    /**
    * The list of conversation types to be queried.
    * 
    * The default is an empty list.
    */
    public ArrayList<ZIMConversationType> getConversationTypes() {

        return this.conversationTypes;
    }

    /**
    * The list of mark values to be queried.  
    * 
    * The default is an empty list.
    */
    public ArrayList<Integer> getMarks() {

        return this.marks;
    }

    /**
    * The list of conversation types to be queried.
    * 
    * The default is an empty list.
    */
    public void setConversationTypes(ArrayList<ZIMConversationType> conversationTypes) {

        // Keeps the caller's list itself rather than a copy, so later changes to it are seen here.
        // setMarks behaves the same way.
        this.conversationTypes = conversationTypes;
    }

    /**
    * The list of mark values to be queried.  
    * 
    * The default is an empty list.
    */
    public void setMarks(ArrayList<Integer> marks) {

        this.marks = marks;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationTotalUnreadMessageCountQueryConfig{");
        sb.append("conversationTypes=").append(this.conversationTypes);
        
        sb.append(", marks=").append(this.marks);


        sb.append("}");
        return sb.toString();
    }

}
