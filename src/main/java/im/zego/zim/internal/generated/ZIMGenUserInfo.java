/*
 * Holds a user's ID, name, avatar URL, extended data string and an int type, plus the
 * IsNullFromJava flag. The setters and the six-argument constructor store values as given with no
 * checks, so empty or null strings pass straight through. toString prints every field in
 * declaration order, and null references appear as the text null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserInfo {

//UserID 用户 ID
String UserID;
//UserName 用户名称
String UserName;
//UserAvatarUrl 用户头像
String UserAvatarUrl;
//UserExtendedData 扩展字段
String UserExtendedData;
/**
 * An int with no constraint in this class. It is stored and printed but never interpreted here,
 * and it stays 0 after the no-arg constructor.
 */
int Type;

boolean IsNullFromJava;


    public String getUserID(){
            return this.UserID;
        }
    public void setUserID(String userID){
            this.UserID = userID;
        }
    public String getUserName(){
            return this.UserName;
        }
    public void setUserName(String userName){
            this.UserName = userName;
        }
    public String getUserAvatarUrl(){
            return this.UserAvatarUrl;
        }
    public void setUserAvatarUrl(String userAvatarUrl){
            this.UserAvatarUrl = userAvatarUrl;
        }
    public String getUserExtendedData(){
            return this.UserExtendedData;
        }
    public void setUserExtendedData(String userExtendedData){
            this.UserExtendedData = userExtendedData;
        }
    public int getType(){
            return this.Type;
        }
    public void setType(int type){
            this.Type = type;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    /**
     * The four String parameters come first, one after another. Passing userName where userID is
     * expected compiles without complaint and swaps the stored values.
     */
    public ZIMGenUserInfo(String userID, String userName, String userAvatarUrl, String userExtendedData, int type, boolean isNullFromJava) {

    this.UserID = userID;

    this.UserName = userName;

    this.UserAvatarUrl = userAvatarUrl;

    this.UserExtendedData = userExtendedData;

    this.Type = type;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenUserInfo() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserInfo{" +
                "UserID=" + this.UserID +
                            ",UserName=" + this.UserName +
                            ",UserAvatarUrl=" + this.UserAvatarUrl +
                            ",UserExtendedData=" + this.UserExtendedData +
                            ",Type=" + this.Type +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
