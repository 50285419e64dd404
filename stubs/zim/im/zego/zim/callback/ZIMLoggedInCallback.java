// Stand-in for an IM SDK callback (stubs/zim).
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMLoggedInCallback {
    void onLoggedIn(ZIMError errorInfo);
}
