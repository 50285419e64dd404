/*
 * Couples one ZIMGenCommunityChannel with an int Action code; the constructor or the setters set
 * both, and the getters return them unchanged.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityChannelChangeInfo {
ZIMGenCommunityChannel Channel;
int Action;
public ZIMGenCommunityChannelChangeInfo(ZIMGenCommunityChannel channel, int action) {
this.Channel = channel;
this.Action = action;
}

/**
 * The empty form leaves Channel null and Action 0.
 */
public ZIMGenCommunityChannelChangeInfo() {
}

public int getAction() {
return this.Action;
}
public ZIMGenCommunityChannel getChannel() {
return this.Channel;
}
public void setAction(int action) {
this.Action = action;
}
public void setChannel(ZIMGenCommunityChannel channel) {
this.Channel = channel;
}
public String toString() {
return "ZIMGenCommunityChannelChangeInfo{" +
"Channel=" + Channel + ',' +
"Action=" + Action +
'}';
}
}
