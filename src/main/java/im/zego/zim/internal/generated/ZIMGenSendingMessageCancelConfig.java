/*
 * Holds only an IsNullFromJava flag and no other data. The no-arg constructor leaves the flag
 * false, and toString prints nothing else.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenSendingMessageCancelConfig {

boolean IsNullFromJava;


    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenSendingMessageCancelConfig(boolean isNullFromJava) {

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenSendingMessageCancelConfig() {
    }



    @Override
    public String toString() {
        return "ZIMGenSendingMessageCancelConfig{" +
                "IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
