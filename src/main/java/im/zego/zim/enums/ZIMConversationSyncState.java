package im.zego.zim.enums;

/**
 * Conversation synchronization state
 */
public enum ZIMConversationSyncState {

    /**
     * Synchronization started
     */
    STARTED(0),
    /**
     * Synchronization completed
     */
    FINISHED(1),
    /**
     * Synchronization failed
     */
    FAILED(2);

    /**
     * The codes are STARTED 0, FINISHED 1 and FAILED 2.
     */
    private int value;

    ZIMConversationSyncState(int value) {
        this.value = value;
    }

    public static ZIMConversationSyncState getEnum(int value) {
        return getZIMConversationSyncState(value);
    }

    /**
     * Get ZIMConversationSyncState by its value, falling back to STARTED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationSyncState
     */
    public static ZIMConversationSyncState getZIMConversationSyncState(int value) {
        try {
            if (STARTED.value == value) {
                return STARTED;
            } else if (FINISHED.value == value) {
                return FINISHED;
            } else if (FAILED.value == value) {
                return FAILED;
            } else {
                // A code of 3 or -1 reads as STARTED, not FAILED, so an unmatched code never
                // yields a failed state.
                return STARTED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
