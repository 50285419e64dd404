/*
 * Groups a channel's base info with conversation data: a string attribute map, a conversation ID,
 * a notification status code, an unread count, the last message, a list of mention entries, a
 * draft string and a muted expiry time. Every value is stored and returned as the same reference
 * with no copying or checking, so the map and list stay shared with whoever passed them in.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

final class ZIMGenCommunityChannel {
ZIMGenCommunityChannelInfo BaseInfo;
/**
 * Held by reference; editing the map returned by getChannelAttributes changes this object's
 * content too.
 */
HashMap<String,String> ChannelAttributes;
String ConversationID;
int NotificationStatus;
/**
 * Any int is accepted, because setUnreadMessageCount and the constructor store the value
 * unchecked.
 */
int UnreadMessageCount;
ZIMGenMessage LastMessage;
ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
String Draft;
long MutedExpiredTime;
/**
 * The nine arguments map one-to-one onto the fields in declaration order.
 */
public ZIMGenCommunityChannel(ZIMGenCommunityChannelInfo baseInfo, HashMap<String,String> channelAttributes, String conversationID, int notificationStatus, int unreadMessageCount, ZIMGenMessage lastMessage, ArrayList<ZIMGenMessageMentionedInfo> mentionedInfoList, String draft, long mutedExpiredTime) {
this.BaseInfo = baseInfo;
this.ChannelAttributes = channelAttributes;
this.ConversationID = conversationID;
this.NotificationStatus = notificationStatus;
this.UnreadMessageCount = unreadMessageCount;
this.LastMessage = lastMessage;
this.MentionedInfoList = mentionedInfoList;
this.Draft = draft;
this.MutedExpiredTime = mutedExpiredTime;
}

/**
 * Leaves the info, map, strings, message and list null, and the status, count and expiry time at
 * 0.
 */
public ZIMGenCommunityChannel() {
}

public ZIMGenCommunityChannelInfo getBaseInfo() {
return this.BaseInfo;
}
public HashMap<String,String> getChannelAttributes() {
return this.ChannelAttributes;
}
public String getConversationID() {
return this.ConversationID;
}
public String getDraft() {
return this.Draft;
}
public ZIMGenMessage getLastMessage() {
return this.LastMessage;
}
public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
return this.MentionedInfoList;
}
public long getMutedExpiredTime() {
return this.MutedExpiredTime;
}
public int getNotificationStatus() {
return this.NotificationStatus;
}
public int getUnreadMessageCount() {
return this.UnreadMessageCount;
}
public void setBaseInfo(ZIMGenCommunityChannelInfo baseInfo) {
this.BaseInfo = baseInfo;
}
public void setChannelAttributes(HashMap<String,String> channelAttributes) {
this.ChannelAttributes = channelAttributes;
}
public void setConversationID(String conversationID) {
this.ConversationID = conversationID;
}
public void setDraft(String draft) {
this.Draft = draft;
}
public void setLastMessage(ZIMGenMessage lastMessage) {
this.LastMessage = lastMessage;
}
public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> mentionedInfoList) {
this.MentionedInfoList = mentionedInfoList;
}
public void setMutedExpiredTime(long mutedExpiredTime) {
this.MutedExpiredTime = mutedExpiredTime;
}
public void setNotificationStatus(int notificationStatus) {
this.NotificationStatus = notificationStatus;
}
public void setUnreadMessageCount(int unreadMessageCount) {
this.UnreadMessageCount = unreadMessageCount;
}
/**
 * The map prints in HashMap form such as {k=v} and the list in ArrayList form such as [a, b], with
 * each element printed through its own toString; a null map or list prints as null.
 */
public String toString() {
return "ZIMGenCommunityChannel{" +
"BaseInfo=" + BaseInfo + ',' +
"ChannelAttributes=" + ChannelAttributes + ',' +
"ConversationID=" + ConversationID + ',' +
"NotificationStatus=" + NotificationStatus + ',' +
"UnreadMessageCount=" + UnreadMessageCount + ',' +
"LastMessage=" + LastMessage + ',' +
"MentionedInfoList=" + MentionedInfoList + ',' +
"Draft=" + Draft + ',' +
"MutedExpiredTime=" + MutedExpiredTime +
'}';
}
}
