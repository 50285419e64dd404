/*
 * Holds the settings for muting a single group member: an int Duration and the IsNullFromJava
 * flag, set through the constructor or the setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMuteConfig {
    /**
     * Any int is accepted, including zero and negative values, because no range is enforced here.
     */
    int Duration;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberMuteConfig(int duration, boolean isNullFromJava) {
        this.Duration = duration;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberMuteConfig() {
    }

    public int getDuration() {
        return this.Duration;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setDuration(int duration) {
        this.Duration = duration;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * For new ZIMGenGroupMemberMuteConfig(60, false) this returns
     * ZIMGenGroupMemberMuteConfig{Duration=60,IsNullFromJava=false}.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberMuteConfig{");
        dv.append("Duration=").append(Duration);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
