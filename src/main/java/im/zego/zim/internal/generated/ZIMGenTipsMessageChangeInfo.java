/*
 * Holds the details of one group change, plus the IsNullFromJava flag. The fields cover member
 * role, changed-data flags, mute data, text and avatar fields, a new owner, and two on/off
 * switches. Values arrive either one at a time through the setters or all at once through the
 * twelve-argument constructor, whose parameter order differs from the field declaration order.
 * toString follows the constructor order. Nothing here checks that fields agree, for example that
 * GroupNewOwner is set when IsUpdateOwner is true.
 */
package im.zego.zim.internal.generated;

final class ZIMGenTipsMessageChangeInfo {

//Role 群成员角色
int Role;
//GroupDataFlag 变更的群信息标志
int GroupDataFlag;
//GroupMuteInfo 群禁言信息
ZIMGenGroupMuteInfo GroupMuteInfo;
//MuteExpiredTime 禁言过期时间
long MuteExpiredTime;
//GroupName 群名称
String GroupName;
//GroupNotice 群公告
String GroupNotice;
//GroupAvatarUrl 群头像
String GroupAvatarUrl;
//GroupNewOwner 新群主
ZIMGenInnerUserInfo GroupNewOwner;
//IsUpdateOwner 是否更新群主
boolean IsUpdateOwner;
//IsPinned 是否置顶
boolean IsPinned;
//Type 群信息更新类型
int Type;




/**
 * Stored and printed but never read by any logic in this class. It defaults to false and is
 * changed only through the constructor or setIsNullFromJava.
 */
boolean IsNullFromJava;


    public int getType(){
            return this.Type;
        }
    public void setType(int type){
            this.Type = type;
        }
    public int getRole(){
            return this.Role;
        }
    public void setRole(int role){
            this.Role = role;
        }
    public int getGroupDataFlag(){
            return this.GroupDataFlag;
        }
    public void setGroupDataFlag(int groupDataFlag){
            this.GroupDataFlag = groupDataFlag;
        }
    public ZIMGenGroupMuteInfo getGroupMuteInfo(){
            return this.GroupMuteInfo;
        }
    public void setGroupMuteInfo(ZIMGenGroupMuteInfo groupMuteInfo){
            this.GroupMuteInfo = groupMuteInfo;
        }
    public long getMuteExpiredTime(){
            return this.MuteExpiredTime;
        }
    public void setMuteExpiredTime(long muteExpiredTime){
            this.MuteExpiredTime = muteExpiredTime;
        }
    public String getGroupName(){
            return this.GroupName;
        }
    public void setGroupName(String groupName){
            this.GroupName = groupName;
        }
    public String getGroupNotice(){
            return this.GroupNotice;
        }
    public void setGroupNotice(String groupNotice){
            this.GroupNotice = groupNotice;
        }
    public String getGroupAvatarUrl(){
            return this.GroupAvatarUrl;
        }
    public void setGroupAvatarUrl(String groupAvatarUrl){
            this.GroupAvatarUrl = groupAvatarUrl;
        }
    public ZIMGenInnerUserInfo getGroupNewOwner(){
            return this.GroupNewOwner;
        }
    public void setGroupNewOwner(ZIMGenInnerUserInfo groupNewOwner){
            this.GroupNewOwner = groupNewOwner;
        }
    public boolean getIsUpdateOwner(){
            return this.IsUpdateOwner;
        }
    public void setIsUpdateOwner(boolean isUpdateOwner){
            this.IsUpdateOwner = isUpdateOwner;
        }
    public boolean getIsPinned(){
            return this.IsPinned;
        }
    public void setIsPinned(boolean isPinned){
            this.IsPinned = isPinned;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    /**
     * Arguments are positional, and several share a type: type, groupDataFlag and role are ints,
     * while isUpdateOwner, isPinned and isNullFromJava are booleans. Swapping two of them compiles
     * and stores the wrong values. Role comes ninth here although it is declared first. For
     * example, (1, 2, name, notice, url, mute, owner, true, 3, 0L, false, false) sets Type 1,
     * GroupDataFlag 2 and Role 3.
     */
    public ZIMGenTipsMessageChangeInfo(int type, int groupDataFlag, String groupName, String groupNotice, String groupAvatarUrl, ZIMGenGroupMuteInfo groupMuteInfo, ZIMGenInnerUserInfo groupNewOwner, boolean isUpdateOwner, int role, long muteExpiredTime, boolean isPinned, boolean isNullFromJava) {

    this.Type = type;

    this.GroupDataFlag = groupDataFlag;

    this.GroupName = groupName;

    this.GroupNotice = groupNotice;

    this.GroupAvatarUrl = groupAvatarUrl;

    this.GroupMuteInfo = groupMuteInfo;

    this.GroupNewOwner = groupNewOwner;

    this.IsUpdateOwner = isUpdateOwner;

    this.Role = role;

    this.MuteExpiredTime = muteExpiredTime;


    this.IsPinned = isPinned;

    this.IsNullFromJava = isNullFromJava;

    }
    
    /**
     * Leaves every field at its Java default until a setter runs: the ints and MuteExpiredTime at
     * 0, the strings and nested objects null, and all booleans false.
     */
    public ZIMGenTipsMessageChangeInfo() {
    }



    /**
     * Joins the fields in constructor order and calls the nested mute info's and owner's own
     * toString. Any null reference, as after the no-arg constructor, prints as the text null.
     */
    @Override
    public String toString() {
        return "ZIMGenTipsMessageChangeInfo{" +
                "Type=" + this.Type +
                            ",GroupDataFlag=" + this.GroupDataFlag +
                            ",GroupName=" + this.GroupName +
                            ",GroupNotice=" + this.GroupNotice +
                            ",GroupAvatarUrl=" + this.GroupAvatarUrl +
                            ",GroupMuteInfo=" + this.GroupMuteInfo +
                            ",GroupNewOwner=" + this.GroupNewOwner +
                            ",IsUpdateOwner=" + this.IsUpdateOwner +
                            ",Role=" + this.Role +
                            ",MuteExpiredTime=" + this.MuteExpiredTime +
                            ",IsPinned=" + this.IsPinned +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
