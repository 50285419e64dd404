// Stand-in for the IM SDK's event handler (stubs/zim): every event a no-op until overridden.
package im.zego.zim.callback;

import org.json.JSONObject;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.event.ZIMMessageReceivedEventResult;

/**
 * This stub declares only five events, each an empty no-op, while the SDK's handler declares many
 * more.
 */
public class ZIMEventHandler {
    public void onError(ZIM zim, ZIMError errorInfo) {}

    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event,
            JSONObject extendedData) {}

    public void onTokenWillExpire(ZIM zim, int second) {}

    public void onMessageReceived(ZIM zim, ZIMMessageReceivedEventResult result) {}

    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData,
            String roomID) {}
}
