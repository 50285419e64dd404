/*
 * Carries a long paging flag and a boolean, set together by the two-argument constructor or one at
 * a time through setters, with no check on either value.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupSelfApplicationListQueryConfig {

    /**
     * Declared long, unlike the int NextFlag of the group search config, so values wider than 32
     * bits fit here.
     */
    long NextFlag;

    boolean IsNullFromJava;

    public ZIMGenGroupSelfApplicationListQueryConfig(long NextFlag, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * With no arguments, toString gives
     * "ZIMGenGroupSelfApplicationListQueryConfig{NextFlag=0,IsNullFromJava=false}".
     */
    public ZIMGenGroupSelfApplicationListQueryConfig() {
    }

    @Override
    public String toString() {
        return "ZIMGenGroupSelfApplicationListQueryConfig{" +
                "NextFlag=" + NextFlag +
                ",IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
