/*
 * Holds the single option for setting room member attributes, whether to delete them after the
 * owner leaves, plus the IsNullFromJava flag. Both are booleans with plain getters and setters.
 * The constructor takes them in that order, and the no-argument constructor leaves both false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberAttributesSetConfig {
    boolean IsDeleteAfterOwnerLeft; // 房主退出时是否删除房间属性
    boolean IsNullFromJava; // java 层传入的对象是否为空

    public ZIMGenRoomMemberAttributesSetConfig(boolean IsDeleteAfterOwnerLeft, boolean IsNullFromJava) {
        this.IsDeleteAfterOwnerLeft = IsDeleteAfterOwnerLeft;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomMemberAttributesSetConfig() {
    }

    public boolean getIsDeleteAfterOwnerLeft() {
        return IsDeleteAfterOwnerLeft;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsDeleteAfterOwnerLeft(boolean IsDeleteAfterOwnerLeft) {
        this.IsDeleteAfterOwnerLeft = IsDeleteAfterOwnerLeft;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * For example, new ZIMGenRoomMemberAttributesSetConfig(true, false) prints
     * ZIMGenRoomMemberAttributesSetConfig{IsDeleteAfterOwnerLeft=true,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomMemberAttributesSetConfig").append("{");
        strBuilder.append("IsDeleteAfterOwnerLeft=").append(IsDeleteAfterOwnerLeft).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
