/*
 * Pairs an int Action code with a ZIMGenCommunity object and a boolean flag, storing each exactly
 * as passed and exposing them through getters, setters and toString.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityChangeInfo {
int Action;
ZIMGenCommunity Community;
boolean IsNullFromJava;
public ZIMGenCommunityChangeInfo(int action, ZIMGenCommunity community, boolean isNullFromJava) {
this.Action = action;
this.Community = community;
this.IsNullFromJava = isNullFromJava;
}

public ZIMGenCommunityChangeInfo() {
}

public int getAction() {
return this.Action;
}
public ZIMGenCommunity getCommunity() {
return this.Community;
}
public boolean getIsNullFromJava() {
return this.IsNullFromJava;
}
public void setAction(int action) {
this.Action = action;
}
public void setCommunity(ZIMGenCommunity community) {
this.Community = community;
}
public void setIsNullFromJava(boolean isNullFromJava) {
this.IsNullFromJava = isNullFromJava;
}
/**
 * Community prints through its own toString, or as null when unset; Action 2 with no community
 * gives ZIMGenCommunityChangeInfo{Action=2,Community=null,IsNullFromJava=false}.
 */
public String toString() {
return "ZIMGenCommunityChangeInfo{" +
"Action=" + Action + ',' +
"Community=" + Community + ',' +
"IsNullFromJava=" + IsNullFromJava +
'}';
}
}
