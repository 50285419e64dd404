/*
 * Models a conversation as a flat record of public fields (IDs, names, two enums, counters, a last
 * message, mention and mark lists, and several long values) that also have getters and setters.
 * toBundle flattens it into an Android Bundle, storing enums as their int value(), the last
 * message as a nested Bundle and the mention list through ZIMBundleCodec. fromBundleData reads the
 * same keys back, with the same defaults the initializer uses. The static fromBundle delegates to
 * ZIMBundleCodec.parseZIMConversationFromBundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

public class ZIMConversation {
    /**
     * Every field is public, so callers can bypass the setters, and the getters and setters add no
     * checks.
     */
    public String conversationID ;

    public ZIMConversationType type ;

    public String conversationName ;

    public String conversationAvatarUrl ;

    public String conversationAlias ;

    public ZIMConversationNotificationStatus notificationStatus ;

    public int unreadMessageCount ;

    /**
     * Unlike the list fields, this starts as null, so readers must handle a missing last message;
     * in that case toBundle writes a null nested bundle.
     */
    public ZIMMessage lastMessage ;

    public long orderKey ;

    public boolean isPinned ;

    public long pinnedTime ;

        public ArrayList<ZIMMessageMentionedInfo> mentionedInfoList ;

    public String draft ;

    /**
     * marks holds boxed Integers so it can go into a Bundle through putIntegerArrayList; it starts
     * empty but becomes null after fromBundleData if the key is missing.
     */
    public ArrayList<Integer> marks ;

    /**
     * readMessageSeq, selfMutedExpiredTime and the other long fields default to 0 and travel
     * through putLong and getLong, keeping their full 64-bit range.
     */
    public long readMessageSeq ;

    public boolean isConversationDisabled ;

    public long selfMutedExpiredTime ;

    /**
     * This is stored with putInt, so it is limited to the int range, unlike the long time fields.
     */
    public int messageDestructDuration ;

    public String relatedID ;

    public String extendedData ;

    {
        // This initializer runs for each new instance before any constructor body, giving every
        // object its own empty lists and non-null enums; toBundle relies on the enums because it
        // calls value() on both.
        conversationID  =  "";

        type  =  ZIMConversationType.UNKNOWN;

        conversationName  =  "";

        conversationAvatarUrl  =  "";

        conversationAlias  =  "";

        notificationStatus  =  ZIMConversationNotificationStatus.NOTIFY;

        unreadMessageCount  =  0;

        lastMessage  =  null;

        orderKey  =  0;

        isPinned  =  false;

        pinnedTime  =  0;

        mentionedInfoList  =  new ArrayList<ZIMMessageMentionedInfo>();

        draft  =  "";

        marks  =  new ArrayList<Integer>();

        readMessageSeq  =  0;

        isConversationDisabled  =  false;

        selfMutedExpiredTime  =  0;

        messageDestructDuration  =  0;

        relatedID  =  "";

        extendedData  =  "";

    }

    public void fromBundleData(Bundle bundleData) {

        // A null bundle returns early and leaves every field as the initializer set it.
        if (bundleData == null) {
            return;
        }

        this.conversationID  =  bundleData.getString("conversationID", "");

        // Enum keys hold ints; when a key is missing, the value of the default constant is passed
        // to getEnum, so a missing type is looked up by the value of UNKNOWN.
        this.type  =  ZIMConversationType.getEnum(bundleData.getInt("type", ZIMConversationType.UNKNOWN.value()));

        this.conversationName  =  bundleData.getString("conversationName", "");

        this.conversationAvatarUrl  =  bundleData.getString("conversationAvatarUrl", "");

        this.conversationAlias  =  bundleData.getString("conversationAlias", "");

        this.notificationStatus  =  ZIMConversationNotificationStatus.getEnum(bundleData.getInt("notificationStatus", ZIMConversationNotificationStatus.NOTIFY.value()));

        this.unreadMessageCount  =  bundleData.getInt("unreadMessageCount", 0);

        // This reads back the nested bundle written by toBundle; when the key is absent, getBundle
        // yields null and that null goes to ZIMMessage.fromBundle as it is.
        this.lastMessage  =  ZIMMessage.fromBundle(bundleData.getBundle("lastMessage"));

        this.orderKey  =  bundleData.getLong("orderKey", 0);

        this.isPinned  =  bundleData.getBoolean("isPinned", false);

        this.pinnedTime  =  bundleData.getLong("pinnedTime", 0);


        // The anonymous parser turns each stored sub-bundle into a ZIMMessageMentionedInfo; it
        // mirrors the getter passed to putBundleArrayList in toBundle, so both must use the same
        // element type and key.
        this.mentionedInfoList  =  ZIMBundleCodec.getBundleArrayList(bundleData, "mentionedInfoList",
                new ZIMBundleCodec.ZIMBundleParser<ZIMMessageMentionedInfo>() {
                    @Override
                    public ZIMMessageMentionedInfo parse(Bundle bundle) {
                        return ZIMMessageMentionedInfo.fromBundle(bundle);
                    }
                });

        this.draft  =  bundleData.getString("draft", "");

        // Unlike the other reads, this one has no default: if the key is missing, the list becomes
        // null rather than empty.
        this.marks  =  bundleData.getIntegerArrayList("marks");

        this.readMessageSeq  =  bundleData.getLong("readMessageSeq", 0);

        this.isConversationDisabled  =  bundleData.getBoolean("isConversationDisabled", false);

        this.selfMutedExpiredTime  =  bundleData.getLong("selfMutedExpiredTime", 0);

        this.messageDestructDuration  =  bundleData.getInt("messageDestructDuration", 0);

        this.relatedID  =  bundleData.getString("relatedID", "");

        this.extendedData  =  bundleData.getString("extendedData", "");

    }

    public String getConversationAlias() {

        return this.conversationAlias;
    }

    public String getConversationAvatarUrl() {

        return this.conversationAvatarUrl;
    }

    public String getConversationID() {

        return this.conversationID;
    }

    public String getConversationName() {

        return this.conversationName;
    }

    public String getDraft() {

        return this.draft;
    }

    public String getExtendedData() {

        return this.extendedData;
    }

    public boolean getIsConversationDisabled() {

        return this.isConversationDisabled;
    }

    public boolean getIsPinned() {

        return this.isPinned;
    }

    public ZIMMessage getLastMessage() {

        return this.lastMessage;
    }

    /**
     * Getters return the field itself, so the list getters return the live list, and changes made
     * through it show up in later toBundle and toString calls.
     */
    public ArrayList<Integer> getMarks() {

        return this.marks;
    }

    public ArrayList<ZIMMessageMentionedInfo> getMentionedInfoList() {

        return this.mentionedInfoList;
    }

    public int getMessageDestructDuration() {

        return this.messageDestructDuration;
    }

    public ZIMConversationNotificationStatus getNotificationStatus() {

        return this.notificationStatus;
    }

    public long getOrderKey() {

        return this.orderKey;
    }

    public long getPinnedTime() {

        return this.pinnedTime;
    }

    public long getReadMessageSeq() {

        return this.readMessageSeq;
    }

    public String getRelatedID() {

        return this.relatedID;
    }

    public long getSelfMutedExpiredTime() {

        return this.selfMutedExpiredTime;
    }

    public ZIMConversationType getType() {

        return this.type;
    }

    public int getUnreadMessageCount() {

        return this.unreadMessageCount;
    }

    public void setConversationAlias(String conversationAlias) {

        this.conversationAlias = conversationAlias;
    }

    public void setConversationAvatarUrl(String conversationAvatarUrl) {

        this.conversationAvatarUrl = conversationAvatarUrl;
    }

    public void setConversationID(String conversationID) {

        this.conversationID = conversationID;
    }

    public void setConversationName(String conversationName) {

        this.conversationName = conversationName;
    }

    public void setDraft(String draft) {

        this.draft = draft;
    }

    public void setExtendedData(String extendedData) {

        this.extendedData = extendedData;
    }

    public void setIsConversationDisabled(boolean isConversationDisabled) {

        this.isConversationDisabled = isConversationDisabled;
    }

    public void setIsPinned(boolean isPinned) {

        this.isPinned = isPinned;
    }

    public void setLastMessage(ZIMMessage lastMessage) {

        this.lastMessage = lastMessage;
    }

    public void setMarks(ArrayList<Integer> marks) {

        this.marks = marks;
    }

    public void setMentionedInfoList(ArrayList<ZIMMessageMentionedInfo> mentionedInfoList) {

        this.mentionedInfoList = mentionedInfoList;
    }

    public void setMessageDestructDuration(int messageDestructDuration) {

        this.messageDestructDuration = messageDestructDuration;
    }

    /**
     * Setters assign without checks; setting either enum to null makes toBundle throw when it
     * calls value().
     */
    public void setNotificationStatus(ZIMConversationNotificationStatus notificationStatus) {

        this.notificationStatus = notificationStatus;
    }

    public void setOrderKey(long orderKey) {

        this.orderKey = orderKey;
    }

    public void setPinnedTime(long pinnedTime) {

        this.pinnedTime = pinnedTime;
    }

    public void setReadMessageSeq(long readMessageSeq) {

        this.readMessageSeq = readMessageSeq;
    }

    public void setRelatedID(String relatedID) {

        this.relatedID = relatedID;
    }

    public void setSelfMutedExpiredTime(long selfMutedExpiredTime) {

        this.selfMutedExpiredTime = selfMutedExpiredTime;
    }

    public void setType(ZIMConversationType type) {

        this.type = type;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {

        this.unreadMessageCount = unreadMessageCount;
    }

    public Bundle toBundle() {

        // The keys written here must match those read in fromBundleData one for one; a key renamed
        // on only one side would fall back to its default on the way back.
        Bundle bundle = new Bundle();

        bundle.putString("conversationID", this.conversationID);

        // value() is called on both enums, so type and notificationStatus must be non-null here.
        bundle.putInt("type", this.type.value());

        bundle.putString("conversationName", this.conversationName);

        bundle.putString("conversationAvatarUrl", this.conversationAvatarUrl);

        bundle.putString("conversationAlias", this.conversationAlias);

        bundle.putInt("notificationStatus", this.notificationStatus.value());

        bundle.putInt("unreadMessageCount", this.unreadMessageCount);

        // Null is checked first because toBundle cannot be called on a missing message; the key is
        // still written, holding null.
        bundle.putBundle("lastMessage", this.lastMessage == null ? null : this.lastMessage.toBundle());

        bundle.putLong("orderKey", this.orderKey);

        bundle.putBoolean("isPinned", this.isPinned);

        bundle.putLong("pinnedTime", this.pinnedTime);


        // The anonymous getter turns one element into a Bundle by calling its toBundle;
        // ZIMBundleCodec receives the list, the key and this getter, and fromBundleData reads the
        // same key back with the matching parser.
        ZIMBundleCodec.putBundleArrayList(bundle, "mentionedInfoList", this.mentionedInfoList,
                new ZIMBundleCodec.ZIMBundleGetter<ZIMMessageMentionedInfo>() {
                    @Override
                    public Bundle get(ZIMMessageMentionedInfo bundler) {
                        return bundler.toBundle();
                    }
                });

        bundle.putString("draft", this.draft);

        // The marks list is passed as it is, so a null list is written as a null value.
        bundle.putIntegerArrayList("marks", this.marks);

        bundle.putLong("readMessageSeq", this.readMessageSeq);

        bundle.putBoolean("isConversationDisabled", this.isConversationDisabled);

        bundle.putLong("selfMutedExpiredTime", this.selfMutedExpiredTime);

        bundle.putInt("messageDestructDuration", this.messageDestructDuration);

        bundle.putString("relatedID", this.relatedID);

        bundle.putString("extendedData", this.extendedData);


        return bundle;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; lastMessage and the lists use their own
        // toString, and a null one prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversation{");

        sb.append("conversationID=").append(this.conversationID);

        sb.append(", type=").append(this.type);

        sb.append(", conversationName=").append(this.conversationName);

        sb.append(", conversationAvatarUrl=").append(this.conversationAvatarUrl);

        sb.append(", conversationAlias=").append(this.conversationAlias);

        sb.append(", notificationStatus=").append(this.notificationStatus);

        sb.append(", unreadMessageCount=").append(this.unreadMessageCount);

        sb.append(", lastMessage=").append(this.lastMessage);

        sb.append(", orderKey=").append(this.orderKey);

        sb.append(", isPinned=").append(this.isPinned);

        sb.append(", pinnedTime=").append(this.pinnedTime);

        sb.append(", mentionedInfoList=").append(this.mentionedInfoList);

        sb.append(", draft=").append(this.draft);

        sb.append(", marks=").append(this.marks);

        sb.append(", readMessageSeq=").append(this.readMessageSeq);

        sb.append(", isConversationDisabled=").append(this.isConversationDisabled);

        sb.append(", selfMutedExpiredTime=").append(this.selfMutedExpiredTime);

        sb.append(", messageDestructDuration=").append(this.messageDestructDuration);

        sb.append(", relatedID=").append(this.relatedID);

        sb.append(", extendedData=").append(this.extendedData);



        sb.append("}");
        return sb.toString();
    }


    /**
     * Parsing is done by ZIMBundleCodec.parseZIMConversationFromBundle, not by a new instance and
     * fromBundleData as in the other entity classes of this package that convert to Bundle.
     */
    public static ZIMConversation fromBundle(Bundle bundle) {
        return ZIMBundleCodec.parseZIMConversationFromBundle(bundle);
    }

}
