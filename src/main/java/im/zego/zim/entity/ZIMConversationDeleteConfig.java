package im.zego.zim.entity;

/** im.zego.zim.entity.ZIMConversationDeleteConfig */
public class ZIMConversationDeleteConfig {
    /** Whether to also delete conversations on the server. */
    public boolean isAlsoDeleteServerConversation;

    {
        // Defaults to true, so an untouched config also removes the server copy. A caller who
        // wants only a local delete must set it to false.
        this.isAlsoDeleteServerConversation = true;
    }


    /** Whether to also delete conversations on the server. */
    public boolean getIsAlsoDeleteServerConversation() {
        return this.isAlsoDeleteServerConversation;
    }


    /** Whether to also delete conversations on the server. */
    public void setIsAlsoDeleteServerConversation(boolean isAlsoDeleteServerConversation) {
        this.isAlsoDeleteServerConversation = isAlsoDeleteServerConversation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationDeleteConfig{");

        sb.append("isAlsoDeleteServerConversation=").append(this.isAlsoDeleteServerConversation);


        sb.append("}");
        return sb.toString();
    }

}
