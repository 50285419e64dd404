/*
 * Holds two ints that bound what non-members may fetch from a channel, a message count and a time
 * period, in a package-private mutable record.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityVisitorAccessInfo {
    /**
     *  The number of messages that non-members can pull from the channel.
     */
    int FetchMessageCount;

    /**
     *   The time period for pulling messages.
     */
    int FetchMessageDuration;

    /**
     * Assigns both values without range checks, so zero or negative counts and durations are
     * stored as given.
     */
    public ZIMGenCommunityVisitorAccessInfo(int FetchMessageCount, int FetchMessageDuration) {
        this.FetchMessageCount = FetchMessageCount;
        this.FetchMessageDuration = FetchMessageDuration;
    }

    /**
     * With this constructor both fields start at 0 until setFetchMessageCount and
     * setFetchMessageDuration are called.
     */
    public ZIMGenCommunityVisitorAccessInfo() {
    }

    public int getFetchMessageCount() {
        return FetchMessageCount;
    }

    public int getFetchMessageDuration() {
        return FetchMessageDuration;
    }

    public void setFetchMessageCount(int FetchMessageCount) {
        this.FetchMessageCount = FetchMessageCount;
    }

    public void setFetchMessageDuration(int FetchMessageDuration) {
        this.FetchMessageDuration = FetchMessageDuration;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityVisitorAccessInfo{" +
                "FetchMessageCount=" + FetchMessageCount +
                ","  +
                "FetchMessageDuration=" + FetchMessageDuration +
                "}";
    }
}
