// Stand-in for the RTC SDK's event handler (stubs/zegoexpress): every event a no-op until overridden.
package im.zego.zegoexpress.callback;

import java.util.ArrayList;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;

public class IZegoEventHandler {
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {}

    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {}

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {}

    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {}

    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {}

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {}

    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {}

    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {}

    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {}

    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {}

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {}

    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {}

    public void onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType exceptionType) {}

    public void onScreenCaptureStart() {}
}
