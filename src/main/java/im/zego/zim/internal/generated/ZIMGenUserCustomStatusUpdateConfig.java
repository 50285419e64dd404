/*
 * Wraps one long duration for a custom status update, plus the IsNullFromJava flag. The value is
 * stored exactly as given with no range check, so zero or a negative number reaches whatever reads
 * getDuration unchanged. The no-arg constructor leaves it at 0 and the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUserCustomStatusUpdateConfig {

//Duration 自定义状态的有效时长
long Duration;

boolean IsNullFromJava;


    public long getDuration(){
            return this.Duration;
        }
    public void setDuration(long duration){
            this.Duration = duration;
        }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }


    public ZIMGenUserCustomStatusUpdateConfig(long duration, boolean isNullFromJava) {

    this.Duration = duration;

    this.IsNullFromJava = isNullFromJava;

    }
    
    public ZIMGenUserCustomStatusUpdateConfig() {
    }



    @Override
    public String toString() {
        return "ZIMGenUserCustomStatusUpdateConfig{" +
                "Duration=" + this.Duration +
                            ",IsNullFromJava=" + this.IsNullFromJava +
        "}";
    }
}
