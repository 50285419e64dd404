// Stand-in for the IM SDK's media message (stubs/zim): a message with a local file.
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMMediaMessage extends ZIMMessage {
    /**
     * Unlike the SDK, this stub lacks download URL and file size.
     */
    public String fileLocalPath;

    protected ZIMMediaMessage(ZIMMessageType type, String fileLocalPath) {
        super(type);
        this.fileLocalPath = fileLocalPath;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        super.fromBundleData(bundle);
        fileLocalPath = bundle.getString("fileLocalPath", "");
    }

    @Override
    public Bundle toBundle() {
        Bundle b = super.toBundle();
        b.putString("fileLocalPath", fileLocalPath);
        return b;
    }
}
