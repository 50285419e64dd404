/*
 * Pairs an integer action code with a ZIMGenCommunityApplicationInfo and the IsNullFromJava flag
 * for a community application change. The application info is kept by reference and printed
 * through its own toString; Action is stored without any check of its value.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityApplicationChangeInfo {
    public ZIMGenCommunityApplicationChangeInfo(int Action, ZIMGenCommunityApplicationInfo ApplicationInfo, boolean IsNullFromJava) {
        this.Action = Action;
        this.ApplicationInfo = ApplicationInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Action starts at 0, ApplicationInfo null and the flag false.
     */
    public ZIMGenCommunityApplicationChangeInfo() {
    }
    
    public int getAction() {
        return Action;
    }

    public ZIMGenCommunityApplicationInfo getApplicationInfo() {
        return ApplicationInfo;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setApplicationInfo(ZIMGenCommunityApplicationInfo ApplicationInfo) {
        this.ApplicationInfo = ApplicationInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCommunityApplicationChangeInfo").append("{");
        
        // For action 1 with no application info, the output is
        // ZIMGenCommunityApplicationChangeInfo{Action=1,ApplicationInfo=null,IsNullFromJava=false}.
        builder.append("Action=").append(Action);
        builder.append(",");

        builder.append("ApplicationInfo=").append(ApplicationInfo);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private fields; same-package code may write them directly.
     */
    int Action;
    ZIMGenCommunityApplicationInfo ApplicationInfo;
    boolean IsNullFromJava;
}
