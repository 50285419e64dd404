/*
 * Holds the parameters of a group list query: a long NextFlag, a list of user IDs and
 * IsNullFromJava. The list is kept by reference, so changes the caller makes to it after setting
 * it are seen by this object and by its toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupListQueryConfig {
    long NextFlag;
    /**
     * Stays null with the no-argument constructor, which creates no empty list.
     */
    ArrayList<String> UserIDs;
    boolean IsNullFromJava;

    public ZIMGenGroupListQueryConfig(long nextFlag, ArrayList<String> userIDs, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.UserIDs = userIDs;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupListQueryConfig() {
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public long getNextFlag() {
        return this.NextFlag;
    }

    public ArrayList<String> getUserIDs() {
        return this.UserIDs;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setNextFlag(long nextFlag) {
        this.NextFlag = nextFlag;
    }

    public void setUserIDs(ArrayList<String> userIDs) {
        this.UserIDs = userIDs;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupListQueryConfig{");
        dv.append("NextFlag=").append(NextFlag);
        // An ArrayList prints as its elements in brackets, for example [u1, u2].
        dv.append(",UserIDs=").append(UserIDs);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
