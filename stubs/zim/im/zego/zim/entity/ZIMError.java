// Stand-in for an IM SDK entity (stubs/zim).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMErrorCode;

public class ZIMError {
    public ZIMErrorCode code;
    public String message;

    public ZIMError(ZIMErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
