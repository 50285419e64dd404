/*
 * Holds three timestamps reported after quitting a call, creation, quit and accept time, stored
 * and returned as raw long values.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallQuitSentInfo {
    /**
     * The argument order is CreateTime, QuitTime, AcceptTime; swapping the last two still compiles
     * since all three are long.
     */
    public ZIMGenCallQuitSentInfo(long CreateTime, long QuitTime, long AcceptTime) {
        this.CreateTime = CreateTime;
        this.QuitTime = QuitTime;
        this.AcceptTime = AcceptTime;
    }

    /**
     * All three times start at 0.
     */
    public ZIMGenCallQuitSentInfo() {
    }
    
    public long getAcceptTime() {
        return AcceptTime;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public long getQuitTime() {
        return QuitTime;
    }

    public void setAcceptTime(long AcceptTime) {
        this.AcceptTime = AcceptTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setQuitTime(long QuitTime) {
        this.QuitTime = QuitTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallQuitSentInfo").append("{");
        
        // For times 10, 20 and 15 the output is
        // ZIMGenCallQuitSentInfo{CreateTime=10,QuitTime=20,AcceptTime=15}.
        builder.append("CreateTime=").append(CreateTime);
        builder.append(",");

        builder.append("QuitTime=").append(QuitTime);
        builder.append(",");

        builder.append("AcceptTime=").append(AcceptTime);

        builder.append("}");
        return builder.toString();
    }

    long CreateTime;
    long QuitTime;
    long AcceptTime;
}
