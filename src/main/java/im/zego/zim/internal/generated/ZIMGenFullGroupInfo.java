/*
 * Bundles everything held about one group in a single mutable object: nested base info, alias,
 * notice, attribute map, notification status, nested mute and verification objects, a creation
 * time, a member cap and the IsNullFromJava flag. The class is package-private, so only code in
 * this package can build or read it. That code can also reach the package-private fields directly,
 * bypassing the accessors. Nothing is checked or derived. Each setter overwrites one field, each
 * getter returns the stored value, and toString flattens everything, including the nested objects'
 * own toString text.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
* group info tuple
*/
final class ZIMGenFullGroupInfo{

    /**
    * group base information
    */
    ZIMGenGroupInfo BaseInfo;

    /**
    * group alias
    */
    String GroupAlias;

    /**
    * group notice
    */
    String GroupNotice;

    /**
    * group custom attributes
    */
    HashMap<String,String> GroupAttributes;

    /**
    * message disturb status
    */
    int NotificationStatus;

    /**
    * group mute information
    */
    ZIMGenGroupMuteInfo MuteInfo;

    /**
    * create timestamp
    */
    long CreateTime;

    /**
    * max group member count
    */
    int MaxMemberCount;

    /**
    * group verification information
    */
    ZIMGenGroupVerifyInfo VerifyInfo;

    /**
     * This flag is only stored and printed here; no method of this class reads it to change
     * behaviour.
     */
    boolean IsNullFromJava;

    public ZIMGenFullGroupInfo(ZIMGenGroupInfo BaseInfo,String GroupAlias,String GroupNotice,HashMap<String,String> GroupAttributes,int NotificationStatus,ZIMGenGroupMuteInfo MuteInfo,long CreateTime,int MaxMemberCount,ZIMGenGroupVerifyInfo VerifyInfo,boolean IsNullFromJava){
        // References are kept as given, so BaseInfo, GroupAttributes, MuteInfo and VerifyInfo stay
        // shared with the caller, and changing them elsewhere changes what this object reports.
        this.BaseInfo = BaseInfo;
        this.GroupAlias = GroupAlias;
        this.GroupNotice = GroupNotice;
        this.GroupAttributes = GroupAttributes;
        this.NotificationStatus = NotificationStatus;
        this.MuteInfo = MuteInfo;
        this.CreateTime = CreateTime;
        this.MaxMemberCount = MaxMemberCount;
        this.VerifyInfo = VerifyInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Fields start at Java defaults: null for the objects and strings, 0 for NotificationStatus,
     * CreateTime and MaxMemberCount, and false for IsNullFromJava.
     */
    public ZIMGenFullGroupInfo(){
    }

    /**
    * group base information
    */
    public ZIMGenGroupInfo getBaseInfo(){
        return BaseInfo;
    }

    /**
    * create timestamp
    */
    public long getCreateTime(){
        return CreateTime;
    }

    /**
    * group alias
    */
    public String getGroupAlias(){
        return GroupAlias;
    }

    /**
    * group custom attributes
    */
    public HashMap<String,String> getGroupAttributes(){
        // Returns the live map, not a copy, so a caller that adds entries edits this group info in
        // place.
        return GroupAttributes;
    }

    /**
    * group notice
    */
    public String getGroupNotice(){
        return GroupNotice;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * max group member count
    */
    public int getMaxMemberCount(){
        return MaxMemberCount;
    }

    /**
    * group mute information
    */
    public ZIMGenGroupMuteInfo getMuteInfo(){
        return MuteInfo;
    }

    /**
    * message disturb status
    */
    public int getNotificationStatus(){
        return NotificationStatus;
    }

    /**
    * group verification information
    */
    public ZIMGenGroupVerifyInfo getVerifyInfo(){
        return VerifyInfo;
    }

    public void setBaseInfo(ZIMGenGroupInfo BaseInfo){
        this.BaseInfo = BaseInfo;
    }

    public void setCreateTime(long CreateTime){
        this.CreateTime = CreateTime;
    }

    public void setGroupAlias(String GroupAlias){
        this.GroupAlias = GroupAlias;
    }

    public void setGroupAttributes(HashMap<String,String> GroupAttributes){
        // Replaces the whole map reference rather than merging with the entries already held.
        this.GroupAttributes = GroupAttributes;
    }

    public void setGroupNotice(String GroupNotice){
        this.GroupNotice = GroupNotice;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setMaxMemberCount(int MaxMemberCount){
        this.MaxMemberCount = MaxMemberCount;
    }

    public void setMuteInfo(ZIMGenGroupMuteInfo MuteInfo){
        this.MuteInfo = MuteInfo;
    }

    public void setNotificationStatus(int NotificationStatus){
        this.NotificationStatus = NotificationStatus;
    }

    public void setVerifyInfo(ZIMGenGroupVerifyInfo VerifyInfo){
        this.VerifyInfo = VerifyInfo;
    }

    @Override
    public String toString(){
        // Nested values print through their own toString, so a BaseInfo with GroupId g1 shows as
        // BaseInfo=ZIMGenGroupInfo{GroupId=g1,...}. A null MuteInfo prints as MuteInfo=null, and
        // an attribute map with one entry prints as {k=v}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenFullGroupInfo{");
        sb.append("BaseInfo=").append(this.BaseInfo).append(",");
        sb.append("GroupAlias=").append(this.GroupAlias).append(",");
        sb.append("GroupNotice=").append(this.GroupNotice).append(",");
        sb.append("GroupAttributes=").append(this.GroupAttributes).append(",");
        sb.append("NotificationStatus=").append(this.NotificationStatus).append(",");
        sb.append("MuteInfo=").append(this.MuteInfo).append(",");
        sb.append("CreateTime=").append(this.CreateTime).append(",");
        sb.append("MaxMemberCount=").append(this.MaxMemberCount).append(",");
        sb.append("VerifyInfo=").append(this.VerifyInfo).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
