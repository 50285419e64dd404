/*
 * Describes a change to group attributes as an int action code plus the affected key-value map and
 * the IsNullFromJava flag. It is a package-private object with direct field accessors.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenGroupAttributesUpdateInfo{

    /**
    * 업데이트 동작
    */
    int Action;

    /**
    * 업데이트된 그룹 속성
    */
    HashMap<String,String> GroupAttributes;

    boolean IsNullFromJava;

    public ZIMGenGroupAttributesUpdateInfo(int Action,HashMap<String,String> GroupAttributes,boolean IsNullFromJava){
        this.Action = Action;
        // The map is shared by reference, so entries changed through getGroupAttributes also
        // change this update record.
        this.GroupAttributes = GroupAttributes;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Action starts at 0 and GroupAttributes at null.
     */
    public ZIMGenGroupAttributesUpdateInfo(){
    }

    /**
    * 업데이트 동작
    */
    public int getAction(){
        return Action;
    }

    /**
    * 업데이트된 그룹 속성
    */
    public HashMap<String,String> getGroupAttributes(){
        return GroupAttributes;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    public void setAction(int Action){
        this.Action = Action;
    }

    public void setGroupAttributes(HashMap<String,String> GroupAttributes){
        this.GroupAttributes = GroupAttributes;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString(){
        // Action 1 with one entry k=v prints as
        // ZIMGenGroupAttributesUpdateInfo{Action=1,GroupAttributes={k=v},IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupAttributesUpdateInfo{");
        sb.append("Action=").append(this.Action).append(",");
        sb.append("GroupAttributes=").append(this.GroupAttributes).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
