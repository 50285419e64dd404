// Stand-in for an IM SDK entity (stubs/zim) that ZIMConversation keeps in a list.
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMMessageMentionedInfo {
    public long messageID;
    public String fromUserID = "";

    public static ZIMMessageMentionedInfo fromBundle(Bundle bundle) {
        ZIMMessageMentionedInfo info = new ZIMMessageMentionedInfo();
        if (bundle != null) {
            info.messageID = bundle.getLong("messageID", 0);
            info.fromUserID = bundle.getString("fromUserID", "");
        }
        return info;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putLong("messageID", messageID);
        b.putString("fromUserID", fromUserID);
        return b;
    }
}
