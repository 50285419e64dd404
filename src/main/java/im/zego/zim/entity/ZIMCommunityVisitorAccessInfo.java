/*
 * Holds an int message count and a long message duration, both starting at 0, with plain accessors
 * and a toString that prints them under their field names; the class has no Bundle conversion.
 */
package im.zego.zim.entity;

public class ZIMCommunityVisitorAccessInfo {


    /**
     * This is an int while the duration below is a long, so the two setters take different widths.
     */
    private int fetchMessageCount ;

    private long fetchMessageDuration ;

    {


        fetchMessageCount  =  0;

        fetchMessageDuration  =  0;


    }

    public int getFetchMessageCount() {

        return this.fetchMessageCount;
    }

    public long getFetchMessageDuration() {

        return this.fetchMessageDuration;
    }

    public void setFetchMessageCount(int fetchMessageCount) {

        this.fetchMessageCount = fetchMessageCount;
    }

    public void setFetchMessageDuration(long fetchMessageDuration) {

        this.fetchMessageDuration = fetchMessageDuration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMCommunityVisitorAccessInfo{");

        sb.append("fetchMessageCount=").append(this.fetchMessageCount);

        sb.append(", fetchMessageDuration=").append(this.fetchMessageDuration);



        sb.append("}");
        return sb.toString();
    }

}
