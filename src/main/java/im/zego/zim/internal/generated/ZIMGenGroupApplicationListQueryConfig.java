/*
 * Carries the settings for listing group applications: a count, a next flag and the IsNullFromJava
 * flag. The public accessors store and return each value unchanged.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupApplicationListQueryConfig{

    /**
    * 조회할 신청 개수
    */
    int Count;

    /**
    * 다음 페이지 조회 위치 표지
    */
    int NextFlag;

    boolean IsNullFromJava;

    public ZIMGenGroupApplicationListQueryConfig(int Count,int NextFlag,boolean IsNullFromJava){
        // Count and NextFlag are accepted as is, so zero or negative values reach whoever reads
        // them.
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Count and NextFlag start at 0 and the flag at false.
     */
    public ZIMGenGroupApplicationListQueryConfig(){
    }

    /**
    * 조회할 신청 개수
    */
    public int getCount(){
        return Count;
    }

    public boolean getIsNullFromJava(){
        return IsNullFromJava;
    }

    /**
    * 다음 페이지 조회 위치 표지
    */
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
        // Count 20 with NextFlag 0 prints as
        // ZIMGenGroupApplicationListQueryConfig{Count=20,NextFlag=0,IsNullFromJava=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenGroupApplicationListQueryConfig{");
        sb.append("Count=").append(this.Count).append(",");
        sb.append("NextFlag=").append(this.NextFlag).append(",");
        sb.append("IsNullFromJava=").append(this.IsNullFromJava);
        sb.append("}");
        return sb.toString();
    }
}
