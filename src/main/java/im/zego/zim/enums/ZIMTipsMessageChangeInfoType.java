package im.zego.zim.enums;

/**
 * Codes fall in separate blocks: 0 to 5, 10 to 12, 21 and 171. From GROUP_OWNER_TRANSFERRED on,
 * ordinal() and the code differ (ordinal 6, code 10), so only value() gives the real code.
 */
public enum ZIMTipsMessageChangeInfoType {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Group data change
     */
    GROUP_DATA_CHANGED(1),

    /**
     * Group notice change
     * <p>
     * When group information such as the notice is modified, you can get the {@link ZIMTipsMessage} type of message. You are advised to refresh group information.
     */
    GROUP_NOTICE_CHANGED(2),

    /**
     * The group name is changed.
     * <p>
     * When group information such as the group name is modified, you may receive {@link ZIMTipsMessage}. You are advised to refresh group information.
     */
    GROUP_NAME_CHANGED(3),

    /**
     * Group avatar URL change
     */
    GROUP_AVATAR_URL_CHANGED(4),

    /**
     * Group mute change
     * <p>
     * When the group is set to some status such as being muted, the user will receive this event type. You are advised to refresh information about the group.
     */
    GROUP_MUTE_CHANGED(5),

    /**
     * Group owner transferred
     * <p>
     * When the group owner is transferred by calling {@link transferGroupOwner} or the internal logic of zego-server, all users who have entered the group will receive this event type. You are advised to refresh information about the group and group members.
     */
    GROUP_OWNER_TRANSFERRED(10),

    /**
     * Group member role changed
     * <p>
     * When the member role of group is updated by calling {@link setGroupMemberRole} or the internal logic of zego-server, all logged users and membership related users will receive this event type. You are advised to refresh the member role of the group.
     */
    GROUP_MEMBER_ROLE_CHANGED(11),

    /**
     * Group member mute changed
     * <p>
     * When the mute status of group member is updated by calling {@link  muteGroupMembers} or the internal logic of zego-server, all logged users and membership related users will receive this event type. You are advised to refresh the mute status of the group or group members.
     */
    GROUP_MEMBER_MUTE_CHANGED(12),

    /**
     * Group message pin info has changed
     */
    GROUP_MESSAGE_PIN_INFO_CHANGED(21),

    /**
     * Community pined information of group messages within the channel changes
     */
    COMMUNITY_CHANNEL_MESSAGE_PIN_INFO_CHANGED(171);

    private int value = 0;

    ZIMTipsMessageChangeInfoType(int value) {
        this.value = value;
    }

    /**
     * Alias of getZIMTipsMessageChangeInfoType, with the same UNKNOWN fallback.
     */
    public static ZIMTipsMessageChangeInfoType getEnum(int value) {
        return getZIMTipsMessageChangeInfoType(value);
    }

    /**
     * Tests codes in declaration order. Any code in a gap, such as 6, 13, 20 or 170, yields
     * UNKNOWN, which is also what code 0 gives. A caller receiving UNKNOWN therefore cannot tell
     * an unlisted code from an explicit unknown.
     */
    public static ZIMTipsMessageChangeInfoType getZIMTipsMessageChangeInfoType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (GROUP_DATA_CHANGED.value == value) {
                return GROUP_DATA_CHANGED;
            } else if (GROUP_NOTICE_CHANGED.value == value) {
                return GROUP_NOTICE_CHANGED;
            } else if (GROUP_NAME_CHANGED.value == value) {
                return GROUP_NAME_CHANGED;
            } else if (GROUP_AVATAR_URL_CHANGED.value == value) {
                return GROUP_AVATAR_URL_CHANGED;
            } else if (GROUP_MUTE_CHANGED.value == value) {
                return GROUP_MUTE_CHANGED;
            } else if (GROUP_OWNER_TRANSFERRED.value == value) {
                return GROUP_OWNER_TRANSFERRED;
            } else if (GROUP_MEMBER_ROLE_CHANGED.value == value) {
                return GROUP_MEMBER_ROLE_CHANGED;
            } else if (GROUP_MEMBER_MUTE_CHANGED.value == value) {
                return GROUP_MEMBER_MUTE_CHANGED;
            } else if (GROUP_MESSAGE_PIN_INFO_CHANGED.value == value) {
                return GROUP_MESSAGE_PIN_INFO_CHANGED;
            } else if (COMMUNITY_CHANNEL_MESSAGE_PIN_INFO_CHANGED.value == value) {
                return COMMUNITY_CHANNEL_MESSAGE_PIN_INFO_CHANGED;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the code passed at construction, such as 171 for
     * COMMUNITY_CHANNEL_MESSAGE_PIN_INFO_CHANGED, not its ordinal 10.
     */
    public int value() {
        return this.value;
    }
}
