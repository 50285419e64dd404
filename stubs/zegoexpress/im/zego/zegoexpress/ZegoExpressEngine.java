// Stand-in for the RTC SDK's engine (stubs/zegoexpress): no media. Rooms are in-process, so a second engine
// in the same process is a remote participant: login checks the token the backend signed, and publishing,
// playing, mic and camera changes reach the other engines of the room as the SDK's events. Every callback
// is posted to the main thread.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoExpressEngine {
    /** Seconds before a token's expiry at which onRoomTokenWillExpire comes. */
    static final int TOKEN_WARNING_SECONDS = 30;
    static final int TOKEN_NOT_ISSUED = 3002001, TOKEN_EXPIRED = 3002002, TOKEN_OTHER_ROOM = 3002003;

    public interface IZegoRoomLoginCallback {
        void onRoomLoginResult(int errorCode, JSONObject extendedData);
    }

    public interface IZegoDestroyCompletionCallback {
        void onDestroyCompletion();
    }

    public interface IZegoPublisherSetStreamExtraInfoCallback {
        void onPublisherSetStreamExtraInfoResult(int errorCode);
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, List<ZegoExpressEngine>> rooms = new HashMap<>();
    private static ZegoExpressEngine current;

    private final IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private final Map<ZegoPublishChannel, String> published = new EnumMap<>(ZegoPublishChannel.class);
    private final Set<String> playing = new HashSet<>();
    private final Set<ZegoPublishChannel> videoMuted = new HashSet<>();
    private boolean micMuted, cameraOn = true;
    private final Runnable tokenWarning;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler == null ? new IZegoEventHandler() : handler;
        tokenWarning = () -> {
            if (roomID != null) this.handler.onRoomTokenWillExpire(roomID, TOKEN_WARNING_SECONDS);
        };
    }

    /** A new engine; it becomes the one destroyEngine ends. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        current = new ZegoExpressEngine(eventHandler);
        return current;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (current != null) current.logoutRoom();
        current = null;
        if (callback != null) main.post(callback::onDestroyCompletion);
    }

    // ── tokens, as the backend signs them: "rtc.<base64url(room|user|expireAt)>.<HMAC-SHA256>" ──

    /** 0 and the expiry in seconds, or the token error code. */
    static long[] checkToken(String token, String roomID, String userID) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !parts[0].equals("rtc")) return new long[] {TOKEN_NOT_ISSUED, 0};
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(System.getProperty("backend.secret", "meeting-stand-in")
                    .getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8)));
            if (!MessageDigest.isEqual(sig.getBytes(StandardCharsets.UTF_8), parts[2].getBytes(StandardCharsets.UTF_8))) {
                return new long[] {TOKEN_NOT_ISSUED, 0};
            }
            String[] claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8).split("\\|", -1);
            if (!claims[0].equals(roomID) || !claims[1].equals(userID)) return new long[] {TOKEN_OTHER_ROOM, 0};
            long expireAt = Long.parseLong(claims[2]);
            return expireAt * 1000 <= System.currentTimeMillis() ? new long[] {TOKEN_EXPIRED, 0} : new long[] {0, expireAt};
        } catch (Exception e) {
            return new long[] {TOKEN_NOT_ISSUED, 0};
        }
    }

    private void armToken(long expireAt) {
        main.removeCallbacks(tokenWarning);
        main.postDelayed(tokenWarning, Math.max(0, expireAt * 1000 - System.currentTimeMillis() - TOKEN_WARNING_SECONDS * 1000L));
    }

    // ── room ─────────────────────────────────────────────────────────────────

    private List<ZegoExpressEngine> others() {
        List<ZegoExpressEngine> list = new ArrayList<>(rooms.getOrDefault(roomID, new ArrayList<>()));
        list.remove(this);
        return list;
    }

    private ZegoStream stream(ZegoPublishChannel channel) {
        ZegoStream s = new ZegoStream();
        s.user = user;
        s.streamID = published.get(channel);
        return s;
    }

    private void streamUpdate(ZegoUpdateType type, ArrayList<ZegoStream> streams) {
        String room = roomID;
        main.post(() -> handler.onRoomStreamUpdate(room, type, streams, new JSONObject()));
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        long[] check = checkToken(config.token == null ? "" : config.token, roomID, user.userID);
        if (check[0] != 0) {
            main.post(() -> callback.onRoomLoginResult((int) check[0], new JSONObject()));
            return;
        }
        this.roomID = roomID;
        this.user = user;
        rooms.computeIfAbsent(roomID, r -> new ArrayList<>()).add(this);
        armToken(check[1]);
        main.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
        main.post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        ArrayList<ZegoStream> existing = new ArrayList<>();
        for (ZegoExpressEngine other : others()) {
            for (ZegoPublishChannel channel : other.published.keySet()) existing.add(other.stream(channel));
        }
        if (!existing.isEmpty()) streamUpdate(ZegoUpdateType.ADD, existing);
    }

    public void logoutRoom() {
        if (roomID == null) return;
        for (ZegoPublishChannel channel : new ArrayList<>(published.keySet())) stopPublishingStream(channel);
        playing.clear();
        main.removeCallbacks(tokenWarning);
        rooms.get(roomID).remove(this);
        String room = roomID;
        main.post(() -> handler.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        roomID = null;
    }

    public void renewToken(String token, String roomID) {
        if (user == null || !roomID.equals(this.roomID)) return;
        long[] check = checkToken(token, roomID, user.userID);
        if (check[0] == 0) armToken(check[1]);
    }

    // ── publishing ───────────────────────────────────────────────────────────

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        if (roomID == null) return;
        published.put(channel, streamID);
        main.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        ArrayList<ZegoStream> list = new ArrayList<>();
        list.add(stream(channel));
        for (ZegoExpressEngine other : others()) other.streamUpdate(ZegoUpdateType.ADD, list);
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        if (!published.containsKey(channel)) return;
        ArrayList<ZegoStream> list = new ArrayList<>();
        list.add(stream(channel));
        String streamID = published.remove(channel);
        main.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        for (ZegoExpressEngine other : others()) {
            other.playing.remove(streamID);
            other.streamUpdate(ZegoUpdateType.DELETE, list);
        }
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        if (callback != null) main.post(() -> callback.onPublisherSetStreamExtraInfoResult(roomID == null ? 1 : 0));
    }

    private ZegoRemoteDeviceState micState() {
        return micMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
    }

    private ZegoRemoteDeviceState cameraState() {
        return !cameraOn ? ZegoRemoteDeviceState.DISABLE
                : videoMuted.contains(ZegoPublishChannel.MAIN) ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
    }

    /** Tells the engines playing this engine's main stream its mic and camera state. */
    private void deviceStateChanged(boolean mic) {
        String streamID = published.get(ZegoPublishChannel.MAIN);
        if (streamID == null) return;
        ZegoRemoteDeviceState state = mic ? micState() : cameraState();
        for (ZegoExpressEngine other : others()) {
            if (!other.playing.contains(streamID)) continue;
            main.post(() -> {
                if (mic) other.handler.onRemoteMicStateUpdate(streamID, state);
                else other.handler.onRemoteCameraStateUpdate(streamID, state);
            });
        }
    }

    public void muteMicrophone(boolean mute) {
        micMuted = mute;
        deviceStateChanged(true);
    }

    public void enableCamera(boolean enable) {
        cameraOn = enable;
        deviceStateChanged(false);
    }

    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        if (mute) videoMuted.add(channel);
        else videoMuted.remove(channel);
        if (channel == ZegoPublishChannel.MAIN) deviceStateChanged(false);
    }

    // ── playing ──────────────────────────────────────────────────────────────

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        for (ZegoExpressEngine other : others()) {
            if (!other.published.containsValue(streamID)) continue;
            playing.add(streamID);
            ZegoRemoteDeviceState mic = other.micState(), camera = other.cameraState();
            boolean main = streamID.equals(other.published.get(ZegoPublishChannel.MAIN));
            ZegoExpressEngine.main.post(() -> {
                handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
                if (main) {
                    handler.onRemoteMicStateUpdate(streamID, mic);
                    handler.onRemoteCameraStateUpdate(streamID, camera);
                }
            });
            return;
        }
        main.post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 1004002, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID)) {
            main.post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    // ── local devices: no media here ─────────────────────────────────────────

    public void setVideoConfig(ZegoVideoConfig config) {}

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {}

    public void setAudioRouteToSpeaker(boolean enable) {}

    public void useFrontCamera(boolean enable) {}

    public void startPreview(ZegoCanvas canvas) {}

    public void stopPreview() {}

    public int setVideoSource(ZegoVideoSourceType source, ZegoPublishChannel channel) {
        return 0;
    }

    public void startScreenCapture(ZegoScreenCaptureConfig config) {
        main.post(handler::onScreenCaptureStart);
    }

    public void stopScreenCapture() {}
}
