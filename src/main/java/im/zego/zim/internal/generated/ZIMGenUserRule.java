/*
 * Wraps a single offline-push rule object plus the IsNullFromJava flag, and is the type
 * ZIMGenSelfUserInfo holds as its UserRule. The nested rule is kept by reference, so the getter
 * returns the same object the setter or constructor received. toString embeds that object's own
 * printed form.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserRule {

//OfflinePushRule 用户推送选项
ZIMGenUserOfflinePushRule OfflinePushRule;

boolean IsNullFromJava;


    public ZIMGenUserOfflinePushRule getOfflinePushRule(){
            return this.OfflinePushRule;
        }
    public void setOfflinePushRule(ZIMGenUserOfflinePushRule offlinePushRule){
            this.OfflinePushRule = offlinePushRule;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenUserRule(ZIMGenUserOfflinePushRule offlinePushRule, boolean isNullFromJava) {

    this.OfflinePushRule = offlinePushRule;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenUserRule() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserRule{" +
                "OfflinePushRule=" + this.OfflinePushRule +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
