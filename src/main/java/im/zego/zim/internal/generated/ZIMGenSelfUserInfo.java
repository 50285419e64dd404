/*
 * Groups a user's rule settings, full user info and status into one mutable holder, with an
 * IsNullFromJava flag alongside them. The setters and the four-argument constructor store the
 * given references directly, so later changes to a nested object show up through this holder. The
 * no-arg constructor leaves every reference null and the flag false.
 */
package im.zego.zim.internal.generated;

final class ZIMGenSelfUserInfo {

//UserRule 用户推送选项
ZIMGenUserRule UserRule;
//UserFullInfo 用户全量信息
ZIMGenFullUserInfo UserFullInfo;
//UserStatus 用户状态
ZIMGenUserStatus UserStatus;

/**
 * A plain flag with no logic in this class. It stays false unless set through the constructor or
 * setIsNullFromJava, and toString prints it last.
 */
boolean IsNullFromJava;


    public ZIMGenUserRule getUserRule(){
            return this.UserRule;
        }
    public void setUserRule(ZIMGenUserRule userRule){
            this.UserRule = userRule;
        }
    public ZIMGenFullUserInfo getUserFullInfo(){
            return this.UserFullInfo;
        }
    public void setUserFullInfo(ZIMGenFullUserInfo userFullInfo){
            this.UserFullInfo = userFullInfo;
        }
    public ZIMGenUserStatus getUserStatus(){
            return this.UserStatus;
        }
    public void setUserStatus(ZIMGenUserStatus userStatus){
            this.UserStatus = userStatus;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenSelfUserInfo(ZIMGenUserRule userRule, ZIMGenFullUserInfo userFullInfo, ZIMGenUserStatus userStatus, boolean isNullFromJava) {

    this.UserRule = userRule;

    this.UserFullInfo = userFullInfo;

    this.UserStatus = userStatus;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenSelfUserInfo() {
    }



    @Override
    public String toString() {
        return "ZIMGenSelfUserInfo{" +
                "UserRule=" + this.UserRule +
                            ",UserFullInfo=" + this.UserFullInfo +
                            ",UserStatus=" + this.UserStatus +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
