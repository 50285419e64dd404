/*
 * Passes one option for deleting a conversation, whether server-side data goes too, along with an
 * IsNullFromJava flag; the class is public so callers outside the package can set it.
 */
package im.zego.zim.internal.generated;

/**
 * ZIMConversationDeleteConfig: Conversation delete configs
 */
public final class ZIMGenConversationDeleteConfig {
    /**
     *  Whether to delete a conversation and its local and server side message data at the same time
     *  <p>
     *  Default value：false
     */
    boolean IsAlsoDeleteServerConversation;

    boolean IsNullFromJava;

    /**
     * Both parameters are adjacent booleans, so swapping the two arguments compiles and silently
     * inverts their meaning.
     */
    public ZIMGenConversationDeleteConfig(boolean IsAlsoDeleteServerConversation,
            boolean IsNullFromJava) {
        this.IsAlsoDeleteServerConversation = IsAlsoDeleteServerConversation;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * With this constructor IsAlsoDeleteServerConversation starts false, matching the default
     * stated on the field, and IsNullFromJava also starts false.
     */
    public ZIMGenConversationDeleteConfig() {
    }

    public boolean getIsAlsoDeleteServerConversation() {
        return IsAlsoDeleteServerConversation;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsAlsoDeleteServerConversation(boolean IsAlsoDeleteServerConversation) {
        this.IsAlsoDeleteServerConversation = IsAlsoDeleteServerConversation;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationDeleteConfig{" +
                "IsAlsoDeleteServerConversation=" + IsAlsoDeleteServerConversation +
                ","  +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
