// Stand-in for a parent class of the IM SDK (stubs/zim) that an SDK file in src/main/java extends.
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMMediaMessageLiteInfo {
    public ZIMMessageType type = ZIMMessageType.UNKNOWN;

    public ZIMMediaMessageLiteInfo() {}

    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        type = ZIMMessageType.getZIMMessageType(bundle.getInt("type", type.value()));
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("type", type.value());
        return b;
    }
}
