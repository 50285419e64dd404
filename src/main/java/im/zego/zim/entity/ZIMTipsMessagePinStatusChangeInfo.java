/*
 * Adds a pinned flag to the tips-message change info and moves it to and from an Android Bundle
 * under the key "isPinned". Reading sets the flag and then passes the same bundle to the parent.
 * Writing takes the parent's bundle and adds the flag to it.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMTipsMessagePinStatusChangeInfo extends ZIMTipsMessageChangeInfo {

    public boolean isPinned;

    public ZIMTipsMessagePinStatusChangeInfo() {
        super();
        this.isPinned = false;
    }

    public static ZIMTipsMessagePinStatusChangeInfo fromBundle(Bundle bundle) {
        ZIMTipsMessagePinStatusChangeInfo ret = new ZIMTipsMessagePinStatusChangeInfo();
        ret.fromBundleData(bundle);
        return ret;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle returns before the parent is called, so neither this flag nor any parent
        // field changes.
        if (bundle == null) return;

        // getBoolean falls back to false when the key is absent or not a boolean, so an empty
        // bundle leaves isPinned false.
        isPinned = bundle.getBoolean("isPinned", false);

        super.fromBundleData(bundle);
    }

    /**
     * 消息操作的状态（是否置顶）
     * @return 消息操作的状态（是否置顶）
     */
    public boolean getIsPinned() {
        return isPinned;
    }

    /**
     * 设置消息操作的状态（是否置顶）
     * @param isPinned 消息操作的状态（是否置顶）
     */
    public void setIsPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    public Bundle toBundle() {
        Bundle ret = super.toBundle();

        ret.putBoolean("isPinned", isPinned);
        return ret;
    }

    public String toString() {
        return "ZIMTipsMessagePinStatusChangeInfo{" +
                "super=" + super.toString() +
                ", isPinned=" + isPinned +
                '}';
    }
}
