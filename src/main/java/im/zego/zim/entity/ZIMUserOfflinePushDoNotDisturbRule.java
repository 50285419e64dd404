/*
 * Holds a do-not-disturb schedule for offline push as private fields behind getters and setters,
 * with a toString for logging. Nothing is checked or converted here: the class has no Bundle
 * methods, and values pass in and out unchanged.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMUserOfflinePushDoNotDisturbRepeatMode;

/**
 * 离线推送消息的免打扰规则。
 */
public class ZIMUserOfflinePushDoNotDisturbRule {
    /**
     * Starts false, so a rule built by the constructor stays off until setEnabled(true) is called.
     */
    private boolean enabled;

    /**
     * The start and end times are four separate ints, and their setters store values as given with
     * no range check: setStartHour(25) keeps 25.
     */
    private int startHour;

    private int startMinute;

    private int endHour;

    private int endMinute;

    /**
     * Starts as UNKNOWN, not as any concrete mode, until setRepeatMode is called.
     */
    private ZIMUserOfflinePushDoNotDisturbRepeatMode repeatMode;

    /**
     * A plain int defaulting to 0; nothing in this class interprets or limits it.
     */
    private int customRepeatDays;

    /**
     * A long defaulting to 0; this class fixes no unit for it and never compares it with a clock.
     */
    private long onceEndTimestamp;

    private String timeZoneID;

    public ZIMUserOfflinePushDoNotDisturbRule() {
        // Initialize all features to default values
        enabled = false;
        startHour = 0;
        startMinute = 0;
        endHour = 0;
        endMinute = 0;
        repeatMode = ZIMUserOfflinePushDoNotDisturbRepeatMode.UNKNOWN;
        customRepeatDays = 0;
        onceEndTimestamp = 0;
        timeZoneID = "";
    }

    public int getCustomRepeatDays() { return customRepeatDays; }

    public boolean getEnabled() { return enabled; }

    public int getEndHour() { return endHour; }

    public int getEndMinute() { return endMinute; }

    public long getOnceEndTimestamp() { return onceEndTimestamp; }

    public ZIMUserOfflinePushDoNotDisturbRepeatMode getRepeatMode() { return repeatMode; }

    public int getStartHour() { return startHour; }

    public int getStartMinute() { return startMinute; }

    public String getTimeZoneID() { return timeZoneID; }

    public void setCustomRepeatDays(int customRepeatDays) { this.customRepeatDays = customRepeatDays; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setEndHour(int endHour) { this.endHour = endHour; }

    public void setEndMinute(int endMinute) { this.endMinute = endMinute; }

    public void setOnceEndTimestamp(long onceEndTimestamp) { this.onceEndTimestamp = onceEndTimestamp; }

    public void setRepeatMode(ZIMUserOfflinePushDoNotDisturbRepeatMode repeatMode) { this.repeatMode = repeatMode; }

    public void setStartHour(int startHour) { this.startHour = startHour; }

    public void setStartMinute(int startMinute) { this.startMinute = startMinute; }

    public void setTimeZoneID(String timeZoneID) { this.timeZoneID = timeZoneID; }

    public String toString() {
        return "ZIMUserOfflinePushDoNotDisturbRule{" +
                "enabled=" + enabled +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", repeatMode=" + repeatMode +
                ", customRepeatDays=" + customRepeatDays +
                ", onceEndTimestamp=" + onceEndTimestamp +
                ", timeZoneID=" + timeZoneID +
                '}';
    }
}
