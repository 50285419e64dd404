/*
 * Gathers a user's offline-push settings: two lists of platform integers, three on/off switches
 * and a nested do-not-disturb rule, plus the IsNullFromJava flag. Both lists and the nested rule
 * are stored by reference in the setters and constructor, and the getters return those same
 * objects. Changes made through any reference are therefore shared. ZIMGenUserRule wraps one of
 * these, and ZIMGenSelfUserInfo reaches it through that wrapper.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenUserOfflinePushRule {

//OnlinePlatforms 用户处在登录状态的平台类型
ArrayList<Integer> OnlinePlatforms;
//NotToReceiveOfflinePushPlatforms 不需要接收推送信息的平台
ArrayList<Integer> NotToReceiveOfflinePushPlatforms;
//OfflinePushEnabled 是否允许接收推送信息
boolean OfflinePushEnabled;
//MessageOfflinePushEnabled 是否允许接收消息
boolean MessageOfflinePushEnabled;
//CallOfflinePushEnabled 是否允许接收通话信息
boolean CallOfflinePushEnabled;
//DoNotDisturbRule 免打扰规则
ZIMGenUserOfflinePushDoNotDisturbRule DoNotDisturbRule;

boolean IsNullFromJava;


    /**
     * Returns the stored list itself rather than a copy. It can be an empty list, or null after
     * the no-arg constructor.
     */
    public ArrayList<Integer> getOnlinePlatforms(){
            return this.OnlinePlatforms;
        }
    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms){
            this.OnlinePlatforms = onlinePlatforms;
        }
    public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms(){
            return this.NotToReceiveOfflinePushPlatforms;
        }
    public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> notToReceiveOfflinePushPlatforms){
            this.NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
        }
    public boolean getOfflinePushEnabled(){
            return this.OfflinePushEnabled;
        }
    public void setOfflinePushEnabled(boolean offlinePushEnabled){
            this.OfflinePushEnabled = offlinePushEnabled;
        }
    public boolean getMessageOfflinePushEnabled(){
            return this.MessageOfflinePushEnabled;
        }
    public void setMessageOfflinePushEnabled(boolean messageOfflinePushEnabled){
            this.MessageOfflinePushEnabled = messageOfflinePushEnabled;
        }
    public boolean getCallOfflinePushEnabled(){
            return this.CallOfflinePushEnabled;
        }
    public void setCallOfflinePushEnabled(boolean callOfflinePushEnabled){
            this.CallOfflinePushEnabled = callOfflinePushEnabled;
        }
    public ZIMGenUserOfflinePushDoNotDisturbRule getDoNotDisturbRule(){
            return this.DoNotDisturbRule;
        }
    public void setDoNotDisturbRule(ZIMGenUserOfflinePushDoNotDisturbRule doNotDisturbRule){
            this.DoNotDisturbRule = doNotDisturbRule;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    /**
     * The two ArrayList<Integer> parameters come first and share a type, as do the three switch
     * booleans and the trailing flag. Swapping the two lists compiles and stores each in the
     * other's field. For example, passing ([1, 2], [2], true, true, false, rule, false) stores 1
     * and 2 as OnlinePlatforms and 2 as NotToReceiveOfflinePushPlatforms.
     */
    public ZIMGenUserOfflinePushRule(ArrayList<Integer> onlinePlatforms, ArrayList<Integer> notToReceiveOfflinePushPlatforms, boolean offlinePushEnabled, boolean messageOfflinePushEnabled, boolean callOfflinePushEnabled, ZIMGenUserOfflinePushDoNotDisturbRule doNotDisturbRule, boolean isNullFromJava) {

    this.OnlinePlatforms = onlinePlatforms;

    this.NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;

    this.OfflinePushEnabled = offlinePushEnabled;

    this.MessageOfflinePushEnabled = messageOfflinePushEnabled;

    this.CallOfflinePushEnabled = callOfflinePushEnabled;

    this.DoNotDisturbRule = doNotDisturbRule;

    this.IsNullFromJava = isNullFromJava;

    }
    
    /**
     * Leaves both lists and DoNotDisturbRule null and all four booleans false. Callers reading the
     * lists get null until a setter runs.
     */
    public ZIMGenUserOfflinePushRule() {
    }



    /**
     * Prints the lists in ArrayList form, such as [1, 2]. It delegates to the nested rule's
     * toString, or prints null when no rule is set.
     */
    @Override
    public String toString() {
        return "ZIMGenUserOfflinePushRule{" +
                "OnlinePlatforms=" + this.OnlinePlatforms +
                            ",NotToReceiveOfflinePushPlatforms=" + this.NotToReceiveOfflinePushPlatforms +
                            ",OfflinePushEnabled=" + this.OfflinePushEnabled +
                            ",MessageOfflinePushEnabled=" + this.MessageOfflinePushEnabled +
                            ",CallOfflinePushEnabled=" + this.CallOfflinePushEnabled +
                            ",DoNotDisturbRule=" + this.DoNotDisturbRule +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
