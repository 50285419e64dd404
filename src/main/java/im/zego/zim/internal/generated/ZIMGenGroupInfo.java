/*
 * Holds the basic identity of a group: its id, name and avatar URL strings plus the IsNullFromJava
 * flag. Other objects in this package nest it as their BaseInfo, and its toString is what appears
 * inside theirs. The public accessors copy values in and out with no checks, so a null id is
 * stored like any other.
 */
package im.zego.zim.internal.generated;

/**
* group base information
*/
public final class ZIMGenGroupInfo{

    /**
    * 그룹 ID
    */
    String GroupId;

    /**
    * 그룹이름
    */
    String GroupName;

    /**
    * 그룹 아바타 URL
    */
    String GroupAvatarUrl;

    boolean IsNullFromJava;

    public ZIMGenGroupInfo(String GroupId,String GroupName,String GroupAvatarUrl,boolean IsNullFromJava){
        this.GroupId = GroupId;
        this.GroupName = GroupName;
        this.GroupAvatarUrl = GroupAvatarUrl;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves all three strings null and the flag false.
     */
    public ZIMGenGroupInfo(){
    }

    /**
    * 그룹 아바타 URL
    */
    public String getGroupAvatarUrl(){
        return GroupAvatarUrl;
    }

    /**
    * 그룹 ID
    */
    public String getGroupId(){
        return GroupId;
    }

    /**
    * 그룹이름
    */
    public String getGroupName(){
        return GroupName;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    public void setGroupAvatarUrl(String GroupAvatarUrl){
        this.GroupAvatarUrl = GroupAvatarUrl;
    }

    public void setGroupId(String GroupId){
        this.GroupId = GroupId;
    }

    public void setGroupName(String GroupName){
        this.GroupName = GroupName;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString(){
        // GroupId g1, name n and avatar URL a print as
        // ZIMGenGroupInfo{GroupId=g1,GroupName=n,GroupAvatarUrl=a,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupInfo{");
        sb.append("GroupId=").append(this.GroupId).append(",");
        sb.append("GroupName=").append(this.GroupName).append(",");
        sb.append("GroupAvatarUrl=").append(this.GroupAvatarUrl).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
