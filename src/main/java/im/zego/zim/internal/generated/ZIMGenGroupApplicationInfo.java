/*
 * Records one application concerning a group: the group's base info, the applying user, the member
 * who handled it, the wording, creation and update times, and int type and state codes. It is a
 * package-private mutable object whose accessors read and write the fields directly. Unlike the
 * other objects here it has no IsNullFromJava field. So its constructor takes eight values and its
 * toString ends with State.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupApplicationInfo{

    /**
    * 그룹정보
    */
    ZIMGenGroupInfo GroupInfo;

    /**
    * 신청인정보
    */
    ZIMGenUserInfo ApplyUser;

    /**
    * 처리자 정보
    */
    ZIMGenGroupMemberSimpleInfo OperatedUser;

    /**
    * 신청인진술
    */
    String Wording;

    /**
    * 생성 타임
    */
    long CreateTime;

    /**
    * 업데이트 타임
    */
    long UpdateTime;

    /**
    * 신청 유형
    */
    int Type;

    /**
    * 신청 상태
    */
    int State;

    /**
     * The three nested objects are stored by reference, and a null for any of them is kept and
     * later printed as null.
     */
    public ZIMGenGroupApplicationInfo(ZIMGenGroupInfo GroupInfo,ZIMGenUserInfo ApplyUser,ZIMGenGroupMemberSimpleInfo OperatedUser,String Wording,long CreateTime,long UpdateTime,int Type,int State){
        this.GroupInfo = GroupInfo;
        this.ApplyUser = ApplyUser;
        this.OperatedUser = OperatedUser;
        this.Wording = Wording;
        this.CreateTime = CreateTime;
        // CreateTime and UpdateTime are set independently; nothing keeps UpdateTime at or after
        // CreateTime.
        this.UpdateTime = UpdateTime;
        this.Type = Type;
        this.State = State;
    }

    /**
     * Leaves the three objects and Wording null, both times at 0 and Type and State at 0.
     */
    public ZIMGenGroupApplicationInfo(){
    }

    /**
    * 신청인정보
    */
    public ZIMGenUserInfo getApplyUser(){
        return ApplyUser;
    }

    /**
    * 생성 타임
    */
    public long getCreateTime(){
        return CreateTime;
    }

    /**
    * 그룹정보
    */
    public ZIMGenGroupInfo getGroupInfo(){
        return GroupInfo;
    }

    /**
    * 처리자 정보
    */
    public ZIMGenGroupMemberSimpleInfo getOperatedUser(){
        return OperatedUser;
    }

    /**
    * 신청 상태
    */
    public int getState(){
        return State;
    }

    /**
    * 신청 유형
    */
    public int getType(){
        return Type;
    }

    /**
    * 업데이트 타임
    */
    public long getUpdateTime(){
        return UpdateTime;
    }

    /**
    * 신청인진술
    */
    public String getWording(){
        return Wording;
    }

    public void setApplyUser(ZIMGenUserInfo ApplyUser){
        this.ApplyUser = ApplyUser;
    }

    public void setCreateTime(long CreateTime){
        this.CreateTime = CreateTime;
    }

    public void setGroupInfo(ZIMGenGroupInfo GroupInfo){
        this.GroupInfo = GroupInfo;
    }

    public void setOperatedUser(ZIMGenGroupMemberSimpleInfo OperatedUser){
        this.OperatedUser = OperatedUser;
    }

    public void setState(int State){
        this.State = State;
    }

    public void setType(int Type){
        this.Type = Type;
    }

    public void setUpdateTime(long UpdateTime){
        this.UpdateTime = UpdateTime;
    }

    public void setWording(String Wording){
        this.Wording = Wording;
    }

    @Override
    public String toString(){
        // A default instance prints
        // ZIMGenGroupApplicationInfo{GroupInfo=null,ApplyUser=null,OperatedUser=null,Wording=null,CreateTime=0,UpdateTime=0,Type=0,State=0}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupApplicationInfo{");
        sb.append("GroupInfo=").append(this.GroupInfo).append(",");
        sb.append("ApplyUser=").append(this.ApplyUser).append(",");
        sb.append("OperatedUser=").append(this.OperatedUser).append(",");
        sb.append("Wording=").append(this.Wording).append(",");
        sb.append("CreateTime=").append(this.CreateTime).append(",");
        sb.append("UpdateTime=").append(this.UpdateTime).append(",");
        sb.append("Type=").append(this.Type).append(",");
        sb.append("State=").append(this.State);
        sb.append("}");
        return sb.toString();
    }
}
