/*
 * Holds two public fields, a ZIMConversation reference that starts as null and an int count that
 * starts at 0, each also behind a getter and setter, with a toString for logging.
 */
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {

    public ZIMConversation nextConversation ;

    public int count ;

    {
        nextConversation  =  null;

        count  =  0;

    }

    public int getCount() {

        return this.count;
    }

    public ZIMConversation getNextConversation() {

        return this.nextConversation;
    }

    public void setCount(int count) {

        this.count = count;
    }

    public void setNextConversation(ZIMConversation nextConversation) {

        this.nextConversation = nextConversation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMConversationQueryConfig{");

        // A null nextConversation prints as null; otherwise ZIMConversation.toString prints all of
        // its fields inline.
        sb.append("nextConversation=").append(this.nextConversation);

        sb.append(", count=").append(this.count);


        sb.append("}");
        return sb.toString();
    }


}
