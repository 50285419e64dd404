/*
 * Package-private holder for three long values, set together by the constructor or one at a time
 * through setters. The class keeps no relation among the three values, and each setter stores its
 * argument as given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallEndedSentInfo {
    public ZIMGenCallEndedSentInfo(long CreateTime,
            long EndTime,
            long AcceptTime){
        this.CreateTime = CreateTime;
        this.EndTime = EndTime;
        this.AcceptTime = AcceptTime;
    }
    
    /**
     * All three values start at 0 until set.
     */
    public ZIMGenCallEndedSentInfo(){}
    
    public long getAcceptTime(){
        return AcceptTime;
    }
    
    public long getCreateTime(){
        return CreateTime;
    }
    
    public long getEndTime(){
        return EndTime;
    }
    
    public void setAcceptTime(long AcceptTime){
        this.AcceptTime = AcceptTime;
    }
    
    public void setCreateTime(long CreateTime){
        this.CreateTime = CreateTime;
    }
    
    public void setEndTime(long EndTime){
        this.EndTime = EndTime;
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMGenCallEndedSentInfo{");
        sb.append("CreateTime=").append(CreateTime).append(",");
        sb.append("EndTime=").append(EndTime).append(",");
        sb.append("AcceptTime=").append(AcceptTime);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Declared in a different order from the constructor and toString, which both put EndTime
     * before AcceptTime; this order has no effect in the shown code.
     */
    long CreateTime;
    long AcceptTime;
    long EndTime;
}
