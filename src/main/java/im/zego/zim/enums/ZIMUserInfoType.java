package im.zego.zim.enums;

/**
 * Codes start at 1, so each code is its ordinal plus one. For example, FRIEND has ordinal 4 and
 * code 5, and no constant has code 0.
 */
public enum ZIMUserInfoType {

    /**
     * Data queried by {@link queryUsersInfo}
     */
    BASIC_USER(1),

    /**
     * Data queried by {@link queryRoomAllMembers}
     */
    ROOM_MEMBER(2),

    /**
     * Data queried by {@link queryGroupMemberInfo}
     */
    GROUP_MEMBER(3),

    /**
     * Data queried by {@link queryGroupMemberList}
     */
    GROUP_SIMPLE_MEMBER(4),

    /**
     * Data queried by {@link queryFriendsInfo}
     */
    FRIEND(5),

    /**
     * Data queried by {@link queryCommunityMemberInfo}
     */
    COMMUNITY_MEMBER(6),

    /**
     * Data queried by {@link queryCommunityMemberList}
     */
    COMMUNITY_SIMPLE_MEMBER(7);

    private int value = 0;

    ZIMUserInfoType(int value) {
        this.value = value;
    }

    public static ZIMUserInfoType getEnum(int value) {
        return getZIMUserInfoType(value);
    }

    /**
     * Any code outside 1 to 7, including 0, yields BASIC_USER, the same constant as code 1.
     */
    public static ZIMUserInfoType getZIMUserInfoType(int value) {
        try {
            if (BASIC_USER.value == value) {
                return BASIC_USER;
            } else if (ROOM_MEMBER.value == value) {
                return ROOM_MEMBER;
            } else if (GROUP_MEMBER.value == value) {
                return GROUP_MEMBER;
            } else if (GROUP_SIMPLE_MEMBER.value == value) {
                return GROUP_SIMPLE_MEMBER;
            } else if (FRIEND.value == value) {
                return FRIEND;
            } else if (COMMUNITY_MEMBER.value == value) {
                return COMMUNITY_MEMBER;
            } else if (COMMUNITY_SIMPLE_MEMBER.value == value) {
                return COMMUNITY_SIMPLE_MEMBER;
            } else {
                return BASIC_USER;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
