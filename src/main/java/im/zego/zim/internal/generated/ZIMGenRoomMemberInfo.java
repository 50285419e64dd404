/*
 * Wraps a ZIMGenUserInfo for a room member together with the IsNullFromJava flag in a
 * package-private class with plain accessors. The user info is held by reference, not copied. It
 * is null in a default instance, so toString then prints UserInfo=null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomMemberInfo {
    ZIMGenUserInfo UserInfo; // 用户信息
    boolean IsNullFromJava; // java 层传入的对象是否为空

    /**
     * Stores the given user info reference as is; a null argument is accepted.
     */
    public ZIMGenRoomMemberInfo(ZIMGenUserInfo UserInfo, boolean IsNullFromJava) {
        this.UserInfo = UserInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomMemberInfo() {
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setUserInfo(ZIMGenUserInfo UserInfo) {
        this.UserInfo = UserInfo;
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomMemberInfo").append("{");
        strBuilder.append("UserInfo=").append(UserInfo).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
