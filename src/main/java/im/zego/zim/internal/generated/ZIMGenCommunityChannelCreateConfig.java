/*
 * Carries the inputs for creating a channel, a notice string and a string attribute map, both
 * stored and returned exactly as given.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenCommunityChannelCreateConfig {
String ChannelNotice;
/**
 * Held by reference, so a caller who keeps the map it passed in and then changes it also changes
 * what this config carries.
 */
HashMap<String,String> ChannelAttributes;
public ZIMGenCommunityChannelCreateConfig(String channelNotice, HashMap<String,String> channelAttributes) {
this.ChannelNotice = channelNotice;
this.ChannelAttributes = channelAttributes;
}

/**
 * Both fields start as null.
 */
public ZIMGenCommunityChannelCreateConfig() {
}

public HashMap<String,String> getChannelAttributes() {
return this.ChannelAttributes;
}
public String getChannelNotice() {
return this.ChannelNotice;
}
public void setChannelAttributes(HashMap<String,String> channelAttributes) {
this.ChannelAttributes = channelAttributes;
}
public void setChannelNotice(String channelNotice) {
this.ChannelNotice = channelNotice;
}
public String toString() {
return "ZIMGenCommunityChannelCreateConfig{" +
"ChannelNotice=" + ChannelNotice + ',' +
"ChannelAttributes=" + ChannelAttributes +
'}';
}
}
