/*
 * Collects the parameters of a conversation search in one public mutable object: two counts and a
 * paging flag, an int mode, four filter lists for keywords, message types, sub message types and
 * sender IDs, and a start and end time. The constructor takes all eleven values in declaration
 * order and the setters replace them one at a time; the getters hand back the stored values, lists
 * included, without copies. No method compares StartTime with EndTime, limits the counts or
 * inspects list contents.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationSearchConfig {
    int ConversationMessageCount;

    /**
     * NextFlag is an int here, while the self-application query config in this package carries its
     * NextFlag as a long.
     */
    int NextFlag;

    int TotalConversationCount;

    /**
     *  {@link im.zego.zim.enums.ZIMConversationSearchMode}
     */
    int Mode;

    ArrayList<String> Keywords;

    ArrayList<Integer> SubMessageTypes;

    ArrayList<Integer> MessageTypes;

    ArrayList<String> SenderUserIDs;

    long StartTime;

    long EndTime;

    boolean IsNullFromJava;

    /**
     * The first four parameters are all ints and the next four are lists, so passing them in the
     * wrong order compiles; SubMessageTypes comes before MessageTypes, and swapping those two
     * gives no warning.
     */
    public ZIMGenConversationSearchConfig(int ConversationMessageCount, int NextFlag,
            int TotalConversationCount, int Mode, ArrayList<String> Keywords,
            ArrayList<Integer> SubMessageTypes, ArrayList<Integer> MessageTypes,
            ArrayList<String> SenderUserIDs, long StartTime, long EndTime,
            boolean IsNullFromJava) {
        this.ConversationMessageCount = ConversationMessageCount;
        this.NextFlag = NextFlag;
        this.TotalConversationCount = TotalConversationCount;
        this.Mode = Mode;
        this.Keywords = Keywords;
        this.SubMessageTypes = SubMessageTypes;
        this.MessageTypes = MessageTypes;
        this.SenderUserIDs = SenderUserIDs;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves every count, the mode and both times at 0 and all four lists null.
     */
    public ZIMGenConversationSearchConfig() {
    }

    public int getConversationMessageCount() {
        return ConversationMessageCount;
    }

    public long getEndTime() {
        return EndTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    /**
     * Returns the stored Keywords list itself, so changes made through it change this config.
     */
    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public ArrayList<Integer> getMessageTypes() {
        return MessageTypes;
    }

    public int getMode() {
        return Mode;
    }

    public int getNextFlag() {
        return NextFlag;
    }

    public ArrayList<String> getSenderUserIDs() {
        return SenderUserIDs;
    }

    public long getStartTime() {
        return StartTime;
    }

    public ArrayList<Integer> getSubMessageTypes() {
        return SubMessageTypes;
    }

    public int getTotalConversationCount() {
        return TotalConversationCount;
    }

    public void setConversationMessageCount(int ConversationMessageCount) {
        this.ConversationMessageCount = ConversationMessageCount;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setKeywords(ArrayList<String> Keywords) {
        this.Keywords = Keywords;
    }

    public void setMessageTypes(ArrayList<Integer> MessageTypes) {
        this.MessageTypes = MessageTypes;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    public void setSenderUserIDs(ArrayList<String> SenderUserIDs) {
        this.SenderUserIDs = SenderUserIDs;
    }

    /**
     * StartTime and EndTime are set independently, so a StartTime later than EndTime is kept as
     * given.
     */
    public void setStartTime(long StartTime) {
        this.StartTime = StartTime;
    }

    public void setSubMessageTypes(ArrayList<Integer> SubMessageTypes) {
        this.SubMessageTypes = SubMessageTypes;
    }

    public void setTotalConversationCount(int TotalConversationCount) {
        this.TotalConversationCount = TotalConversationCount;
    }

    /**
     * For Keywords holding hi and the rest at their defaults, the output begins
     * ZIMGenConversationSearchConfig{ConversationMessageCount=0,NextFlag=0,TotalConversationCount=0,Mode=0,Keywords=[hi],SubMessageTypes=null,
     * and goes on in declaration order.
     */
    @Override
    public String toString() {
        return "ZIMGenConversationSearchConfig{" +
                "ConversationMessageCount=" + ConversationMessageCount +
                "," +
                "NextFlag=" + NextFlag +
                "," +
                "TotalConversationCount=" + TotalConversationCount +
                "," +
                "Mode=" + Mode +
                "," +
                "Keywords=" + Keywords +
                "," +
                "SubMessageTypes=" + SubMessageTypes +
                "," +
                "MessageTypes=" + MessageTypes +
                "," +
                "SenderUserIDs=" + SenderUserIDs +
                "," +
                "StartTime=" + StartTime +
                "," +
                "EndTime=" + EndTime +
                "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
