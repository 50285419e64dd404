/*
 * Carries one flag for a user-info query; it starts false and changes only through the public
 * field or its setter.
 */
package im.zego.zim.entity;

public class ZIMUsersInfoQueryConfig {

    /**
     * 是否强制从服务器获取用户信息
     */
    public boolean isQueryFromServer;

    public ZIMUsersInfoQueryConfig() {

        isQueryFromServer = false;
    }

    /**
     * 是否强制从服务器获取用户信息
     */
    public boolean getIsQueryFromServer() {
        return isQueryFromServer;
    }

    /**
     * 是否强制从服务器获取用户信息
     */
    public void setIsQueryFromServer(boolean isQueryFromServer) {
        this.isQueryFromServer = isQueryFromServer;
    }

    public String toString() {
        return "ZIMUsersInfoQueryConfig{" +
                "isQueryFromServer=" + isQueryFromServer +
                '}';
    }
}
