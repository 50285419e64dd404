/*
 * Holds the basic identity of a channel: its ID, an int type code, a name, an avatar URL string
 * and a community ID. Values go in through the five-argument constructor or the setters and come
 * out unchanged through the getters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityChannelInfo {
String ChannelID;
int ChannelType;
String ChannelName;
String ChannelAvatarUrl;
String CommunityID;
/**
 * Parameter order follows the field declarations, not the alphabetical order of the accessors
 * below.
 */
public ZIMGenCommunityChannelInfo(String channelID, int channelType, String channelName, String channelAvatarUrl, String communityID) {
this.ChannelID = channelID;
this.ChannelType = channelType;
this.ChannelName = channelName;
this.ChannelAvatarUrl = channelAvatarUrl;
this.CommunityID = communityID;
}

public ZIMGenCommunityChannelInfo() {
}

public String getChannelAvatarUrl() {
return this.ChannelAvatarUrl;
}
public String getChannelID() {
return this.ChannelID;
}
public String getChannelName() {
return this.ChannelName;
}
public int getChannelType() {
return this.ChannelType;
}
public String getCommunityID() {
return this.CommunityID;
}
public void setChannelAvatarUrl(String channelAvatarUrl) {
this.ChannelAvatarUrl = channelAvatarUrl;
}
public void setChannelID(String channelID) {
this.ChannelID = channelID;
}
public void setChannelName(String channelName) {
this.ChannelName = channelName;
}
public void setChannelType(int channelType) {
this.ChannelType = channelType;
}
public void setCommunityID(String communityID) {
this.CommunityID = communityID;
}
/**
 * ID c1, type 0, name General, no avatar and community m1 give
 * ZIMGenCommunityChannelInfo{ChannelID=c1,ChannelType=0,ChannelName=General,ChannelAvatarUrl=null,CommunityID=m1}.
 */
public String toString() {
return "ZIMGenCommunityChannelInfo{" +
"ChannelID=" + ChannelID + ',' +
"ChannelType=" + ChannelType + ',' +
"ChannelName=" + ChannelName + ',' +
"ChannelAvatarUrl=" + ChannelAvatarUrl + ',' +
"CommunityID=" + CommunityID +
'}';
}
}
