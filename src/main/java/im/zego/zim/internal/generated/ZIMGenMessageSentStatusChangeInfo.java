/*
 * Reports a change in a message's send status: the message, an integer status code, a failure
 * reason string and an IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageSentStatusChangeInfo {
    /**
     * 消息内容
     */
    ZIMGenMessage Message;

    /**
     * 发送状态
     */
    int Status;

    /**
     * 发送失败原因
     */
    String Reason;

    /**
     * 标识是否来自JAVA的空值
     */
    boolean IsNullFromJava;

    /**
     * Stores the message reference as given, so this record shows later changes to that message
     * object.
     */
    public ZIMGenMessageSentStatusChangeInfo(ZIMGenMessage message, int status, String reason, boolean isNullFromJava) {
        this.Message = message;
        this.Status = status;
        this.Reason = reason;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves Message and Reason null, Status at 0 and IsNullFromJava false.
     */
    public ZIMGenMessageSentStatusChangeInfo() {
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    /**
     * May return null, for example when the empty constructor was used and setReason was never
     * called.
     */
    public java.lang.String getReason() {
        return this.Reason;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMessage(ZIMGenMessage message) {
        this.Message = message;
    }

    public void setReason(java.lang.String reason) {
        this.Reason = reason;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    @Override
    public String toString() {
        // Prints the nested message with its own toString, and prints a null Reason as null.
        return "ZIMGenMessageSentStatusChangeInfo{" +
                "Message=" + this.Message + "," +
                "Status=" + this.Status + "," +
                "Reason=" + this.Reason + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
