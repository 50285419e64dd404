/*
 * Holds the force option for deleting room attributes plus the IsNullFromJava flag: two booleans
 * with plain getters, setters and a toString. The no-argument constructor leaves both false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomAttributesDeleteConfig {
    boolean IsForce; // 是否强制设置
    boolean IsNullFromJava; // java 层传入的对象是否为空

    /**
     * Both parameters are boolean, so callers must keep the order IsForce then IsNullFromJava; a
     * swap still compiles.
     */
    public ZIMGenRoomAttributesDeleteConfig(boolean IsForce, boolean IsNullFromJava) {
        this.IsForce = IsForce;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenRoomAttributesDeleteConfig() {
    }

    public boolean getIsForce() {
        return IsForce;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsForce(boolean IsForce) {
        this.IsForce = IsForce;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * A default instance prints
     * ZIMGenRoomAttributesDeleteConfig{IsForce=false,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomAttributesDeleteConfig").append("{");
        strBuilder.append("IsForce=").append(IsForce).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
