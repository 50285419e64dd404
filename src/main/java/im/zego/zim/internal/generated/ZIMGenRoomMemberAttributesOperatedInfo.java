/*
 * Reports the result of a member-attribute operation as the member's attribute info and a list of
 * keys that failed; unlike its neighbours, it has no IsNullFromJava flag. Both fields are held by
 * reference without copying. A default instance leaves both null rather than empty, so readers
 * must handle null before iterating ErrorKeys.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenRoomMemberAttributesOperatedInfo {
    ZIMGenRoomMemberAttributesInfo AttributesInfo; // AttributesInfo 房间成员属性信息
    ArrayList<String> ErrorKeys; // ErrorKeys 调用失败的 Key 列表

    public ZIMGenRoomMemberAttributesOperatedInfo(ZIMGenRoomMemberAttributesInfo AttributesInfo, ArrayList<String> ErrorKeys) {
        this.AttributesInfo = AttributesInfo;
        this.ErrorKeys = ErrorKeys;
    }

    public ZIMGenRoomMemberAttributesOperatedInfo() {
    }

    public ZIMGenRoomMemberAttributesInfo getAttributesInfo() {
        return AttributesInfo;
    }

    public ArrayList<String> getErrorKeys() {
        return ErrorKeys;
    }

    public void setAttributesInfo(ZIMGenRoomMemberAttributesInfo AttributesInfo) {
        this.AttributesInfo = AttributesInfo;
    }

    public void setErrorKeys(ArrayList<String> ErrorKeys) {
        this.ErrorKeys = ErrorKeys;
    }
    
    /**
     * The nested AttributesInfo prints through its own toString, giving output such as
     * AttributesInfo=ZIMGenRoomMemberAttributesInfo{...},ErrorKeys=[k1]}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenRoomMemberAttributesOperatedInfo").append("{");
        strBuilder.append("AttributesInfo=").append(AttributesInfo).append(",");
        strBuilder.append("ErrorKeys=").append(ErrorKeys);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
