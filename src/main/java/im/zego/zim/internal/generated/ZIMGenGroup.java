/*
 * Describes a group with just its nested base info, alias and notification status, plus the
 * IsNullFromJava flag. This is a smaller set of fields than ZIMGenFullGroupInfo carries. It
 * follows the same accessor pattern of plain field reads and writes with no checks, and is visible
 * only inside this package.
 */
package im.zego.zim.internal.generated;

/**
* ZIM group
*/
final class ZIMGenGroup{

    /**
    * group base information
    */
    ZIMGenGroupInfo BaseInfo;

    /**
    * group alias
    */
    String GroupAlias;

    /**
    * message disturb status
    */
    int NotificationStatus;

    boolean IsNullFromJava;

    public ZIMGenGroup(ZIMGenGroupInfo BaseInfo,String GroupAlias,int NotificationStatus,boolean IsNullFromJava){
        this.BaseInfo = BaseInfo;
        this.GroupAlias = GroupAlias;
        // NotificationStatus is an int code stored as given; no range is enforced here.
        this.NotificationStatus = NotificationStatus;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves BaseInfo and GroupAlias null, NotificationStatus 0 and the flag false.
     */
    public ZIMGenGroup(){
    }

    /**
    * group base information
    */
    public ZIMGenGroupInfo getBaseInfo(){
        return BaseInfo;
    }

    /**
    * group alias
    */
    public String getGroupAlias(){
        return GroupAlias;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * message disturb status
    */
    public int getNotificationStatus(){
        return NotificationStatus;
    }

    public void setBaseInfo(ZIMGenGroupInfo BaseInfo){
        this.BaseInfo = BaseInfo;
    }

    public void setGroupAlias(String GroupAlias){
        this.GroupAlias = GroupAlias;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNotificationStatus(int NotificationStatus){
        this.NotificationStatus = NotificationStatus;
    }

    @Override
    public String toString(){
        // With BaseInfo null, alias a and status 1, the output is
        // ZIMGenGroup{BaseInfo=null,GroupAlias=a,NotificationStatus=1,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroup{");
        sb.append("BaseInfo=").append(this.BaseInfo).append(",");
        sb.append("GroupAlias=").append(this.GroupAlias).append(",");
        sb.append("NotificationStatus=").append(this.NotificationStatus).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
