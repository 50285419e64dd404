// Stand-in for the IM SDK's client (stubs/zim). One in-process store does the service's work: users log
// in with a token that the backend signed, messages to a peer reach that peer's ZIM instance in this process
// (or wait for its login), room messages reach the room's members, and history, conversations, unread
// counts, deletes and media downloads read the store. Callbacks and events come on one store thread.
package im.zego.zim;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.event.ZIMMessageReceivedEventResult;

public class ZIM {
    /** Seconds before a token's expiry at which onTokenWillExpire comes. */
    static final int TOKEN_WARNING_SECONDS = 30;

    // ── the store, touched only on its thread ────────────────────────────────
    private static final ScheduledExecutorService STORE = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "zim-store");
        t.setDaemon(true);
        return t;
    });
    /**
     * Unlike the SDK, nothing goes over a network: these static maps are shared by every instance
     * in the process, while each instance holds only its own user, handler and token timers, so
     * all data lasts only as long as the process.
     */
    private static final Map<String, String> names = new HashMap<>();
    private static final Map<String, ZIM> online = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<ZIMMessage>> waiting = new HashMap<>();
    private static final Map<String, List<ZIMMessage>> roomMessages = new HashMap<>();
    private static final Map<String, Set<ZIM>> roomMembers = new HashMap<>();
    private static final Map<Long, byte[]> files = new HashMap<>();
    private static long lastMessageId;

    private static final class Conversation {
        final List<ZIMMessage> messages = new ArrayList<>();
        int unread;
        long seq;
    }

    private final Application application;
    private ZIMEventHandler handler = new ZIMEventHandler();
    private String userID;
    private ScheduledFuture<?> tokenWarning, tokenExpiry;

    private ZIM(Application application) {
        this.application = application;
    }

    /** A new client; several in one process are several users. */
    public static ZIM create(long appID, String appSign, Application application) {
        // appID and appSign are ignored here, whereas the SDK uses them to bind the client to an
        // app.
        return new ZIM(application);
    }

    public void setEventHandler(ZIMEventHandler handler) {
        this.handler = handler == null ? new ZIMEventHandler() : handler;
    }

    private static ZIMError error(ZIMErrorCode code, String message) {
        return new ZIMError(code, message);
    }

    private static final ZIMError OK = new ZIMError(ZIMErrorCode.SUCCESS, "");

    // ── tokens, as the backend signs them: "zim.<base64url(scope|user|expireAt)>.<HMAC-SHA256>" ──

    /** The token's expiry in seconds, or -1 when the backend did not sign it for this user. */
    static long tokenExpiry(String token, String userID) {
        // The SDK leaves token checks to its service; here the token is checked in-process with an
        // HMAC keyed by the backend.secret system property (or a built-in default), so a token
        // only works when the backend signed it with that same key.
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !parts[0].equals("zim")) return -1;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(System.getProperty("backend.secret", "meeting-stand-in")
                    .getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8)));
            if (!MessageDigest.isEqual(sig.getBytes(StandardCharsets.UTF_8), parts[2].getBytes(StandardCharsets.UTF_8))) return -1;
            String[] claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8).split("\\|", -1);
            return claims.length == 3 && claims[1].equals(userID) ? Long.parseLong(claims[2]) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    private void armToken(long expireAt) {
        if (tokenWarning != null) tokenWarning.cancel(false);
        if (tokenExpiry != null) tokenExpiry.cancel(false);
        long left = expireAt * 1000 - System.currentTimeMillis();
        tokenWarning = STORE.schedule(() -> handler.onTokenWillExpire(this, TOKEN_WARNING_SECONDS),
                Math.max(0, left - TOKEN_WARNING_SECONDS * 1000L), TimeUnit.MILLISECONDS);
        tokenExpiry = STORE.schedule(() -> drop(ZIMConnectionEvent.TOKEN_EXPIRED), Math.max(0, left), TimeUnit.MILLISECONDS);
    }

    // ── connection ───────────────────────────────────────────────────────────

    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        STORE.execute(() -> {
            handler.onConnectionStateChanged(this, ZIMConnectionState.CONNECTING, ZIMConnectionEvent.ACTIVE_LOGIN, new JSONObject());
            long expireAt = tokenExpiry(config.token, userID);
            if (expireAt * 1000 <= System.currentTimeMillis()) {
                handler.onConnectionStateChanged(this, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.LOGIN_INTERRUPTED, new JSONObject());
                callback.onLoggedIn(error(ZIMErrorCode.TOKEN_INVALID, "token invalid or expired"));
                return;
            }
            ZIM other = online.get(userID);
            if (other != null && other != this) other.drop(ZIMConnectionEvent.KICKED_OUT);
            this.userID = userID;
            online.put(userID, this);
            names.put(userID, config.userName == null || config.userName.isEmpty() ? userID : config.userName);
            armToken(expireAt);
            handler.onConnectionStateChanged(this, ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject());
            callback.onLoggedIn(OK);
            List<ZIMMessage> queued = waiting.remove(userID);
            if (queued != null) handler.onMessageReceived(this, new ZIMMessageReceivedEventResult(new ArrayList<>(queued)));
        });
    }

    public void logout() {
        STORE.execute(() -> drop(ZIMConnectionEvent.SUCCESS));
    }

    /** On the store thread: this client is logged out and leaves its rooms. */
    private void drop(ZIMConnectionEvent event) {
        if (userID == null) return;
        if (tokenWarning != null) tokenWarning.cancel(false);
        if (tokenExpiry != null) tokenExpiry.cancel(false);
        online.remove(userID, this);
        userID = null;
        for (Map.Entry<String, Set<ZIM>> room : roomMembers.entrySet()) {
            if (room.getValue().remove(this)) {
                handler.onRoomStateChanged(this, ZIMRoomState.DISCONNECTED, ZIMRoomEvent.NETWORK_DISCONNECTED, new JSONObject(), room.getKey());
            }
        }
        handler.onConnectionStateChanged(this, ZIMConnectionState.DISCONNECTED, event, new JSONObject());
    }

    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        STORE.execute(() -> {
            long expireAt = userID == null ? -1 : tokenExpiry(token, userID);
            if (expireAt * 1000 <= System.currentTimeMillis()) {
                callback.onTokenRenewed(token, error(ZIMErrorCode.TOKEN_INVALID, "token invalid or expired"));
                return;
            }
            armToken(expireAt);
            callback.onTokenRenewed(token, OK);
        });
    }

    // ── messages ─────────────────────────────────────────────────────────────

    private static Conversation conversation(String owner, String peer) {
        return conversations.computeIfAbsent(owner, o -> new HashMap<>()).computeIfAbsent(peer, p -> new Conversation());
    }

    /** Another user's copy of a message: the same id, time and sender, no local file. */
    private static ZIMMessage copyOf(ZIMMessage m, String conversationID) {
        // The SDK keeps each message's own type; here any message that is not text is copied as an
        // image message with an empty path, so other media types reach peers as images.
        ZIMMessage c = m instanceof ZIMTextMessage ? new ZIMTextMessage(((ZIMTextMessage) m).message) : new ZIMImageMessage("");
        c.messageID = m.messageID;
        c.timestamp = m.timestamp;
        c.senderUserID = m.senderUserID;
        c.conversationType = m.conversationType;
        c.conversationID = conversationID;
        return c;
    }

    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType,
            ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        STORE.execute(() -> {
            message.messageID = ++lastMessageId;
            message.timestamp = System.currentTimeMillis();
            message.senderUserID = userID == null ? "" : userID;
            message.conversationID = toConversationID;
            message.conversationType = conversationType;
            callback.onMessageAttached(message);
            if (userID == null) {
                callback.onMessageSent(message, error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            if (message instanceof ZIMMediaMessage) {
                ZIMMediaMessage media = (ZIMMediaMessage) message;
                byte[] bytes;
                try {
                    bytes = Files.readAllBytes(new File(media.fileLocalPath).toPath());
                } catch (IOException | RuntimeException e) {
                    callback.onMessageSent(message, error(ZIMErrorCode.FILE_NOT_EXIST, "cannot read " + media.fileLocalPath));
                    return;
                }
                // Upload progress is made up rather than measured as in the SDK: four calls at
                // quarters of the file size, so a 1000-byte file reports 250, 500, 750 and 1000 of
                // 1000, all before the bytes are stored.
                for (int i = 1; i <= 4; i++) callback.onMediaUploadingProgress(media, bytes.length * i / 4, bytes.length);
                files.put(message.messageID, bytes);
            }
            if (conversationType == ZIMConversationType.ROOM) {
                Set<ZIM> members = roomMembers.get(toConversationID);
                if (members == null || !members.contains(this)) {
                    callback.onMessageSent(message, error(ZIMErrorCode.ROOM_NOT_EXIST, "not in room " + toConversationID));
                    return;
                }
                roomMessages.computeIfAbsent(toConversationID, r -> new ArrayList<>()).add(message);
                message.messageSeq = roomMessages.get(toConversationID).size();
                for (ZIM member : members) {
                    if (member != this) member.receive(copyOf(message, toConversationID));
                }
            } else {
                Conversation mine = conversation(userID, toConversationID);
                message.messageSeq = ++mine.seq;
                mine.messages.add(message);
                ZIMMessage theirs = copyOf(message, userID);
                Conversation peer = conversation(toConversationID, userID);
                theirs.messageSeq = ++peer.seq;
                peer.messages.add(theirs);
                peer.unread++;
                ZIM receiver = online.get(toConversationID);
                if (receiver != null) receiver.receive(theirs);
                else waiting.computeIfAbsent(toConversationID, u -> new ArrayList<>()).add(theirs);
            }
            callback.onMessageSent(message, OK);
        });
    }

    private void receive(ZIMMessage message) {
        ArrayList<ZIMMessage> list = new ArrayList<>();
        list.add(message);
        handler.onMessageReceived(this, new ZIMMessageReceivedEventResult(list));
    }

    /** With reverse, the page before nextMessage (or the newest), oldest first. */
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType,
            ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        STORE.execute(() -> {
            if (userID == null) {
                callback.onMessageQueried(conversationID, conversationType, new ArrayList<>(), error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            List<ZIMMessage> all = conversationType == ZIMConversationType.ROOM
                    ? roomMessages.getOrDefault(conversationID, new ArrayList<>())
                    : conversation(userID, conversationID).messages;
            List<ZIMMessage> before = new ArrayList<>();
            for (ZIMMessage m : all) {
                if (config.nextMessage == null || m.messageSeq < config.nextMessage.messageSeq) before.add(m);
            }
            int from = config.reverse ? Math.max(0, before.size() - config.count) : 0;
            int to = config.reverse ? before.size() : Math.min(before.size(), config.count);
            callback.onMessageQueried(conversationID, conversationType, new ArrayList<>(before.subList(from, to)), OK);
        });
    }

    /** Peer conversations with their last message and unread count, newest first. */
    public void queryConversationList(ZIMConversationQueryConfig config,
            ZIMConversationListQueriedCallback callback) {
        STORE.execute(() -> {
            ArrayList<ZIMConversation> list = new ArrayList<>();
            if (userID == null) {
                callback.onConversationListQueried(list, error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            // Only peer conversations are listed, and only config.count is read, with no paging
            // from a previous conversation as in the SDK; a count of 0 or less here returns every
            // conversation.
            for (Map.Entry<String, Conversation> e : conversations.getOrDefault(userID, new HashMap<>()).entrySet()) {
                ZIMConversation c = new ZIMConversation();
                c.conversationID = e.getKey();
                c.type = ZIMConversationType.PEER;
                c.conversationName = names.getOrDefault(e.getKey(), "");
                c.unreadMessageCount = e.getValue().unread;
                List<ZIMMessage> messages = e.getValue().messages;
                c.lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                c.orderKey = c.lastMessage == null ? 0 : c.lastMessage.timestamp;
                list.add(c);
            }
            list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
            callback.onConversationListQueried(new ArrayList<>(list.subList(0, Math.min(list.size(), config.count > 0 ? config.count : list.size()))), OK);
        });
    }

    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType,
            ZIMConversationUnreadMessageCountClearedCallback callback) {
        STORE.execute(() -> {
            if (userID != null) conversation(userID, conversationID).unread = 0;
            callback.onConversationUnreadMessageCountCleared(conversationID, conversationType,
                    userID == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : OK);
        });
    }

    /** Deletes this user's copy of every message in the conversation. */
    public void deleteAllMessage(String conversationID, ZIMConversationType conversationType,
            ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        deleteWhere(conversationID, conversationType, null, callback);
    }

    /** Deletes this user's copy of the given messages. */
    public void deleteMessages(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType,
            ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        Set<Long> ids = new LinkedHashSet<>();
        for (ZIMMessage m : messageList) ids.add(m.messageID);
        deleteWhere(conversationID, conversationType, ids, callback);
    }

    /**
     * Neither delete method reads its config, so the SDK's option of also deleting the server copy
     * has no effect; only this user's copy in the store is removed.
     */
    private void deleteWhere(String conversationID, ZIMConversationType conversationType, Set<Long> ids,
            ZIMMessageDeletedCallback callback) {
        STORE.execute(() -> {
            if (userID == null) {
                callback.onMessageDeleted(conversationID, conversationType, error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            Conversation c = conversation(userID, conversationID);
            int firstUnread = c.messages.size() - c.unread;
            for (int i = c.messages.size() - 1; i >= 0; i--) {
                if (ids != null && !ids.contains(c.messages.get(i).messageID)) continue;
                c.messages.remove(i);
                if (i >= firstUnread) c.unread--;
            }
            callback.onMessageDeleted(conversationID, conversationType, OK);
        });
    }

    public void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        STORE.execute(() -> {
            ArrayList<ZIMUserFullInfo> users = new ArrayList<>();
            for (String id : userIDs) {
                // The query config is not read and nothing is fetched from a server as in the SDK;
                // users who have never logged in within this process are silently left out.
                if (!names.containsKey(id)) continue;
                ZIMUserFullInfo info = new ZIMUserFullInfo();
                info.baseInfo = new ZIMUserInfo();
                info.baseInfo.userID = id;
                info.baseInfo.userName = names.get(id);
                users.add(info);
            }
            callback.onUsersInfoQueried(users, userID == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : OK);
        });
    }

    /** Writes the uploaded file into this app's cache and sets the message's local path. */
    public void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadedCallback callback) {
        STORE.execute(() -> {
            // fileType is ignored, unlike the SDK, which can fetch a thumbnail or large image; the
            // full uploaded bytes are always written under a .jpg name, and progress is reported
            // once at full size.
            byte[] bytes = files.get(message.messageID);
            if (bytes == null) {
                callback.onMediaDownloaded(message, error(ZIMErrorCode.MESSAGE_NOT_EXIST, "no file for " + message.messageID));
                return;
            }
            File out = new File(new File(application.getCacheDir(), "zim_media"), message.messageID + ".jpg");
            try {
                out.getParentFile().mkdirs();
                Files.write(out.toPath(), bytes);
            } catch (IOException e) {
                callback.onMediaDownloaded(message, error(ZIMErrorCode.FAILED, e.getMessage()));
                return;
            }
            callback.onMediaDownloadingProgress(message, bytes.length, bytes.length);
            message.fileLocalPath = out.getPath();
            callback.onMediaDownloaded(message, OK);
        });
    }

    // ── rooms ────────────────────────────────────────────────────────────────

    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        STORE.execute(() -> {
            if (userID == null) {
                callback.onRoomEntered(null, error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            roomMembers.computeIfAbsent(roomInfo.roomID, r -> new LinkedHashSet<>()).add(this);
            ZIMRoomFullInfo full = new ZIMRoomFullInfo();
            full.baseInfo = roomInfo;
            handler.onRoomStateChanged(this, ZIMRoomState.CONNECTED, ZIMRoomEvent.SUCCESS, new JSONObject(), roomInfo.roomID);
            callback.onRoomEntered(full, OK);
        });
    }

    public void leaveRoom(String roomID, ZIMRoomLeftCallback callback) {
        STORE.execute(() -> {
            Set<ZIM> members = roomMembers.get(roomID);
            boolean was = members != null && members.remove(this);
            callback.onRoomLeft(roomID, was ? OK : error(ZIMErrorCode.ROOM_NOT_EXIST, "not in room " + roomID));
        });
    }
}
