/*
 * Gathers the full state of one conversation, covering identity, naming, type, unread and read
 * progress, pinning, muting, mentions, marks, draft and extended data, into a single mutable
 * package-private object. It nests a ZIMGenMessage for the last message and ArrayLists of
 * ZIMGenMessageMentionedInfo and Integer marks, all held by reference. Values come in through the
 * 23-argument constructor or the per-field setters and go out through matching getters; no method
 * derives, validates or cross-checks any field. toString concatenates every field in declaration
 * order, expanding the nested message and list elements through their own toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * ZIMConversation: Conversation information.
 */
final class ZIMGenConversation {
    /**
     *  Conversation ID
     */
    String ConversationID;

    /**
     *  Conversation name
     */
    String ConversationName;

    /**
     *  The conversation avatar's URL
     */
    String ConversationAvatarUrl;

    /**
     *  The alias of the conversation
     */
    String ConversationAlias;

    /**
     *  Mute expiration time of group members
     */
    long GroupMutedExpiredTime;

    /**
     *  Whether the group is disable
     */
    boolean GroupIsDisabled;

    /**
     *  {@link im.zego.zim.enums.ZIMConversationType} Conversation type
     */
    int Type;

    /**
     *  The number of unread messages in the conversation
     */
    int UnreadMessageCount;

    /**
     *  {@link im.zego.zim.entity.ZIMMessage} Conversation last send/receive message
     */
    ZIMGenMessage LastMessage;

    /**
     *  The ordered key of the conversation
     */
    long OrderKey;

    /**
     *  {@link im.zego.zim.enums.ZIMConversationNotificationStatus} New message notification status for the current conversation
     */
    int NotificationStatus;

    /**
     *  Whether the conversation is pinned
     */
    boolean IsPinned;

    /**
     *  The pinned time of Conversation
     */
    long PinnedTime;

    /**
     *  List of mentioned messages that are not actively read in a conversation
     */
    ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;

    /**
     *  Draft of a conversation
     */
    String Draft;

    /**
     *  The marks of the conversation
     */
    ArrayList<Integer> Marks;

    /**
     *  The latest read message sequence in the current conversation
     */
    long ReadMessageSeq;

    /**
     *  Whether the conversation is disabled
     */
    boolean IsConversationDisabled;

    /**
     *  The expiration time of the self mute
     */
    long SelfMuteExpiredTime;

    /**
     *  The message self-destruct duration
     */
    int MessageDestructDuration;

    /**
     *  The related conversation ID
     */
    String RelatedID;

    /**
     *  Conversation extended data
     */
    String ExtendedData;

    /**
     * Is stored, returned and printed like the other fields, but no method in this class reads it
     * to decide anything.
     */
    boolean IsNullFromJava;

    /**
     * Takes parameters in the same order as the fields are declared; the first four are all
     * Strings and Type and UnreadMessageCount are adjacent ints, so swapping, say,
     * ConversationName and ConversationAlias compiles and silently stores each in the other's
     * field.
     */
    public ZIMGenConversation(String ConversationID, String ConversationName, String ConversationAvatarUrl, String ConversationAlias, long GroupMutedExpiredTime, boolean GroupIsDisabled, int Type, int UnreadMessageCount, ZIMGenMessage LastMessage, long OrderKey, int NotificationStatus, boolean IsPinned, long PinnedTime, ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList, String Draft, ArrayList<Integer> Marks, long ReadMessageSeq, boolean IsConversationDisabled, long SelfMuteExpiredTime, int MessageDestructDuration, String RelatedID, String ExtendedData, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationName = ConversationName;
        this.ConversationAvatarUrl = ConversationAvatarUrl;
        this.ConversationAlias = ConversationAlias;
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
        this.GroupIsDisabled = GroupIsDisabled;
        this.Type = Type;
        this.UnreadMessageCount = UnreadMessageCount;
        // LastMessage is kept by reference, not copied, so later edits to that ZIMGenMessage are
        // visible through getLastMessage.
        this.LastMessage = LastMessage;
        this.OrderKey = OrderKey;
        this.NotificationStatus = NotificationStatus;
        this.IsPinned = IsPinned;
        this.PinnedTime = PinnedTime;
        // Both lists are stored as the very ArrayList passed in; a null list stays null, and
        // elements the caller adds afterwards appear here too.
        this.MentionedInfoList = MentionedInfoList;
        this.Draft = Draft;
        this.Marks = Marks;
        this.ReadMessageSeq = ReadMessageSeq;
        this.IsConversationDisabled = IsConversationDisabled;
        this.SelfMuteExpiredTime = SelfMuteExpiredTime;
        this.MessageDestructDuration = MessageDestructDuration;
        this.RelatedID = RelatedID;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves every reference field null, numbers at 0 and booleans false, so LastMessage, both
     * lists and all Strings need a null check before use.
     */
    public ZIMGenConversation() {
    }

    public String getConversationAlias() {
        return ConversationAlias;
    }

    public String getConversationAvatarUrl() {
        return ConversationAvatarUrl;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public String getConversationName() {
        return ConversationName;
    }

    public String getDraft() {
        return Draft;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    /**
     * GroupIsDisabled and IsConversationDisabled are separate fields set independently; neither
     * getter looks at the other.
     */
    public boolean getGroupIsDisabled() {
        return GroupIsDisabled;
    }

    public long getGroupMutedExpiredTime() {
        return GroupMutedExpiredTime;
    }

    public boolean getIsConversationDisabled() {
        return IsConversationDisabled;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public boolean getIsPinned() {
        return IsPinned;
    }

    /**
     * Returns the stored message itself, which is null when it was never set.
     */
    public ZIMGenMessage getLastMessage() {
        return LastMessage;
    }

    /**
     * Returns the live list, so adding or removing marks on the result changes this conversation's
     * Marks directly.
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    /**
     * Also returns the stored list itself rather than a copy, so edits through it reach this
     * object.
     */
    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return MentionedInfoList;
    }

    public int getMessageDestructDuration() {
        return MessageDestructDuration;
    }

    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public long getOrderKey() {
        return OrderKey;
    }

    public long getPinnedTime() {
        return PinnedTime;
    }

    public long getReadMessageSeq() {
        return ReadMessageSeq;
    }

    public String getRelatedID() {
        return RelatedID;
    }

    public long getSelfMuteExpiredTime() {
        return SelfMuteExpiredTime;
    }

    public int getType() {
        return Type;
    }

    public int getUnreadMessageCount() {
        return UnreadMessageCount;
    }

    public void setConversationAlias(String ConversationAlias) {
        this.ConversationAlias = ConversationAlias;
    }

    public void setConversationAvatarUrl(String ConversationAvatarUrl) {
        this.ConversationAvatarUrl = ConversationAvatarUrl;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public void setConversationName(String ConversationName) {
        this.ConversationName = ConversationName;
    }

    public void setDraft(String Draft) {
        this.Draft = Draft;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setGroupIsDisabled(boolean GroupIsDisabled) {
        this.GroupIsDisabled = GroupIsDisabled;
    }

    public void setGroupMutedExpiredTime(long GroupMutedExpiredTime) {
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
    }

    public void setIsConversationDisabled(boolean IsConversationDisabled) {
        this.IsConversationDisabled = IsConversationDisabled;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setIsPinned(boolean IsPinned) {
        this.IsPinned = IsPinned;
    }

    /**
     * Replaces the reference only; the previous message object is left untouched.
     */
    public void setLastMessage(ZIMGenMessage LastMessage) {
        this.LastMessage = LastMessage;
    }

    /**
     * Passing null clears the list reference, and toString then prints Marks=null.
     */
    public void setMarks(ArrayList<Integer> Marks) {
        this.Marks = Marks;
    }

    public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList) {
        this.MentionedInfoList = MentionedInfoList;
    }

    public void setMessageDestructDuration(int MessageDestructDuration) {
        this.MessageDestructDuration = MessageDestructDuration;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    /**
     * Changing OrderKey only updates the stored value; nothing in this class reorders anything.
     */
    public void setOrderKey(long OrderKey) {
        this.OrderKey = OrderKey;
    }

    public void setPinnedTime(long PinnedTime) {
        this.PinnedTime = PinnedTime;
    }

    public void setReadMessageSeq(long ReadMessageSeq) {
        this.ReadMessageSeq = ReadMessageSeq;
    }

    public void setRelatedID(String RelatedID) {
        this.RelatedID = RelatedID;
    }

    public void setSelfMuteExpiredTime(long SelfMuteExpiredTime) {
        this.SelfMuteExpiredTime = SelfMuteExpiredTime;
    }

    /**
     * Accepts any int; nothing ties it to the ZIMConversationType values named on the field, and
     * setNotificationStatus behaves the same way.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Accepts any int, including negatives; nothing ties it to MentionedInfoList or
     * ReadMessageSeq.
     */
    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.UnreadMessageCount = UnreadMessageCount;
    }

    /**
     * Builds one line with no space after each comma; with ConversationID c1 and ConversationName
     * null the output begins ZIMGenConversation{ConversationID=c1,ConversationName=null, and lists
     * print in ArrayList form such as Marks=[1, 2].
     */
    @Override
    public String toString() {
        // The length grows with LastMessage's own toString and with the size of both lists, since
        // each is expanded in full.
        return "ZIMGenConversation{" +
                "ConversationID=" + ConversationID +
                "," +
                "ConversationName=" + ConversationName +
                "," +
                "ConversationAvatarUrl=" + ConversationAvatarUrl +
                "," +
                "ConversationAlias=" + ConversationAlias +
                "," +
                "GroupMutedExpiredTime=" + GroupMutedExpiredTime +
                "," +
                "GroupIsDisabled=" + GroupIsDisabled +
                "," +
                "Type=" + Type +
                "," +
                "UnreadMessageCount=" + UnreadMessageCount +
                "," +
                "LastMessage=" + LastMessage +
                "," +
                "OrderKey=" + OrderKey +
                "," +
                "NotificationStatus=" + NotificationStatus +
                "," +
                "IsPinned=" + IsPinned +
                "," +
                "PinnedTime=" + PinnedTime +
                "," +
                "MentionedInfoList=" + MentionedInfoList +
                "," +
                "Draft=" + Draft +
                "," +
                "Marks=" + Marks +
                "," +
                "ReadMessageSeq=" + ReadMessageSeq +
                "," +
                "IsConversationDisabled=" + IsConversationDisabled +
                "," +
                "SelfMuteExpiredTime=" + SelfMuteExpiredTime +
                "," +
                "MessageDestructDuration=" + MessageDestructDuration +
                "," +
                "RelatedID=" + RelatedID +
                "," +
                "ExtendedData=" + ExtendedData +
                "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
