/*
 * Holds the settings for muting a whole group: an int Mode, an int Duration, a list of role
 * numbers and IsNullFromJava. Mode and the role values are bare ints that nothing here checks. The
 * list is kept by reference, so later edits by the caller show up here.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupMuteConfig {
    int Mode;
    int Duration;
    /**
     * The elements are boxed Integers, so the list can also hold null entries, and nothing here
     * filters them out.
     */
    ArrayList<Integer> Roles;
    boolean IsNullFromJava;

    public ZIMGenGroupMuteConfig(int mode, int duration, ArrayList<Integer> roles, boolean isNullFromJava) {
        this.Mode = mode;
        this.Duration = duration;
        this.Roles = roles;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMuteConfig() {
    }

    public int getDuration() {
        return this.Duration;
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

    public void setDuration(int duration) {
        this.Duration = duration;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMode(int mode) {
        this.Mode = mode;
    }

    public void setRoles(ArrayList<Integer> roles) {
        this.Roles = roles;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMuteConfig{");
        dv.append("Mode=").append(Mode);
        dv.append(",Duration=").append(Duration);
        // A roles list such as [1, 2] prints in that bracketed form, or as null when unset.
        dv.append(",Roles=").append(Roles);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
