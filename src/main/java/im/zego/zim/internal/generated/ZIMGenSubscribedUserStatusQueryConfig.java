/*
 * Carries a list of user ID strings plus the IsNullFromJava flag. The setter and constructor keep
 * the caller's ArrayList itself, and the getter returns that same list, so adding or removing IDs
 * through either reference changes this config. After the no-arg constructor the list is null.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenSubscribedUserStatusQueryConfig {

//UserIDs 用户ID列表
ArrayList<String> UserIDs;

boolean IsNullFromJava;


    public ArrayList<String> getUserIDs(){
            return this.UserIDs;
        }
    public void setUserIDs(ArrayList<String> userIDs){
            this.UserIDs = userIDs;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenSubscribedUserStatusQueryConfig(ArrayList<String> userIDs, boolean isNullFromJava) {

    this.UserIDs = userIDs;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenSubscribedUserStatusQueryConfig() {
    }



    @Override
    public String toString() {
        return "ZIMGenSubscribedUserStatusQueryConfig{" +
                "UserIDs=" + this.UserIDs +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
