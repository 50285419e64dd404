/*
 * Holds the settings for a friend search as a plain mutable object: a count, a next flag, a
 * keyword list, an alias-matching switch and the IsNullFromJava flag. Values come in through the
 * all-fields constructor or the setters. They go out unchanged through the getters and toString.
 * No method validates, copies or derives anything, and no call order is required.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
* send friend search config class
*/
public final class ZIMGenFriendSearchConfig{

    /**
    * count
    */
    int Count;

    /**
    * next flag
    */
    int NextFlag;

    /**
    * friend keyword list
    */
    ArrayList<String> Keywords;

    /**
    * if also match friend alias
    */
    boolean IsAlsoMatchFriendAlias;

    boolean IsNullFromJava;

    public ZIMGenFriendSearchConfig(int Count,int NextFlag,ArrayList<String> Keywords,boolean IsAlsoMatchFriendAlias,boolean IsNullFromJava){
        this.Count = Count;
        this.NextFlag = NextFlag;
        // The list is stored by reference, so later changes the caller makes to it show up here
        // and through getKeywords; a null list stays null.
        this.Keywords = Keywords;
        this.IsAlsoMatchFriendAlias = IsAlsoMatchFriendAlias;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves Count and NextFlag at 0, both booleans false and Keywords null until the setters run.
     */
    public ZIMGenFriendSearchConfig(){
    }

    /**
    * count
    */
    public int getCount(){
        return Count;
    }

    public boolean getIsAlsoMatchFriendAlias(){
        return IsAlsoMatchFriendAlias;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * friend keyword list
    */
    public ArrayList<String> getKeywords(){
        return Keywords;
    }

    /**
    * next flag
    */
    public int getNextFlag(){
        return NextFlag;
    }

    public void setCount(int Count){
        this.Count = Count;
    }

    public void setIsAlsoMatchFriendAlias(boolean IsAlsoMatchFriendAlias){
        this.IsAlsoMatchFriendAlias = IsAlsoMatchFriendAlias;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setKeywords(ArrayList<String> Keywords){
        this.Keywords = Keywords;
    }

    public void setNextFlag(int NextFlag){
        this.NextFlag = NextFlag;
    }

    @Override
    public String toString(){
        // A default instance prints
        // ZIMGenFriendSearchConfig{Count=0,NextFlag=0,Keywords=null,IsAlsoMatchFriendAlias=false,IsNullFromJava=false},
        // and a keyword list of a and b appears as Keywords=[a, b].
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenFriendSearchConfig{");
        sb.append("Count=").append(this.Count).append(",");
        sb.append("NextFlag=").append(this.NextFlag).append(",");
        sb.append("Keywords=").append(this.Keywords).append(",");
        sb.append("IsAlsoMatchFriendAlias=").append(this.IsAlsoMatchFriendAlias).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
