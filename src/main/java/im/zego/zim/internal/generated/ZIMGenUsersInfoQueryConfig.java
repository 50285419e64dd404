/*
 * Carries one boolean query option plus the IsNullFromJava flag. Both default to false after the
 * no-arg constructor. The two-argument constructor takes them in the order isQueryFromServer, then
 * isNullFromJava, so swapping the arguments compiles and stores each value in the other's field.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUsersInfoQueryConfig {

//IsQueryFromServer 是否强制从服务端拉取
boolean IsQueryFromServer;

boolean IsNullFromJava;


    public boolean getIsQueryFromServer(){
            return this.IsQueryFromServer;
        }
    public void setIsQueryFromServer(boolean isQueryFromServer){
            this.IsQueryFromServer = isQueryFromServer;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenUsersInfoQueryConfig(boolean isQueryFromServer, boolean isNullFromJava) {

    this.IsQueryFromServer = isQueryFromServer;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenUsersInfoQueryConfig() {
    }



    @Override
    public String toString() {
        return "ZIMGenUsersInfoQueryConfig{" +
                "IsQueryFromServer=" + this.IsQueryFromServer +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
