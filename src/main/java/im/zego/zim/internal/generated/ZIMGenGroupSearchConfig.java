/*
 * Holds the settings for a group search as a mutable record: an int count, an int paging flag, a
 * keyword list and three booleans. Each field has a getter and a setter that read or replace it
 * directly, with no checks. The all-arguments constructor fills every field in one call, while the
 * no-argument constructor leaves them at Java defaults. toString prints all six fields in
 * declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupSearchConfig {

    /**
     * Fields have package access, so code in this package can read or write them without going
     * through the accessors.
     */
    int Count;

    int NextFlag;

    /**
     * Kept by reference: the constructor, setter and getter all share the caller's list, so later
     * changes to that list show up here; null is stored as given.
     */
    ArrayList<String> Keywords;

    boolean IsAlsoMatchGroupMemberUserName;

    boolean IsAlsoMatchGroupMemberNickname;

    boolean IsNullFromJava;

    public ZIMGenGroupSearchConfig(int Count, int NextFlag, ArrayList<String> Keywords, boolean IsAlsoMatchGroupMemberUserName, boolean IsAlsoMatchGroupMemberNickname, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.Keywords = Keywords;
        this.IsAlsoMatchGroupMemberUserName = IsAlsoMatchGroupMemberUserName;
        this.IsAlsoMatchGroupMemberNickname = IsAlsoMatchGroupMemberNickname;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public void setKeywords(ArrayList<String> Keywords) {
        this.Keywords = Keywords;
    }

    public boolean getIsAlsoMatchGroupMemberUserName() {
        return IsAlsoMatchGroupMemberUserName;
    }

    public void setIsAlsoMatchGroupMemberUserName(boolean IsAlsoMatchGroupMemberUserName) {
        this.IsAlsoMatchGroupMemberUserName = IsAlsoMatchGroupMemberUserName;
    }

    public boolean getIsAlsoMatchGroupMemberNickname() {
        return IsAlsoMatchGroupMemberNickname;
    }

    public void setIsAlsoMatchGroupMemberNickname(boolean IsAlsoMatchGroupMemberNickname) {
        this.IsAlsoMatchGroupMemberNickname = IsAlsoMatchGroupMemberNickname;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves both ints at 0, the three booleans at false and Keywords at null, so toString then
     * starts "ZIMGenGroupSearchConfig{Count=0,NextFlag=0,Keywords=null".
     */
    public ZIMGenGroupSearchConfig() {
    }

    @Override
    public String toString() {
        return "ZIMGenGroupSearchConfig{" +
                "Count=" + Count +
                ",NextFlag=" + NextFlag +
                ",Keywords=" + Keywords +
                ",IsAlsoMatchGroupMemberUserName=" + IsAlsoMatchGroupMemberUserName +
                ",IsAlsoMatchGroupMemberNickname=" + IsAlsoMatchGroupMemberNickname +
                ",IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
