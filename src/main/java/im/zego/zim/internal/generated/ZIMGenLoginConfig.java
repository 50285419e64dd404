/*
 * Bundles login options: a user name, a token, an offline flag, a custom status text with a long
 * duration, and a trailing boolean. Values go in through the six-argument constructor or the
 * setters, which assign without checks, and come out through the matching getters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenLoginConfig {

    String UserName;

    String Token;

    boolean IsOfflineLogin;

    String CustomStatus;

    /**
     * Nothing here ties this field to CustomStatus, so a duration can be set while the status text
     * stays null, and the reverse.
     */
    long CustomStatusDuration;

    boolean IsNullFromJava;

    /**
     * Three parameters are String, in the order UserName, Token, CustomStatus; passing them out of
     * order compiles but stores the token as a name or a status.
     */
    public ZIMGenLoginConfig(String UserName, String Token, boolean IsOfflineLogin, String CustomStatus, long CustomStatusDuration, boolean IsNullFromJava) {
        this.UserName = UserName;
        this.Token = Token;
        this.IsOfflineLogin = IsOfflineLogin;
        this.CustomStatus = CustomStatus;
        this.CustomStatusDuration = CustomStatusDuration;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public boolean getIsOfflineLogin() {
        return IsOfflineLogin;
    }

    public void setIsOfflineLogin(boolean IsOfflineLogin) {
        this.IsOfflineLogin = IsOfflineLogin;
    }

    public String getCustomStatus() {
        return CustomStatus;
    }

    public void setCustomStatus(String CustomStatus) {
        this.CustomStatus = CustomStatus;
    }

    public long getCustomStatusDuration() {
        return CustomStatusDuration;
    }

    public void setCustomStatusDuration(long CustomStatusDuration) {
        this.CustomStatusDuration = CustomStatusDuration;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenLoginConfig() {
    }

    @Override
    public String toString() {
        return "ZIMGenLoginConfig{" +
                "UserName=" + UserName +
                ",Token=" + Token +
                ",IsOfflineLogin=" + IsOfflineLogin +
                ",CustomStatus=" + CustomStatus +
                ",CustomStatusDuration=" + CustomStatusDuration +
                ",IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
