/*
 * Describes one page request for the conversation list: a ZIMGenConversation to continue from, a
 * count, and IsNullFromJava. It is public, holds the conversation by reference and performs no
 * paging itself.
 */
package im.zego.zim.internal.generated;

/**
 * ZIMConversationQueryConfig: Config for querying conversation list
 */
public final class ZIMGenConversationQueryConfig {
    /**
     *  Next ZIMConversation object
     */
    ZIMGenConversation NextConversation;

    /**
     *  The number of conversations that need to be pulled
     */
    int Count;

    boolean IsNullFromJava;

    /**
     * Neither argument is checked, so a null NextConversation or a Count of 0 or below is stored
     * unchanged.
     */
    public ZIMGenConversationQueryConfig(ZIMGenConversation NextConversation, int Count,
            boolean IsNullFromJava) {
        this.NextConversation = NextConversation;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenConversationQueryConfig() {
    }

    public int getCount() {
        return Count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenConversation getNextConversation() {
        return NextConversation;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextConversation(ZIMGenConversation NextConversation) {
        this.NextConversation = NextConversation;
    }

    @Override
    public String toString() {
        // Embeds the whole NextConversation through its own toString, so the line grows long when
        // that conversation has many mentions or marks.
        return "ZIMGenConversationQueryConfig{" +
                "NextConversation=" + NextConversation +
                ","  +
                "Count=" + Count +
                ","  +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
