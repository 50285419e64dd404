/*
 * Wraps a single room base-info object together with the IsNullFromJava flag in a package-private
 * mutable object whose accessors read and write the two fields as they are.
 */
package im.zego.zim.internal.generated;

/**
* room info
*/
final class ZIMGenFullRoomInfo{

    /**
    * room base information
    */
    ZIMGenRoomInfo BaseInfo;

    boolean IsNullFromJava;

    public ZIMGenFullRoomInfo(ZIMGenRoomInfo BaseInfo,boolean IsNullFromJava){
        // The room info is held by reference; the no-argument constructor leaves it null and the
        // flag false.
        this.BaseInfo = BaseInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenFullRoomInfo(){
    }

    /**
    * room base information
    */
    public ZIMGenRoomInfo getBaseInfo(){
        return BaseInfo;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    public void setBaseInfo(ZIMGenRoomInfo BaseInfo){
        this.BaseInfo = BaseInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString(){
        // A default instance prints ZIMGenFullRoomInfo{BaseInfo=null,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenFullRoomInfo{");
        sb.append("BaseInfo=").append(this.BaseInfo).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
