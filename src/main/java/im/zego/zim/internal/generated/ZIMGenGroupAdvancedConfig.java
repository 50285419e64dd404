/*
 * Gathers optional settings for a group: a notice string, an attribute map, a member cap, three
 * int mode codes and the IsNullFromJava flag. The class is public but its fields are
 * package-private, so code outside the package must use the setters and getters. Every accessor is
 * a direct field read or write. The mode values and the cap are not bounded or checked against
 * each other.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
* 그룹 고급 설정
*/
public final class ZIMGenGroupAdvancedConfig{

    /**
    * 그룹통지
    */
    String GroupNotice;

    /**
    * 그룹 속성
    */
    HashMap<String,String> GroupAttributes;

    /**
    * 그룹 최대 인원수
    */
    int MaxMemberCount;

    /**
    * 가입모드
    */
    int JoinMode;

    /**
    * 초대 모드
    */
    int InviteMode;

    /**
    * 피초대 모드
    */
    int BeInviteMode;

    boolean IsNullFromJava;

    /**
     * GroupAttributes is kept by reference, so the caller and this object share one map.
     */
    public ZIMGenGroupAdvancedConfig(String GroupNotice,HashMap<String,String> GroupAttributes,int MaxMemberCount,int JoinMode,int InviteMode,int BeInviteMode,boolean IsNullFromJava){
        this.GroupNotice = GroupNotice;
        this.GroupAttributes = GroupAttributes;
        this.MaxMemberCount = MaxMemberCount;
        this.JoinMode = JoinMode;
        this.InviteMode = InviteMode;
        this.BeInviteMode = BeInviteMode;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * All int settings start at 0, GroupNotice and GroupAttributes at null, and IsNullFromJava at
     * false.
     */
    public ZIMGenGroupAdvancedConfig(){
    }

    /**
    * 피초대 모드
    */
    public int getBeInviteMode(){
        return BeInviteMode;
    }

    /**
    * 그룹 속성
    */
    public HashMap<String,String> getGroupAttributes(){
        return GroupAttributes;
    }

    /**
    * 그룹통지
    */
    public String getGroupNotice(){
        return GroupNotice;
    }

    /**
    * 초대 모드
    */
    public int getInviteMode(){
        return InviteMode;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * 가입모드
    */
    public int getJoinMode(){
        return JoinMode;
    }

    /**
    * 그룹 최대 인원수
    */
    public int getMaxMemberCount(){
        return MaxMemberCount;
    }

    public void setBeInviteMode(int BeInviteMode){
        this.BeInviteMode = BeInviteMode;
    }

    /**
     * Swaps in a new map reference; entries from the previous map are not carried over.
     */
    public void setGroupAttributes(HashMap<String,String> GroupAttributes){
        this.GroupAttributes = GroupAttributes;
    }

    public void setGroupNotice(String GroupNotice){
        this.GroupNotice = GroupNotice;
    }

    public void setInviteMode(int InviteMode){
        this.InviteMode = InviteMode;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setJoinMode(int JoinMode){
        this.JoinMode = JoinMode;
    }

    /**
     * Any int is accepted, including 0 or a negative value.
     */
    public void setMaxMemberCount(int MaxMemberCount){
        this.MaxMemberCount = MaxMemberCount;
    }

    @Override
    public String toString(){
        // Values print in declaration order, so a default instance gives
        // ZIMGenGroupAdvancedConfig{GroupNotice=null,GroupAttributes=null,MaxMemberCount=0,JoinMode=0,InviteMode=0,BeInviteMode=0,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupAdvancedConfig{");
        sb.append("GroupNotice=").append(this.GroupNotice).append(",");
        sb.append("GroupAttributes=").append(this.GroupAttributes).append(",");
        sb.append("MaxMemberCount=").append(this.MaxMemberCount).append(",");
        sb.append("JoinMode=").append(this.JoinMode).append(",");
        sb.append("InviteMode=").append(this.InviteMode).append(",");
        sb.append("BeInviteMode=").append(this.BeInviteMode).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
