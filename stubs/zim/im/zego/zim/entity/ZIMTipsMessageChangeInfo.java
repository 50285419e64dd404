// Stand-in for a parent class of the IM SDK (stubs/zim) that an SDK file in src/main/java extends.
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMTipsMessageChangeInfo {

    public ZIMTipsMessageChangeInfo() {}

    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        return b;
    }
}
