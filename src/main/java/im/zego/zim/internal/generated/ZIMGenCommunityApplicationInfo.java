/*
 * Holds one application record as plain fields: a numeric ID, type and state codes, a nested
 * community info object, applicant ID and name strings, an operator user ID, a wording text, two
 * long timestamps and a boolean flag. Values come in through the eleven-argument constructor, or
 * through setters after the empty constructor, and go out through getters or toString; none of
 * these methods checks or converts anything.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityApplicationInfo {
/**
 * Fields are package-private, so code in this package can read or write them directly and bypass
 * the accessors below.
 */
long ApplyID;
int Type;
int State;
ZIMGenCommunityInfo CommunityInfo;
String ApplyUserID;
String ApplyUserName;
String OperatedUserID;
String Wording;
long CreateTime;
long UpdateTime;
boolean IsNullFromJava;
/**
 * Arguments are stored in declaration order with no validation; communityInfo is kept as the same
 * reference, so later changes to that object show through this one.
 */
public ZIMGenCommunityApplicationInfo(long applyID, int type, int state, ZIMGenCommunityInfo communityInfo, String applyUserID, String applyUserName, String operatedUserID, String wording, long createTime, long updateTime, boolean isNullFromJava) {
this.ApplyID = applyID;
this.Type = type;
this.State = state;
this.CommunityInfo = communityInfo;
this.ApplyUserID = applyUserID;
this.ApplyUserName = applyUserName;
this.OperatedUserID = operatedUserID;
this.Wording = wording;
this.CreateTime = createTime;
this.UpdateTime = updateTime;
this.IsNullFromJava = isNullFromJava;
}

/**
 * Leaves every field at its Java default: 0 for the numbers, false for the flag and null for the
 * object and string fields.
 */
public ZIMGenCommunityApplicationInfo() {
}

public long getApplyID() {
return this.ApplyID;
}
public String getApplyUserID() {
return this.ApplyUserID;
}
public String getApplyUserName() {
return this.ApplyUserName;
}
public ZIMGenCommunityInfo getCommunityInfo() {
return this.CommunityInfo;
}
public long getCreateTime() {
return this.CreateTime;
}
public boolean getIsNullFromJava() {
return this.IsNullFromJava;
}
public String getOperatedUserID() {
return this.OperatedUserID;
}
public int getState() {
return this.State;
}
public int getType() {
return this.Type;
}
public long getUpdateTime() {
return this.UpdateTime;
}
public String getWording() {
return this.Wording;
}
public void setApplyID(long applyID) {
this.ApplyID = applyID;
}
public void setApplyUserID(String applyUserID) {
this.ApplyUserID = applyUserID;
}
public void setApplyUserName(String applyUserName) {
this.ApplyUserName = applyUserName;
}
public void setCommunityInfo(ZIMGenCommunityInfo communityInfo) {
this.CommunityInfo = communityInfo;
}
public void setCreateTime(long createTime) {
this.CreateTime = createTime;
}
public void setIsNullFromJava(boolean isNullFromJava) {
this.IsNullFromJava = isNullFromJava;
}
public void setOperatedUserID(String operatedUserID) {
this.OperatedUserID = operatedUserID;
}
public void setState(int state) {
this.State = state;
}
public void setType(int type) {
this.Type = type;
}
public void setUpdateTime(long updateTime) {
this.UpdateTime = updateTime;
}
public void setWording(String wording) {
this.Wording = wording;
}
/**
 * Joins name=value pairs with bare commas and no spaces, printing unset strings as null and
 * CommunityInfo through its own toString, e.g.
 * ZIMGenCommunityApplicationInfo{ApplyID=5,Type=0,...}.
 */
public String toString() {
return "ZIMGenCommunityApplicationInfo{" +
"ApplyID=" + ApplyID + ',' +
"Type=" + Type + ',' +
"State=" + State + ',' +
"CommunityInfo=" + CommunityInfo + ',' +
"ApplyUserID=" + ApplyUserID + ',' +
"ApplyUserName=" + ApplyUserName + ',' +
"OperatedUserID=" + OperatedUserID + ',' +
"Wording=" + Wording + ',' +
"CreateTime=" + CreateTime + ',' +
"UpdateTime=" + UpdateTime + ',' +
"IsNullFromJava=" + IsNullFromJava +
'}';
}
}
