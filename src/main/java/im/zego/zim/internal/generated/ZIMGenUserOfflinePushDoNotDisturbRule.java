/*
 * Describes an offline-push quiet period as separate time parts, repeat settings, a one-time end
 * timestamp and a time-zone ID string. Unlike most holders beside it, it has no IsNullFromJava
 * flag. No field is checked here, and no field is compared with another. Out-of-range hours or
 * minutes, or an end earlier than the start, are stored exactly as given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserOfflinePushDoNotDisturbRule {

//Enabled 是否启用免打扰规则
boolean Enabled;
//StartHour 规则生效开始小时
int StartHour;
//StartMinute 规则生效开始分钟
int StartMinute;
//EndHour 规则生效结束小时
int EndHour;
//EndMinute 规则生效结束分钟
int EndMinute;
//RepeatMode 重复规则
int RepeatMode;
//CustomRepeatDays 自定义重复规则的星期选择
int CustomRepeatDays;
//OnceEndTimestamp 一次性规则结束时间戳
long OnceEndTimestamp;
//TzID 时区 ID
String TzID;




    public boolean getEnabled(){
            return this.Enabled;
        }
    public void setEnabled(boolean enabled){
            this.Enabled = enabled;
        }
    public int getStartHour(){
            return this.StartHour;
        }
    public void setStartHour(int startHour){
            this.StartHour = startHour;
        }
    public int getStartMinute(){
            return this.StartMinute;
        }
    public void setStartMinute(int startMinute){
            this.StartMinute = startMinute;
        }
    public int getEndHour(){
            return this.EndHour;
        }
    public void setEndHour(int endHour){
            this.EndHour = endHour;
        }
    public int getEndMinute(){
            return this.EndMinute;
        }
    public void setEndMinute(int endMinute){
            this.EndMinute = endMinute;
        }
    public int getRepeatMode(){
            return this.RepeatMode;
        }
    public void setRepeatMode(int repeatMode){
            this.RepeatMode = repeatMode;
        }
    public int getCustomRepeatDays(){
            return this.CustomRepeatDays;
        }
    public void setCustomRepeatDays(int customRepeatDays){
            this.CustomRepeatDays = customRepeatDays;
        }
    public long getOnceEndTimestamp(){
            return this.OnceEndTimestamp;
        }
    public void setOnceEndTimestamp(long onceEndTimestamp){
            this.OnceEndTimestamp = onceEndTimestamp;
        }
    public String getTzID(){
            return this.TzID;
        }
    public void setTzID(String tzID){
            this.TzID = tzID;
        }

    /**
     * Six consecutive int parameters come first after enabled, with the four time parts in the
     * order start hour, start minute, end hour, end minute. For a window from 22:30 to 07:00, a
     * caller passes 22, 30, 7, 0. Putting a minute before an hour, or swapping repeatMode and
     * customRepeatDays, still compiles and stores the wrong values.
     */
    public ZIMGenUserOfflinePushDoNotDisturbRule(boolean enabled, int startHour, int startMinute, int endHour, int endMinute, int repeatMode, int customRepeatDays, long onceEndTimestamp, String tzID) {

    this.Enabled = enabled;

    this.StartHour = startHour;

    this.StartMinute = startMinute;

    this.EndHour = endHour;

    this.EndMinute = endMinute;

    this.RepeatMode = repeatMode;

    this.CustomRepeatDays = customRepeatDays;

    this.OnceEndTimestamp = onceEndTimestamp;

    this.TzID = tzID;

    }
    
    /**
     * Leaves Enabled false, every int and OnceEndTimestamp at 0, and TzID null.
     */
    public ZIMGenUserOfflinePushDoNotDisturbRule() {
    }



    /**
     * Prints the nine fields in constructor order. Since there is no IsNullFromJava field, the
     * output ends with TzID, which shows as null if it was never set.
     */
    @Override
    public String toString() {
        return "ZIMGenUserOfflinePushDoNotDisturbRule{" +
                "Enabled=" + this.Enabled +
                            ",StartHour=" + this.StartHour +
                            ",StartMinute=" + this.StartMinute +
                            ",EndHour=" + this.EndHour +
                            ",EndMinute=" + this.EndMinute +
                            ",RepeatMode=" + this.RepeatMode +
                            ",CustomRepeatDays=" + this.CustomRepeatDays +
                            ",OnceEndTimestamp=" + this.OnceEndTimestamp +
                            ",TzID=" + this.TzID +
        "}";
    }
}
