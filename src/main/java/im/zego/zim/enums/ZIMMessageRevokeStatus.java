package im.zego.zim.enums;

/**
 * Codes start at -1, so each code is its ordinal minus one. For example, SELF_REVOKE has code 0
 * but ordinal 1.
 */
public enum ZIMMessageRevokeStatus {

    /**
     * Unknown
     */
    UNKNOWN(-1),

    /**
     * Operated by the current user
     */
    SELF_REVOKE(0),

    /**
     * Operated by system notification
     */
    SYSTEM_REVOKE(1),

    /**
     * Initiated by server-side API call
     */
    SERVER_API_REVOKE(2),

    /**
     * ‌Operated by a group administrator
     * <p>
     * When you get this type, please update the message content.
     */
    GROUP_ADMIN_REVOKE(3),

    /**
     * ‌Operated by a group owner
     * <p>
     * When you get this type, please update the message content.
     */
    GROUP_OWNER_REVOKE(4),

    /**
     * Operated by an audit-rejected revoked message
     */
    AUDIT_REJECT_REVOKE(5);

    private int value = 0;

    ZIMMessageRevokeStatus(int value) {
        this.value = value;
    }

    public static ZIMMessageRevokeStatus getEnum(int value) {
        return getZIMMessageRevokeStatus(value);
    }

    /**
     * Any code not listed, such as 6 or -2, yields UNKNOWN, the same constant as code -1.
     */
    public static ZIMMessageRevokeStatus getZIMMessageRevokeStatus(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (SELF_REVOKE.value == value) {
                return SELF_REVOKE;
            } else if (SYSTEM_REVOKE.value == value) {
                return SYSTEM_REVOKE;
            } else if (SERVER_API_REVOKE.value == value) {
                return SERVER_API_REVOKE;
            } else if (GROUP_ADMIN_REVOKE.value == value) {
                return GROUP_ADMIN_REVOKE;
            } else if (GROUP_OWNER_REVOKE.value == value) {
                return GROUP_OWNER_REVOKE;
            } else if (AUDIT_REJECT_REVOKE.value == value) {
                return AUDIT_REJECT_REVOKE;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the stored code, not the ordinal. getEnum(value()) gives back this same constant.
     */
    public int value() {
        return this.value;
    }
}
