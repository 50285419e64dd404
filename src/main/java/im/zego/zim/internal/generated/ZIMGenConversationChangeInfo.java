/*
 * Bundles a ZIMGenConversation with Event and Action ints in a package-private mutable holder; the
 * fields are only stored, returned and printed, and no method reads one field to decide another.
 */
package im.zego.zim.internal.generated;

/**
 * ZIMConversationChangeInfo: ConversationListener onConversationChanged callbacks information
 */
final class ZIMGenConversationChangeInfo {
    /**
     *   {@link im.zego.zim.entity.ZIMConversation}Callbacks conversation object
     */
    ZIMGenConversation Conversation;

    /**
     *   {@link im.zego.zim.enums.ZIMConversationEvent}Callbacks conversation event
     */
    int Event;

    /**
     *   {@link im.zego.zim.enums.ZIMConversationChangeAction}Callbacks conversation change action
     */
    int Action;

    /**
     * Keeps the Conversation reference, so that conversation's lists and last message are shared
     * with whoever built it rather than copied.
     */
    public ZIMGenConversationChangeInfo(ZIMGenConversation Conversation, int Event,
            int Action) {
        this.Conversation = Conversation;
        this.Event = Event;
        this.Action = Action;
    }

    public ZIMGenConversationChangeInfo() {
    }

    public int getAction() {
        return Action;
    }

    public ZIMGenConversation getConversation() {
        return Conversation;
    }

    public int getEvent() {
        return Event;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setConversation(ZIMGenConversation Conversation) {
        this.Conversation = Conversation;
    }

    public void setEvent(int Event) {
        this.Event = Event;
    }

    @Override
    public String toString() {
        // Prints the nested conversation in full through ZIMGenConversation.toString, so the
        // output holds all of its fields before Event and Action; a null Conversation prints as
        // null.
        return "ZIMGenConversationChangeInfo{" +
                "Conversation=" + Conversation +
                ","  +
                "Event=" + Event +
                ","  +
                "Action=" + Action +
                "}";
    }
}
