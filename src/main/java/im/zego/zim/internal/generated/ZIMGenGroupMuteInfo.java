/*
 * Describes a group's mute state: an int Mode, a long ExpiredTimestamp, a list of role numbers and
 * IsNullFromJava. The class is package-private. It matches ZIMGenGroupMuteConfig except that a
 * long ExpiredTimestamp takes the place of the int Duration.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenGroupMuteInfo {
    int Mode;
    /**
     * A long, unlike the int Duration of the config, and the no-argument constructor leaves it at
     * 0.
     */
    long ExpiredTimestamp;
    ArrayList<Integer> Roles;
    boolean IsNullFromJava;

    public ZIMGenGroupMuteInfo(int mode, long expiredTimestamp, ArrayList<Integer> roles, boolean isNullFromJava) {
        this.Mode = mode;
        this.ExpiredTimestamp = expiredTimestamp;
        this.Roles = roles;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMuteInfo() {
    }

    public long getExpiredTimestamp() {
        return this.ExpiredTimestamp;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getMode() {
        return this.Mode;
    }

    public ArrayList<Integer> getRoles() {
        return this.Roles;
    }

    public void setExpiredTimestamp(long expiredTimestamp) {
        this.ExpiredTimestamp = expiredTimestamp;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMode(int mode) {
        this.Mode = mode;
    }

    public void setRoles(ArrayList<Integer> roles) {
        // Stores the given list itself, so afterwards the caller and this object share one
        // ArrayList.
        this.Roles = roles;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMuteInfo{");
        dv.append("Mode=").append(Mode);
        dv.append(",ExpiredTimestamp=").append(ExpiredTimestamp);
        dv.append(",Roles=").append(Roles);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
