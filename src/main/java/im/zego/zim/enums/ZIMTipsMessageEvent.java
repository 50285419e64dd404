package im.zego.zim.enums;

/**
 * Codes 0 to 9 cover group events and equal their ordinals. Community codes sit at 101, 103 and
 * 104, and channel codes at 151 and 159, so from COMMUNITY_CREATED on the code and ordinal()
 * differ (ordinal 10, code 101).
 */
public enum ZIMTipsMessageEvent {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Group created
     */
    GROUP_CREATED(1),

    /**
     * Group dismissed
     */
    GROUP_DISMISSED(2),

    /**
     * Group joined
     * <p>
     * When a user or yourself actively call {@link joinGroup} to join a group, users who enter the group will receive this event type.
     */
    GROUP_JOINED(3),

    /**
     * Group inviterd
     * <p>
     * When a user or yourself passively invited to join a group, users who are in the group and who are passively invited will receive this event type.
     */
    GROUP_INVITED(4),

    /**
     * Group left
     * <p>
     * After a user or yourself actively calls {@link leaveGroup} to exit a group, users who have entered the group will receive this event type.
     */
    GROUP_LEFT(5),

    /**
     * Group member kicked out
     * <p>
     * After a user or yourself actively calls {@link kickGroupMembers} to kick out members from a group, users who have entered the group will receive this event type.
     */
    GROUP_KICKED_OUT(6),

    /**
     * Group information changed
     * <p>
     * When group information (such as the group name) is modified, you may receive this event type. You are advised to refresh information about the group.
     * <p>
     */
    GROUP_INFO_CHANGED(7),

    /**
     * Group member information changed
     * <p>
     * When the user information of a group member is modified, you may receive this event type. You are advised to refresh information about the group member.
     */
    GROUP_MEMBER_INFO_CHANGED(8),

    /**
     * Group message pined
     */
    GROUP_MESSAGE_PINNED(9),

    /**
     * Community created
     */
    COMMUNITY_CREATED(101),

    /**
     * Community joined
     */
    COMMUNITY_JOINED(103),

    /**
     * Community invited
     */
    COMMUNITY_INVITED(104),

    /**
     * Community channel created
     */
    COMMUNITY_CHANNEL_CREATED(151),

    /**
     * Community channel message pined
     */
    COMMUNITY_CHANNEL_MESSAGE_PINNED(159);

    private int value = 0;

    ZIMTipsMessageEvent(int value) {
        this.value = value;
    }

    /**
     * Alias of getZIMTipsMessageEvent. Unknown codes give UNKNOWN rather than an exception.
     */
    public static ZIMTipsMessageEvent getEnum(int value) {
        return getZIMTipsMessageEvent(value);
    }

    /**
     * Tests codes in declaration order. Any code not listed, including the gaps 10 to 100, 102 and
     * 152 to 158, yields UNKNOWN, the same constant as code 0.
     */
    public static ZIMTipsMessageEvent getZIMTipsMessageEvent(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (GROUP_CREATED.value == value) {
                return GROUP_CREATED;
            } else if (GROUP_DISMISSED.value == value) {
                return GROUP_DISMISSED;
            } else if (GROUP_JOINED.value == value) {
                return GROUP_JOINED;
            } else if (GROUP_INVITED.value == value) {
                return GROUP_INVITED;
            } else if (GROUP_LEFT.value == value) {
                return GROUP_LEFT;
            } else if (GROUP_KICKED_OUT.value == value) {
                return GROUP_KICKED_OUT;
            } else if (GROUP_INFO_CHANGED.value == value) {
                return GROUP_INFO_CHANGED;
            } else if (GROUP_MEMBER_INFO_CHANGED.value == value) {
                return GROUP_MEMBER_INFO_CHANGED;
            } else if (GROUP_MESSAGE_PINNED.value == value) {
                return GROUP_MESSAGE_PINNED;
            } else if (COMMUNITY_CREATED.value == value) {
                return COMMUNITY_CREATED;
            } else if (COMMUNITY_JOINED.value == value) {
                return COMMUNITY_JOINED;
            } else if (COMMUNITY_INVITED.value == value) {
                return COMMUNITY_INVITED;
            } else if (COMMUNITY_CHANNEL_CREATED.value == value) {
                return COMMUNITY_CHANNEL_CREATED;
            } else if (COMMUNITY_CHANNEL_MESSAGE_PINNED.value == value) {
                return COMMUNITY_CHANNEL_MESSAGE_PINNED;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the code passed at construction. getEnum(value()) always returns this same constant,
     * since all codes are distinct.
     */
    public int value() {
        return this.value;
    }
}
