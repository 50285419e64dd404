/*
 * Holds three room-attribute batch options (force, delete after the owner leaves, update owner)
 * plus the IsNullFromJava flag, all booleans with plain getters and setters. It has the same
 * fields as ZIMGenRoomAttributesSetConfig but is a separate type, so values move between the two
 * only by copying each flag. The no-argument constructor leaves every flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomAttributesBatchOperationConfig {
    boolean IsForce; // 是否强制设置
    boolean IsDeleteAfterOwnerLeft; // 房主退出时，是否删除房间属性
    boolean IsUpdateOwner; // 是否更新房间属性的所有者
    boolean IsNullFromJava; // java 层传入的对象是否为空

    /**
     * Four boolean parameters in a row mean a swapped argument compiles without error; the order
     * is IsForce, IsDeleteAfterOwnerLeft, IsUpdateOwner, IsNullFromJava.
     */
    public ZIMGenRoomAttributesBatchOperationConfig(boolean IsForce, boolean IsDeleteAfterOwnerLeft, boolean IsUpdateOwner,
    boolean IsNullFromJava) {
        this.IsForce = IsForce;
        this.IsDeleteAfterOwnerLeft = IsDeleteAfterOwnerLeft;
        this.IsUpdateOwner = IsUpdateOwner;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomAttributesBatchOperationConfig() {
    }

    public boolean getIsDeleteAfterOwnerLeft() {
        return IsDeleteAfterOwnerLeft;
    }

    public boolean getIsForce() {
        return IsForce;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public boolean getIsUpdateOwner() {
        return IsUpdateOwner;
    }

    public void setIsDeleteAfterOwnerLeft(boolean IsDeleteAfterOwnerLeft) {
        this.IsDeleteAfterOwnerLeft = IsDeleteAfterOwnerLeft;
    }

    public void setIsForce(boolean IsForce) {
        this.IsForce = IsForce;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setIsUpdateOwner(boolean IsUpdateOwner) {
        this.IsUpdateOwner = IsUpdateOwner;
    }
    
    /**
     * For example, new ZIMGenRoomAttributesBatchOperationConfig(true, false, false, false) prints
     * IsForce=true followed by the three false flags.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomAttributesBatchOperationConfig").append("{");
        strBuilder.append("IsForce=").append(IsForce).append(",");
        strBuilder.append("IsDeleteAfterOwnerLeft=").append(IsDeleteAfterOwnerLeft).append(",");
        strBuilder.append("IsUpdateOwner=").append(IsUpdateOwner).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
