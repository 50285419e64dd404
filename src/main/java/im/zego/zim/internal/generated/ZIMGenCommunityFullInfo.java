/*
 * Holds a full snapshot of one community as a mutable record. It combines a nested
 * ZIMGenCommunityInfo for the base fields with the notice, the attribute map, creation time,
 * creator, current and max member counts, notification status, verify and visitor-access
 * sub-records, and the IsNullFromJava flag. Values come in through the all-arguments constructor,
 * or through the no-argument constructor followed by setters. They go out through the getters or
 * toString. No method checks or derives anything, and each accessor reads or writes exactly one
 * field. The fields are package-private, so classes in the same package can read and assign them
 * without going through the accessors.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenCommunityFullInfo {
    // The information of the community.
    ZIMGenCommunityInfo BaseInfo;

    // The notice of the community.
    String CommunityNotice;

    // The attributes of the community.
    HashMap<String, String> CommunityAttributes;

    // The create time of the community.
    long CreateTime;

    // The creator of the community.
    String CreatorUserID;

    // The current member count of the community.
    int CurrentMemberCount;

    // The max member count of the community.
    int MaxMemberCount;

    // The notification status of the community.
    int NotificationStatus;

    // The verify info of the community.
    ZIMGenCommunityVerifyInfo VerifyInfo;

    // The visitor access info of the community.
    ZIMGenCommunityVisitorAccessInfo VisitorAccessInfo;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    /**
     * Stores each argument as given and validates none of them. Null sub-records, negative counts,
     * or a CurrentMemberCount above MaxMemberCount are all kept unchanged. The map and the nested
     * records are shared with the caller by reference rather than copied.
     */
    public ZIMGenCommunityFullInfo(ZIMGenCommunityInfo BaseInfo, String CommunityNotice, HashMap<String, String> CommunityAttributes, long CreateTime, String CreatorUserID, int CurrentMemberCount, int MaxMemberCount, int NotificationStatus, ZIMGenCommunityVerifyInfo VerifyInfo, ZIMGenCommunityVisitorAccessInfo VisitorAccessInfo, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.CommunityNotice = CommunityNotice;
        this.CommunityAttributes = CommunityAttributes;
        this.CreateTime = CreateTime;
        this.CreatorUserID = CreatorUserID;
        this.CurrentMemberCount = CurrentMemberCount;
        this.MaxMemberCount = MaxMemberCount;
        this.NotificationStatus = NotificationStatus;
        this.VerifyInfo = VerifyInfo;
        this.VisitorAccessInfo = VisitorAccessInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves every field at its Java default: object fields are null, CreateTime and the three int
     * fields are 0, and IsNullFromJava is false. Getters return those defaults until a setter or a
     * direct field assignment changes them.
     */
    public ZIMGenCommunityFullInfo() {}

    public ZIMGenCommunityInfo getBaseInfo() {
        return BaseInfo;
    }

    /**
     * Returns the stored map itself, not a copy, so adding or removing entries through the result
     * changes this record's attributes. Returns null if no map was ever set.
     */
    public HashMap<String, String> getCommunityAttributes() {
        return CommunityAttributes;
    }

    public String getCommunityNotice() {
        return CommunityNotice;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public String getCreatorUserID() {
        return CreatorUserID;
    }

    public int getCurrentMemberCount() {
        return CurrentMemberCount;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public int getMaxMemberCount() {
        return MaxMemberCount;
    }

    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public ZIMGenCommunityVerifyInfo getVerifyInfo() {
        return VerifyInfo;
    }

    public ZIMGenCommunityVisitorAccessInfo getVisitorAccessInfo() {
        return VisitorAccessInfo;
    }

    public void setBaseInfo(ZIMGenCommunityInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    /**
     * Keeps the caller's map reference. Later changes made through that reference show up in this
     * record and in its toString output.
     */
    public void setCommunityAttributes(HashMap<String, String> CommunityAttributes) {
        this.CommunityAttributes = CommunityAttributes;
    }

    public void setCommunityNotice(String CommunityNotice) {
        this.CommunityNotice = CommunityNotice;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreatorUserID(String CreatorUserID) {
        this.CreatorUserID = CreatorUserID;
    }

    public void setCurrentMemberCount(int CurrentMemberCount) {
        this.CurrentMemberCount = CurrentMemberCount;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setMaxMemberCount(int MaxMemberCount) {
        this.MaxMemberCount = MaxMemberCount;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    public void setVerifyInfo(ZIMGenCommunityVerifyInfo VerifyInfo) {
        this.VerifyInfo = VerifyInfo;
    }

    public void setVisitorAccessInfo(ZIMGenCommunityVisitorAccessInfo VisitorAccessInfo) {
        this.VisitorAccessInfo = VisitorAccessInfo;
    }

    @Override
    public String toString() {
        // Joins the fields as Name=value pairs separated by commas with no spaces. Null fields
        // print as null, and nested records print through their own toString. The HashMap prints
        // as {key=value, ...} in its unspecified iteration order, so two equal maps may print
        // their entries in a different order.
        return "ZIMGenCommunityFullInfo{" +
        "BaseInfo=" + this.BaseInfo + "," + 
        "CommunityNotice=" + this.CommunityNotice + "," + 
        "CommunityAttributes=" + this.CommunityAttributes + "," + 
        "CreateTime=" + this.CreateTime + "," + 
        "CreatorUserID=" + this.CreatorUserID + "," + 
        "CurrentMemberCount=" + this.CurrentMemberCount + "," + 
        "MaxMemberCount=" + this.MaxMemberCount + "," + 
        "NotificationStatus=" + this.NotificationStatus + "," + 
        "VerifyInfo=" + this.VerifyInfo + "," + 
        "VisitorAccessInfo=" + this.VisitorAccessInfo + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
