/*
 * Holds the parameters for searching a group's members: a Count, an int NextFlag, a list of
 * keywords, a switch for also matching member nicknames, and IsNullFromJava. The constructor takes
 * Count before NextFlag, the reverse of the member query config, so positional arguments must
 * follow this order. Keywords is stored by reference and may be null.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupMemberSearchConfig {
    int Count;
    int NextFlag;
    /**
     * The caller's list is kept, not copied, so adding or removing keywords afterwards changes
     * what this object holds.
     */
    ArrayList<String> Keywords;
    boolean IsAlsoMatchGroupMemberNickname;
    boolean IsNullFromJava;

    /**
     * Swapped count and nextFlag arguments still compile because both are int, so check the order
     * when calling.
     */
    public ZIMGenGroupMemberSearchConfig(int count, int nextFlag, ArrayList<String> keywords, boolean isAlsoMatchGroupMemberNickname, boolean isNullFromJava) {
        this.Count = count;
        this.NextFlag = nextFlag;
        this.Keywords = keywords;
        this.IsAlsoMatchGroupMemberNickname = isAlsoMatchGroupMemberNickname;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupMemberSearchConfig() {
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsAlsoMatchGroupMemberNickname() {
        return this.IsAlsoMatchGroupMemberNickname;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public ArrayList<String> getKeywords() {
        return this.Keywords;
    }

    public int getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setIsAlsoMatchGroupMemberNickname(boolean isAlsoMatchGroupMemberNickname) {
        this.IsAlsoMatchGroupMemberNickname = isAlsoMatchGroupMemberNickname;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.Keywords = keywords;
    }

    public void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }

    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupMemberSearchConfig{");
        dv.append("Count=").append(Count);
        dv.append(",NextFlag=").append(NextFlag);
        // Keywords prints as, for example, [alice, bob], or as null if it was never set.
        dv.append(",Keywords=").append(Keywords);
        dv.append(",IsAlsoMatchGroupMemberNickname=").append(IsAlsoMatchGroupMemberNickname);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
