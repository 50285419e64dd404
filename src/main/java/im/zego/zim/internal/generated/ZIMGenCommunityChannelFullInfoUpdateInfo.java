/*
 * Wraps a single ZIMGenCommunityChannelFullInfo reference; the getter returns the very object
 * given to the constructor or setter, and the empty constructor leaves it null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityChannelFullInfoUpdateInfo {
ZIMGenCommunityChannelFullInfo ChannelInfo;
public ZIMGenCommunityChannelFullInfoUpdateInfo(ZIMGenCommunityChannelFullInfo channelInfo) {
this.ChannelInfo = channelInfo;
}

public ZIMGenCommunityChannelFullInfoUpdateInfo() {
}

public ZIMGenCommunityChannelFullInfo getChannelInfo() {
return this.ChannelInfo;
}
public void setChannelInfo(ZIMGenCommunityChannelFullInfo channelInfo) {
this.ChannelInfo = channelInfo;
}
public String toString() {
return "ZIMGenCommunityChannelFullInfoUpdateInfo{" +
"ChannelInfo=" + ChannelInfo +
'}';
}
}
