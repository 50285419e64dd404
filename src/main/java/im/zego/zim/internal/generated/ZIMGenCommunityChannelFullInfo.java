/*
 * Describes a channel in full: its base info, creation time, creator user ID, notice, attribute
 * map, current member count and mute settings, held in a nested ZIMGenCommunityChannelMuteInfo.
 * The seven-argument constructor or the setters fill it, and the getters read it back. Every
 * object field is a shared reference, not a copy.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenCommunityChannelFullInfo {
/**
 * Same type as the BaseInfo of ZIMGenCommunityChannel, so one ZIMGenCommunityChannelInfo instance
 * can be placed in both.
 */
ZIMGenCommunityChannelInfo BaseInfo;
long CreateTime;
String CreatorUserID;
String ChannelNotice;
HashMap<String,String> ChannelAttributes;
/**
 * Stored as given; neither the constructor nor the setter compares it with anything.
 */
int CurrentMemberCount;
ZIMGenCommunityChannelMuteInfo MuteInfo;
public ZIMGenCommunityChannelFullInfo(ZIMGenCommunityChannelInfo baseInfo, long createTime, String creatorUserID, String channelNotice, HashMap<String,String> channelAttributes, int currentMemberCount, ZIMGenCommunityChannelMuteInfo muteInfo) {
this.BaseInfo = baseInfo;
this.CreateTime = createTime;
this.CreatorUserID = creatorUserID;
this.ChannelNotice = channelNotice;
this.ChannelAttributes = channelAttributes;
this.CurrentMemberCount = currentMemberCount;
this.MuteInfo = muteInfo;
}

/**
 * Object fields stay null, and CreateTime and CurrentMemberCount stay 0, until they are set.
 */
public ZIMGenCommunityChannelFullInfo() {
}

public ZIMGenCommunityChannelInfo getBaseInfo() {
return this.BaseInfo;
}
public HashMap<String,String> getChannelAttributes() {
return this.ChannelAttributes;
}
public String getChannelNotice() {
return this.ChannelNotice;
}
public long getCreateTime() {
return this.CreateTime;
}
public String getCreatorUserID() {
return this.CreatorUserID;
}
public int getCurrentMemberCount() {
return this.CurrentMemberCount;
}
public ZIMGenCommunityChannelMuteInfo getMuteInfo() {
return this.MuteInfo;
}
public void setBaseInfo(ZIMGenCommunityChannelInfo baseInfo) {
this.BaseInfo = baseInfo;
}
public void setChannelAttributes(HashMap<String,String> channelAttributes) {
this.ChannelAttributes = channelAttributes;
}
public void setChannelNotice(String channelNotice) {
this.ChannelNotice = channelNotice;
}
public void setCreateTime(long createTime) {
this.CreateTime = createTime;
}
public void setCreatorUserID(String creatorUserID) {
this.CreatorUserID = creatorUserID;
}
public void setCurrentMemberCount(int currentMemberCount) {
this.CurrentMemberCount = currentMemberCount;
}
public void setMuteInfo(ZIMGenCommunityChannelMuteInfo muteInfo) {
this.MuteInfo = muteInfo;
}
/**
 * BaseInfo and MuteInfo print through their own toString, so the output nests braces, e.g.
 * BaseInfo=ZIMGenCommunityChannelInfo{ChannelID=c1,...}.
 */
public String toString() {
return "ZIMGenCommunityChannelFullInfo{" +
"BaseInfo=" + BaseInfo + ',' +
"CreateTime=" + CreateTime + ',' +
"CreatorUserID=" + CreatorUserID + ',' +
"ChannelNotice=" + ChannelNotice + ',' +
"ChannelAttributes=" + ChannelAttributes + ',' +
"CurrentMemberCount=" + CurrentMemberCount + ',' +
"MuteInfo=" + MuteInfo +
'}';
}
}
