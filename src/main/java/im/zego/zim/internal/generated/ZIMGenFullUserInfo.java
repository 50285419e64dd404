/*
 * Holds a user record for code inside this package: a nested base-info object plus an avatar URL
 * string, an extended-data string and the IsNullFromJava flag. Values are set through the
 * constructor or setters and returned untouched by the getters. No field is validated, so empty or
 * null strings pass straight through.
 */
package im.zego.zim.internal.generated;

/**
* user full information
*/
final class ZIMGenFullUserInfo{

    /**
    * user base information
    */
    ZIMGenUserInfo BaseInfo;

    /**
    * user avatar url
    */
    String UserAvatarUrl;

    /**
    * user extended data
    */
    String ExtendedData;

    boolean IsNullFromJava;

    public ZIMGenFullUserInfo(ZIMGenUserInfo BaseInfo,String UserAvatarUrl,String ExtendedData,boolean IsNullFromJava){
        // The base-info object is shared with the caller by reference rather than copied.
        this.BaseInfo = BaseInfo;
        this.UserAvatarUrl = UserAvatarUrl;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves all three references null and IsNullFromJava false.
     */
    public ZIMGenFullUserInfo(){
    }

    /**
    * user base information
    */
    public ZIMGenUserInfo getBaseInfo(){
        return BaseInfo;
    }

    /**
    * user extended data
    */
    public String getExtendedData(){
        return ExtendedData;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * user avatar url
    */
    public String getUserAvatarUrl(){
        return UserAvatarUrl;
    }

    public void setBaseInfo(ZIMGenUserInfo BaseInfo){
        this.BaseInfo = BaseInfo;
    }

    public void setExtendedData(String ExtendedData){
        this.ExtendedData = ExtendedData;
    }

    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setUserAvatarUrl(String UserAvatarUrl){
        this.UserAvatarUrl = UserAvatarUrl;
    }

    @Override
    public String toString(){
        // Strings are appended without quotes, so an avatar URL u prints as UserAvatarUrl=u and a
        // null one prints as UserAvatarUrl=null.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenFullUserInfo{");
        sb.append("BaseInfo=").append(this.BaseInfo).append(",");
        sb.append("UserAvatarUrl=").append(this.UserAvatarUrl).append(",");
        sb.append("ExtendedData=").append(this.ExtendedData).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
