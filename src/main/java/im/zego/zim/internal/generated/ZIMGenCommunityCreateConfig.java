/*
 * Collects the inputs for creating a community: a notice string, a string attribute map, an int
 * maximum member count, an int join mode code and a boolean flag. Values pass unchecked from the
 * constructor or setters to the getters and toString.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenCommunityCreateConfig {
String CommunityNotice;
/**
 * Kept by reference, so later edits to the map by the caller change what this config holds.
 */
HashMap<String,String> CommunityAttributes;
/**
 * Any int is stored, including 0 or negative values; nothing here limits it.
 */
int MaxMemberCount;
int JoinMode;
boolean IsNullFromJava;
public ZIMGenCommunityCreateConfig(String communityNotice, HashMap<String,String> communityAttributes, int maxMemberCount, int joinMode, boolean isNullFromJava) {
this.CommunityNotice = communityNotice;
this.CommunityAttributes = communityAttributes;
this.MaxMemberCount = maxMemberCount;
this.JoinMode = joinMode;
this.IsNullFromJava = isNullFromJava;
}

/**
 * Leaves the notice and map null, both ints 0 and the flag false.
 */
public ZIMGenCommunityCreateConfig() {
}

public HashMap<String,String> getCommunityAttributes() {
return this.CommunityAttributes;
}
public String getCommunityNotice() {
return this.CommunityNotice;
}
public boolean getIsNullFromJava() {
return this.IsNullFromJava;
}
public int getJoinMode() {
return this.JoinMode;
}
public int getMaxMemberCount() {
return this.MaxMemberCount;
}
public void setCommunityAttributes(HashMap<String,String> communityAttributes) {
this.CommunityAttributes = communityAttributes;
}
public void setCommunityNotice(String communityNotice) {
this.CommunityNotice = communityNotice;
}
public void setIsNullFromJava(boolean isNullFromJava) {
this.IsNullFromJava = isNullFromJava;
}
public void setJoinMode(int joinMode) {
this.JoinMode = joinMode;
}
public void setMaxMemberCount(int maxMemberCount) {
this.MaxMemberCount = maxMemberCount;
}
/**
 * With only the notice set to hi, the output is
 * ZIMGenCommunityCreateConfig{CommunityNotice=hi,CommunityAttributes=null,MaxMemberCount=0,JoinMode=0,IsNullFromJava=false}.
 */
public String toString() {
return "ZIMGenCommunityCreateConfig{" +
"CommunityNotice=" + CommunityNotice + ',' +
"CommunityAttributes=" + CommunityAttributes + ',' +
"MaxMemberCount=" + MaxMemberCount + ',' +
"JoinMode=" + JoinMode + ',' +
"IsNullFromJava=" + IsNullFromJava +
'}';
}
}
