/*
 * Groups the criteria for querying or searching conversations: two Integer lists for marks and
 * types, an unread-only switch and an int pinned filter, plus IsNullFromJava. The public class
 * lets code outside the package fill it through the constructor or setters; it does no filtering
 * itself and never combines or checks the criteria.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * ZIMConversationFilterOption: Config for querying/searching conversation
 */
public final class ZIMGenConversationFilterOption {
    /**
     *  The marks of the conversation
     */
    ArrayList<Integer> Marks;

    /**
     *  Conversation type array
     */
    ArrayList<Integer> ConversationTypes;

    /**
     *  Returns only unread conversations
     */
    boolean IsOnlyUnreadConversation;

    /**
     *  {@link im.zego.zim.enums.ZIMConversationPinnedFilter}The pinned filter of the conversation
     */
    int PinnedFilter;

    boolean IsNullFromJava;

    /**
     * Stores both lists by reference, so the caller's later changes to Marks or ConversationTypes
     * reach this object; a null list stays null.
     */
    public ZIMGenConversationFilterOption(ArrayList<Integer> Marks,
            ArrayList<Integer> ConversationTypes, boolean IsOnlyUnreadConversation,
            int PinnedFilter, boolean IsNullFromJava) {
        this.Marks = Marks;
        this.ConversationTypes = ConversationTypes;
        this.IsOnlyUnreadConversation = IsOnlyUnreadConversation;
        this.PinnedFilter = PinnedFilter;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with both lists null, IsOnlyUnreadConversation false and PinnedFilter 0.
     */
    public ZIMGenConversationFilterOption() {
    }

    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public boolean getIsOnlyUnreadConversation() {
        return IsOnlyUnreadConversation;
    }

    /**
     * Returns the live Marks list, so edits through the result alter this option;
     * getConversationTypes does the same for its list.
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    public int getPinnedFilter() {
        return PinnedFilter;
    }

    public void setConversationTypes(ArrayList<Integer> ConversationTypes) {
        this.ConversationTypes = ConversationTypes;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setIsOnlyUnreadConversation(boolean IsOnlyUnreadConversation) {
        this.IsOnlyUnreadConversation = IsOnlyUnreadConversation;
    }

    public void setMarks(ArrayList<Integer> Marks) {
        this.Marks = Marks;
    }

    /**
     * Takes any int; nothing limits it to the ZIMConversationPinnedFilter values named on the
     * field.
     */
    public void setPinnedFilter(int PinnedFilter) {
        this.PinnedFilter = PinnedFilter;
    }

    /**
     * Lists print in ArrayList form, so Marks holding 1 and 2 with no types set gives Marks=[1,
     * 2],ConversationTypes=null in the output.
     */
    @Override
    public String toString() {
        return "ZIMGenConversationFilterOption{" +
                "Marks=" + Marks +
                "," +
                "ConversationTypes=" + ConversationTypes +
                "," +
                "IsOnlyUnreadConversation=" + IsOnlyUnreadConversation +
                "," +
                "PinnedFilter=" + PinnedFilter +
                "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
