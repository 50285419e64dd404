// Stand-in for the IM SDK's message class (stubs/zim): the fields the app reads, and the Bundle form
// that ZIMConversation.lastMessage round-trips through.
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageType;

/**
 * Unlike the SDK's message class, this stub has no localMessageID, direction, sentStatus or
 * extendedData fields.
 */
public class ZIMMessage {
    public ZIMMessageType type;
    public long messageID;
    public long messageSeq;
    public String conversationID = "";
    public String senderUserID = "";
    public long timestamp;
    public ZIMConversationType conversationType = ZIMConversationType.PEER;

    protected ZIMMessage(ZIMMessageType type) {
        this.type = type;
    }

    /** null for null (a conversation with no last message); subtypes by the stored type. */
    public static ZIMMessage fromBundle(Bundle bundle) {
        if (bundle == null) return null;
        ZIMMessageType type = ZIMMessageType.getZIMMessageType(bundle.getInt("type", 0));
        ZIMMessage m = type == ZIMMessageType.VIDEO ? new ZIMVideoMessage() : new ZIMMessage(type);
        m.fromBundleData(bundle);
        return m;
    }

    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        type = ZIMMessageType.getZIMMessageType(bundle.getInt("type", type.value()));
        messageID = bundle.getLong("messageID", 0);
        messageSeq = bundle.getLong("messageSeq", 0);
        conversationID = bundle.getString("conversationID", "");
        senderUserID = bundle.getString("senderUserID", "");
        timestamp = bundle.getLong("timestamp", 0);
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("type", type.value());
        b.putLong("messageID", messageID);
        b.putLong("messageSeq", messageSeq);
        b.putString("conversationID", conversationID);
        b.putString("senderUserID", senderUserID);
        b.putLong("timestamp", timestamp);
        return b;
    }
}
