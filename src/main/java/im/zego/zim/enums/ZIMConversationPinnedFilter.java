package im.zego.zim.enums;

/**
 * Filter by pinned state
 */
public enum ZIMConversationPinnedFilter {

    /**
     * All conversations
     */
    ALL(0),
    /**
     * Only top conversations
     */
    ONLY_PINNED(1),
    /**
     * Only non-top conversations
     */
    ONLY_UNPINNED(2);

    /**
     * ALL is 0, so it is both the code for all conversations and the result for an unmatched code
     * such as 3.
     */
    private int value;

    ZIMConversationPinnedFilter(int value) {
        this.value = value;
    }

    /**
     * Returns the same constant as getZIMConversationPinnedFilter.
     */
    public static ZIMConversationPinnedFilter getEnum(int value) {
        return getZIMConversationPinnedFilter(value);
    }

    /**
     * Get ZIMConversationPinnedFilter by its value, falling back to ALL for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationPinnedFilter
     */
    public static ZIMConversationPinnedFilter getZIMConversationPinnedFilter(int value) {
        try {
            if (ALL.value == value) {
                return ALL;
            } else if (ONLY_PINNED.value == value) {
                return ONLY_PINNED;
            } else if (ONLY_UNPINNED.value == value) {
                return ONLY_UNPINNED;
            } else {
                return ALL;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
