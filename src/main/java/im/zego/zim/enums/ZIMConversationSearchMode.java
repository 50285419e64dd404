package im.zego.zim.enums;

/**
 * Search model
 */
public enum ZIMConversationSearchMode {
    /**
     * Matching Message Content
     */
    MATCH_MESSAGE(0),

    /**
     * Matching Session Name
     */
    MATCH_CONVERSATION_NAME(1);

    /**
     * Only two codes are defined: 0 matches message content and 1 matches the conversation name.
     */
    private int value;

    ZIMConversationSearchMode(int value) {
        this.value = value;
    }

    public static ZIMConversationSearchMode getEnum(int value) {
        return getZIMConversationSearchMode(value);
    }

    /**
     * Get ZIMConversationSearchMode by its value, falling back to MATCH_MESSAGE for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationSearchMode
     */
    public static ZIMConversationSearchMode getZIMConversationSearchMode(int value) {
        try {
            if (MATCH_MESSAGE.value == value) {
                return MATCH_MESSAGE;
            } else if (MATCH_CONVERSATION_NAME.value == value) {
                return MATCH_CONVERSATION_NAME;
            } else {
                // A code of 2 therefore gives the same constant as 0.
                return MATCH_MESSAGE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
