package im.zego.zim.enums;

/**
 * Geo-fence type
 */
public enum ZIMGeofencingType {
    /**
     * No geo-fencing
     */
    NONE(0),
    /**
     * Geo-fence containing
     */
    INCLUDE(1),
    /**
     * Geo-fence rejection
     */
    EXCLUDE(2);

    /**
     * NONE is 0, so an unmatched code such as 3 maps to the same constant as no geo-fencing.
     */
    private int value;
    ZIMGeofencingType(int value) {
        this.value = value;
    }

    /**
     * Returns the same constant as getZIMGeofencingType.
     */
    public static ZIMGeofencingType getEnum(int value) {
        return getZIMGeofencingType(value);
    }

    /**
     * Get ZIMGeofencingType by its value, falling back to NONE for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGeofencingType
     */
    public static ZIMGeofencingType getZIMGeofencingType(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (INCLUDE.value == value) {
                return INCLUDE;
            } else if (EXCLUDE.value == value) {
                return EXCLUDE;
            } else {
                return NONE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
