/*
 * Mutable holder for two int values and a boolean flag, filled either through the three-argument
 * constructor or through setters after the no-argument constructor; getters return the stored
 * values unchanged, and toString lists them in constructor order.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenBlacklistQueryConfig {
    public ZIMGenBlacklistQueryConfig(int Count,
            int NextFlag,
            boolean IsNullFromJava){
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    /**
     * Leaves Count and NextFlag at 0 and IsNullFromJava at false until setters run.
     */
    public ZIMGenBlacklistQueryConfig(){}
    
    public int getCount(){
        return Count;
    }
    
    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }
    
    public int getNextFlag(){
        return NextFlag;
    }
    
    public void setCount(int Count){
        this.Count = Count;
    }
    
    public void setIsNullFromJava(boolean IsNullFromJava){
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public void setNextFlag(int NextFlag){
        this.NextFlag = NextFlag;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenBlacklistQueryConfig{");
        sb.append("Count=").append(Count).append(",");
        sb.append("NextFlag=").append(NextFlag).append(",");
        sb.append("IsNullFromJava=").append(IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Package-private, so classes in this package can read or write these fields directly without
     * the accessors, and no setter logic runs for such writes.
     */
    int Count;
    boolean IsNullFromJava;
    int NextFlag;
}
