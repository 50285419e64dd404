/*
 * Defines a message search query: a cursor message to continue from, a count and an order, lists
 * of keywords, message types, sub-types and senders to filter by, a start and end time, and an
 * IsNullFromJava flag. The public final class only stores these values. It does not check that
 * StartTime comes before EndTime, that Count is positive, or that any list is non-null or free of
 * duplicates. Each list is held by reference, so editing a list after passing it in, or after
 * reading it back from a getter, changes this query.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenMessageSearchConfig {
    /**
     * 上一次message
     */
    ZIMGenMessage NextMessage;

    /**
     * 拉取数量
     */
    int Count;

    /**
     * 拉取顺序
     */
    int Order;

    /**
     * 关键词
     */
    ArrayList<String> Keywords;

    /**
     * 消息类型。 指定拉取消息类型
     */
    ArrayList<Integer> MessageTypes;

    /**
     * 自定义消息子类型。 指定自定义消息拉取子类型。
     */
    ArrayList<Integer> SubMessageTypes;

    /**
     * 搜索特定发送者的消息
     */
    ArrayList<String> SenderUserIDs;

    /**
     * 拉取消息的开始时间
     */
    long StartTime;

    /**
     * 拉取消息的结束时间
     */
    long EndTime;

    /**
     * 标识是否来自JAVA的空值
     */
    boolean IsNullFromJava;

    /**
     * Argument order matters because several neighbours share a type. count and order are both
     * int, startTime and endTime are both long, keywords and senderUserIDs are both lists of
     * String, and messageTypes and subMessageTypes are both lists of Integer, so a swap still
     * compiles.
     */
    public ZIMGenMessageSearchConfig(ZIMGenMessage nextMessage, int count, int order, ArrayList<String> keywords, ArrayList<Integer> messageTypes, ArrayList<Integer> subMessageTypes, ArrayList<String> senderUserIDs, long startTime, long endTime, boolean isNullFromJava) {
        this.NextMessage = nextMessage;
        this.Count = count;
        this.Order = order;
        this.Keywords = keywords;
        this.MessageTypes = messageTypes;
        this.SubMessageTypes = subMessageTypes;
        this.SenderUserIDs = senderUserIDs;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves NextMessage and all four lists null, Count, Order, StartTime and EndTime at 0, and
     * IsNullFromJava false.
     */
    public ZIMGenMessageSearchConfig() {
    }

    public int getCount() {
        return this.Count;
    }

    public long getEndTime() {
        return this.EndTime;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public java.util.ArrayList<java.lang.String> getKeywords() {
        return this.Keywords;
    }

    /**
     * The elements are boxed Integer values, so the list may hold null entries, which this class
     * does not reject.
     */
    public java.util.ArrayList<Integer> getMessageTypes() {
        return this.MessageTypes;
    }

    public ZIMGenMessage getNextMessage() {
        return this.NextMessage;
    }

    public int getOrder() {
        return this.Order;
    }

    public java.util.ArrayList<java.lang.String> getSenderUserIDs() {
        return this.SenderUserIDs;
    }

    public long getStartTime() {
        return this.StartTime;
    }

    public java.util.ArrayList<Integer> getSubMessageTypes() {
        return this.SubMessageTypes;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setEndTime(long endTime) {
        this.EndTime = endTime;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setKeywords(java.util.ArrayList<java.lang.String> keywords) {
        this.Keywords = keywords;
    }

    public void setMessageTypes(java.util.ArrayList<Integer> messageTypes) {
        this.MessageTypes = messageTypes;
    }

    public void setNextMessage(ZIMGenMessage nextMessage) {
        this.NextMessage = nextMessage;
    }

    public void setOrder(int order) {
        this.Order = order;
    }

    public void setSenderUserIDs(java.util.ArrayList<java.lang.String> senderUserIDs) {
        this.SenderUserIDs = senderUserIDs;
    }

    public void setStartTime(long startTime) {
        this.StartTime = startTime;
    }

    public void setSubMessageTypes(java.util.ArrayList<Integer> subMessageTypes) {
        this.SubMessageTypes = subMessageTypes;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList's toString as bracketed, comma-separated elements, for
        // example Keywords=[a, b], and unset lists print as null.
        return "ZIMGenMessageSearchConfig{" +
                "NextMessage=" + this.NextMessage + "," +
                "Count=" + this.Count + "," +
                "Order=" + this.Order + "," +
                "Keywords=" + this.Keywords + "," +
                "MessageTypes=" + this.MessageTypes + "," +
                "SubMessageTypes=" + this.SubMessageTypes + "," +
                "SenderUserIDs=" + this.SenderUserIDs + "," +
                "StartTime=" + this.StartTime + "," +
                "EndTime=" + this.EndTime + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
