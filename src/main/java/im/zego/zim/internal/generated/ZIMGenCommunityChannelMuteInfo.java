/*
 * Records a channel's mute state as an int mode, a long expiry time and a list of integer role
 * codes; ZIMGenCommunityChannelFullInfo holds one of these in its MuteInfo field.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCommunityChannelMuteInfo {
int Mode;
long ExpiredTime;
ArrayList<Integer> Roles;
public ZIMGenCommunityChannelMuteInfo(int mode, long expiredTime, ArrayList<Integer> roles) {
this.Mode = mode;
this.ExpiredTime = expiredTime;
this.Roles = roles;
}

public ZIMGenCommunityChannelMuteInfo() {
}

public long getExpiredTime() {
return this.ExpiredTime;
}
public int getMode() {
return this.Mode;
}
public ArrayList<Integer> getRoles() {
return this.Roles;
}
public void setExpiredTime(long expiredTime) {
this.ExpiredTime = expiredTime;
}
public void setMode(int mode) {
this.Mode = mode;
}
public void setRoles(ArrayList<Integer> roles) {
this.Roles = roles;
}
/**
 * An empty instance prints as ZIMGenCommunityChannelMuteInfo{Mode=0,ExpiredTime=0,Roles=null}.
 */
public String toString() {
return "ZIMGenCommunityChannelMuteInfo{" +
"Mode=" + Mode + ',' +
"ExpiredTime=" + ExpiredTime + ',' +
"Roles=" + Roles +
'}';
}
}
