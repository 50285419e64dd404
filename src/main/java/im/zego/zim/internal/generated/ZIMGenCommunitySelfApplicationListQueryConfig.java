/*
 * Carries a single long NextFlag for querying the user's own community application list, together
 * with an IsNullFromJava boolean, and is public so code outside this package can build it.
 */
package im.zego.zim.internal.generated;

/**
 * ZIMCommunitySelfApplicationListQueryConfig: Query user's self community application list config
 */
public final class ZIMGenCommunitySelfApplicationListQueryConfig {
    /**
     *  Next query flag
     */
    long NextFlag;

    boolean IsNullFromJava;

    public ZIMGenCommunitySelfApplicationListQueryConfig(long NextFlag, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves NextFlag at 0 and IsNullFromJava at false until the setters run.
     */
    public ZIMGenCommunitySelfApplicationListQueryConfig() {
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }

    /**
     * Prints both fields with no space after the comma, for example NextFlag 5 and a false flag
     * give ZIMGenCommunitySelfApplicationListQueryConfig{NextFlag=5,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunitySelfApplicationListQueryConfig{" +
                "NextFlag=" + NextFlag +
                ","  +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
