/*
 * Maps integer send-status codes to constants and back. getEnum delegates to
 * getZIMMessageSentStatus, which compares the input with each constant's code in turn, and value()
 * returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMMessageSentStatus {

    /**
     * Message is in transit
     */
    SENDING(0),

    /**
     * Message sent successfully
     */
    SUCCESS(1),

    /**
     * Message failed to send
     */
    FAILED(2);

    private int value = 0;

    ZIMMessageSentStatus(int value) {
        this.value = value;
    }

    public static ZIMMessageSentStatus getEnum(int value) {
        return getZIMMessageSentStatus(value);
    }

    /**
     * Any code other than 0, 1 or 2, such as 7 or -1, returns SENDING instead of failing, so an
     * unmatched code reads the same as a message in transit.
     */
    public static ZIMMessageSentStatus getZIMMessageSentStatus(int value) {
        try {
            if (SENDING.value == value) {
                return SENDING;
            } else if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (FAILED.value == value) {
                return FAILED;
            } else {
                return SENDING;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
