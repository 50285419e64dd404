/*
 * Carries mute settings for a channel as an int mode, a list of integer role codes, an int
 * duration and a boolean flag, each stored and returned exactly as passed.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenCommunityChannelMuteConfig {
int Mode;
/**
 * Role codes are boxed Integers held in the caller's list by reference; a null list stays null and
 * prints as null.
 */
ArrayList<Integer> Roles;
int Duration;
boolean IsNullFromJava;
public ZIMGenCommunityChannelMuteConfig(int mode, ArrayList<Integer> roles, int duration, boolean isNullFromJava) {
this.Mode = mode;
this.Roles = roles;
this.Duration = duration;
this.IsNullFromJava = isNullFromJava;
}

/**
 * Mode and Duration start at 0, Roles at null and the flag at false.
 */
public ZIMGenCommunityChannelMuteConfig() {
}

public int getDuration() {
return this.Duration;
}
public boolean getIsNullFromJava() {
return this.IsNullFromJava;
}
public int getMode() {
return this.Mode;
}
public ArrayList<Integer> getRoles() {
return this.Roles;
}
public void setDuration(int duration) {
this.Duration = duration;
}
public void setIsNullFromJava(boolean isNullFromJava) {
this.IsNullFromJava = isNullFromJava;
}
public void setMode(int mode) {
this.Mode = mode;
}
public void setRoles(ArrayList<Integer> roles) {
this.Roles = roles;
}
public String toString() {
return "ZIMGenCommunityChannelMuteConfig{" +
"Mode=" + Mode + ',' +
"Roles=" + Roles + ',' +
"Duration=" + Duration + ',' +
"IsNullFromJava=" + IsNullFromJava +
'}';
}
}
