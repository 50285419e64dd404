/*
 * Holds the options for joining a community: the IsDoNotNotify switch and the IsNullFromJava flag.
 * Both are stored by the constructor or setters and returned unchanged, and the class is visible
 * only inside its package.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityJoinConfig {
    // Indicates whether not to receive join community notifications.
    boolean IsDoNotNotify;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    public ZIMGenCommunityJoinConfig(boolean IsDoNotNotify, boolean IsNullFromJava) {
        this.IsDoNotNotify = IsDoNotNotify;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves both booleans false, so IsDoNotNotify reads false until it is set.
     */
    public ZIMGenCommunityJoinConfig() {}

    public boolean getIsDoNotNotify() {
        return IsDoNotNotify;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsDoNotNotify(boolean IsDoNotNotify) {
        this.IsDoNotNotify = IsDoNotNotify;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        // With IsDoNotNotify true this yields
        // ZIMGenCommunityJoinConfig{IsDoNotNotify=true,IsNullFromJava=false}.
        return "ZIMGenCommunityJoinConfig{" +
        "IsDoNotNotify=" + this.IsDoNotNotify + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
