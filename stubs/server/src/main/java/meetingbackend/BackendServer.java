// The meeting backend stand-in (stubs/server): the REST API under /api/ that the app's ApiService and
// FriendApi call, and the room WebSocket /chat that pushes chat_clear, room_ended and room_lock. All state
// is in memory. Start: mvn -q -f stubs/server/pom.xml compile exec:java (port: -Dbackend.port, default 18080).
package meetingbackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public class BackendServer extends NanoWSD {
    static final long HOST_TOKEN_TTL = 24 * 3600;
    static final long RTC_TOKEN_TTL = Long.getLong("backend.rtcTokenTtl", 7200);
    static final long ZIM_TOKEN_TTL = 24 * 3600;
    static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9]{6,}");
    static final Pattern DM_ID = Pattern.compile("[A-Z]{2}\\d{4}");

    public final Tokens tokens = new Tokens(System.getProperty("backend.secret", "meeting-stand-in"));
    private final String appId = System.getProperty("backend.appId", "1");
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    static final class Host { long id; String username; }
    static final class Session { long hostId; long expireAt; }
    static final class Room {
        String id, zimRoomId, topic, createdBy;
        long hostId, startedAt;
        Long closedAt;
        int status, camera = 0, mic = 1, speaker = 1, chat = 1, share = 1;
        boolean locked;
        final Map<String, String> participants = new LinkedHashMap<>();
    }
    static final class Request { String message; long createdAt; }
    static final class Social {
        final Map<String, Long> friends = new LinkedHashMap<>();
        final Map<String, Request> incoming = new LinkedHashMap<>();
        final Map<String, Long> blocks = new LinkedHashMap<>();
    }

    private final Map<String, Host> hosts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, String> dmIds = new HashMap<>();
    private final Map<String, Social> socials = new HashMap<>();
    private final Map<String, Set<ChatSocket>> sockets = new ConcurrentHashMap<>();

    public BackendServer(int port) {
        super("127.0.0.1", port);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", 18080);
        new BackendServer(port).start(0, false);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ── HTTP ─────────────────────────────────────────────────────────────────

    static final class Reply extends RuntimeException {
        final Response response;
        Reply(Response response) { super(null, null, false, false); this.response = response; }
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        try {
            JsonObject body = readBody(session);
            String[] p = session.getUri().replaceAll("^/+|/+$", "").split("/");
            if (p.length < 2 || !p[0].equals("api")) return status(Response.Status.NOT_FOUND, "not found");
            synchronized (this) {
                return route(session.getMethod(), p, body, session.getHeaders());
            }
        } catch (Reply r) {
            return r.response;
        } catch (Exception e) {
            return status(Response.Status.BAD_REQUEST, String.valueOf(e.getMessage()));
        }
    }

    private JsonObject readBody(IHTTPSession session) throws IOException {
        int length = Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0"));
        InputStream in = session.getInputStream();
        String text = new String(in.readNBytes(length), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
    }

    private Response route(Method method, String[] p, JsonObject body, Map<String, String> headers) {
        String path = String.join("/", p).substring(4);
        switch (method + " " + path.replaceAll("rooms/[^/]+", "rooms/{id}").replaceAll("friends/(requests|blocks)/[^/]+", "friends/$1/{id}")) {
            case "POST auth/login": return login(str(body, "username"));
            case "POST rooms": return createRoom(host(headers), str(body, "topic"));
            case "GET rooms/{id}": return roomInfo(p[2]);
            case "POST rooms/{id}/verify": return verify(p[2], str(body, "user_name"), str(body, "user_id"));
            case "POST rooms/{id}/token": return roomToken(ownedRoom(headers, p[2]), str(body, "user_id"));
            case "POST rooms/{id}/token/refresh": return refresh(p[2], str(body, "user_id"), str(body, "token"));
            case "POST rooms/{id}/end": return endRoom(ownedRoom(headers, p[2]));
            case "POST rooms/{id}/kick": return kick(ownedRoom(headers, p[2]), str(body, "user_id"));
            case "POST rooms/{id}/lock": return lock(ownedRoom(headers, p[2]), body.has("locked") && body.get("locked").getAsBoolean());
            case "POST rooms/{id}/chat/clear": return clearChat(ownedRoom(headers, p[2]));
            case "POST im/token": return zimToken(str(body, "device_id"));
            default: break;
        }
        if (!p[1].equals("friends")) return status(Response.Status.NOT_FOUND, "not found");
        String me = dmId(headers.getOrDefault("x-device-id", ""));
        if (p.length == 2 && method == Method.GET) return friendList(me);
        if (p.length == 3 && p[2].equals("requests") && method == Method.POST) return sendRequest(me, str(body, "to_id"), str(body, "message"));
        if (p.length == 5 && p[2].equals("requests") && p[4].equals("accept")) return accept(me, p[3]);
        if (p.length == 5 && p[2].equals("requests") && p[4].equals("reject")) return reject(me, p[3]);
        if (p.length == 4 && p[2].equals("blocks") && method == Method.PUT) return block(me, p[3]);
        if (p.length == 4 && p[2].equals("blocks") && method == Method.DELETE) return unblock(me, p[3]);
        if (p.length == 3 && method == Method.DELETE) return removeFriend(me, p[2]);
        return status(Response.Status.NOT_FOUND, "not found");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private Response json(Response.IStatus status, Object body) {
        Response response = newFixedLengthResponse(status, "application/json; charset=utf-8", gson.toJson(body));
        // One request a connection: a client never holds a connection past this server's stop.
        response.closeConnection(true);
        return response;
    }

    private Response ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", "");
        m.put("data", data);
        return json(Response.Status.OK, m);
    }

    private Response fail(int code, String message) {
        return json(Response.Status.OK, Map.of("code", code, "message", message));
    }

    private Response status(Response.Status status, String message) {
        return json(status, Map.of("ok", false, "code", status.getRequestStatus(), "message", message));
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ── hosts and rooms ──────────────────────────────────────────────────────

    private Response login(String username) {
        if (username == null || !USERNAME.matcher(username).matches()) return fail(400, "账号须为至少 6 位字母或数字");
        Host host = hosts.computeIfAbsent(username, u -> {
            Host h = new Host();
            h.id = hosts.size() + 1;
            h.username = u;
            return h;
        });
        Session s = new Session();
        s.hostId = host.id;
        s.expireAt = now() + HOST_TOKEN_TTL;
        String token = randomHex(24);
        sessions.put(token, s);
        return ok(Map.of("token", token, "expires_in", HOST_TOKEN_TTL, "host", Map.of("id", host.id, "username", host.username)));
    }

    /** The host of a valid, unexpired Authorization: Bearer token, or a 401 reply. */
    private Host host(Map<String, String> headers) {
        String auth = headers.getOrDefault("authorization", "");
        Session s = auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        if (s == null || s.expireAt < now()) {
            throw new Reply(json(Response.Status.UNAUTHORIZED, Map.of("code", 401, "message", "未登录或登录已失效")));
        }
        return hosts.values().stream().filter(h -> h.id == s.hostId).findFirst().orElseThrow();
    }

    private Room ownedRoom(Map<String, String> headers, String roomId) {
        Host host = host(headers);
        Room room = rooms.get(roomId);
        if (room == null) throw new Reply(fail(404, "房间不存在"));
        if (room.hostId != host.id) throw new Reply(fail(403, "无权操作该房间"));
        return room;
    }

    private Response createRoom(Host host, String topic) {
        Room room = new Room();
        do room.id = String.valueOf(100000 + random.nextInt(900000)); while (rooms.containsKey(room.id));
        room.zimRoomId = "meeting_" + room.id;
        room.topic = topic;
        room.hostId = host.id;
        room.createdBy = host.username;
        room.startedAt = now();
        rooms.put(room.id, room);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", room.id);
        data.put("topic", topic);
        data.put("created_by", room.createdBy);
        putConfig(data, room);
        data.put("zim_room_id", room.zimRoomId);
        return ok(data);
    }

    private static void putConfig(Map<String, Object> data, Room room) {
        data.put("turn_on_camera", room.camera);
        data.put("turn_on_mic", room.mic);
        data.put("use_speaker", room.speaker);
        data.put("enable_chat", room.chat);
        data.put("enable_screen_share", room.share);
    }

    private Response roomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) return fail(404, "房间不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", room.id);
        data.put("topic", room.topic);
        data.put("host_name", room.createdBy);
        data.put("status", room.status);
        data.put("locked", room.locked);
        putConfig(data, room);
        data.put("started_at", room.startedAt);
        data.put("closed_at", room.closedAt);
        data.put("zego_app_id", appId);
        return ok(data);
    }

    private Map<String, Object> rtcToken(Room room, String userId) {
        long expireAt = now() + RTC_TOKEN_TTL;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", room.id);
        data.put("token", tokens.issue("rtc", room.id, userId, expireAt));
        data.put("expires_in", RTC_TOKEN_TTL);
        data.put("expire_at", expireAt);
        return data;
    }

    private Response verify(String roomId, String userName, String userId) {
        Room room = rooms.get(roomId);
        if (room == null || room.status != 0) return fail(404, "房间不存在或已结束");
        if (room.locked) return fail(423, "房间已锁定");
        if (userId == null || userId.isEmpty()) return fail(400, "缺少用户");
        room.participants.put(userId, userName == null ? userId : userName);
        Map<String, Object> token = rtcToken(room, userId);
        Map<String, Object> config = new LinkedHashMap<>();
        putConfig(config, room);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", room.id);
        data.put("token", token.get("token"));
        data.put("token_expire_at", token.get("expire_at"));
        data.put("room_config", config);
        data.put("zego_app_id", appId);
        data.put("zim_room_id", room.zimRoomId);
        return ok(data);
    }

    private Response roomToken(Room room, String userId) {
        if (room.status != 0) return fail(404, "房间已结束");
        if (!("host_" + room.hostId).equals(userId)) return fail(400, "主持人用户须为 host_" + room.hostId);
        room.participants.put(userId, room.createdBy);
        return ok(rtcToken(room, userId));
    }

    private Response refresh(String roomId, String userId, String token) {
        Room room = rooms.get(roomId);
        String[] claims = tokens.read("rtc", token);
        if (room == null || room.status != 0) return fail(404, "房间不存在或已结束");
        if (claims == null || !claims[0].equals(roomId) || !claims[1].equals(userId) || Long.parseLong(claims[2]) < now()) {
            return fail(401, "凭证无效");
        }
        if (!room.participants.containsKey(userId)) return fail(403, "已不在房间中");
        return ok(rtcToken(room, userId));
    }

    private Response endRoom(Room room) {
        if (room.status == 0) {
            room.status = 1;
            room.closedAt = now();
            broadcast(room.id, "room_ended", Map.of("reason", "host_end_room"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", room.id);
        data.put("status", room.status);
        data.put("closed_at", room.closedAt);
        return ok(data);
    }

    private Response kick(Room room, String userId) {
        if (userId == null || room.participants.remove(userId) == null) return fail(404, "该成员不在房间中");
        return ok(Map.of("room_id", room.id, "user_id", userId, "kicked", true));
    }

    private Response lock(Room room, boolean locked) {
        room.locked = locked;
        broadcast(room.id, "room_lock", Map.of("locked", locked));
        return ok(Map.of("room_id", room.id, "locked", locked ? 1 : 0));
    }

    private Response clearChat(Room room) {
        int notified = broadcast(room.id, "chat_clear", Map.of("timestamp", System.currentTimeMillis()));
        return ok(Map.of("room_id", room.id, "cleared", true, "notified", notified));
    }

    // ── IM identities and friends ────────────────────────────────────────────

    /** The device's stable DM id, given on first sight. */
    private String dmId(String deviceId) {
        return dmIds.computeIfAbsent(deviceId, d -> {
            String id;
            do id = "" + (char) ('A' + random.nextInt(26)) + (char) ('A' + random.nextInt(26)) + String.format("%04d", random.nextInt(10000));
            while (dmIds.containsValue(id));
            socials.put(id, new Social());
            return id;
        });
    }

    private Response zimToken(String deviceId) {
        if (deviceId == null || deviceId.isBlank()) return fail(400, "缺少设备 ID");
        String userId = dmId(deviceId);
        return ok(Map.of("user_id", userId, "token", tokens.issue("zim", "", userId, now() + ZIM_TOKEN_TTL), "expires_in", ZIM_TOKEN_TTL));
    }

    private Response fok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", true);
        m.put("code", 0);
        m.put("message", "");
        m.put("data", data);
        return json(Response.Status.OK, m);
    }

    private Social known(String id) {
        if (id == null || !DM_ID.matcher(id).matches()) throw new Reply(status(Response.Status.BAD_REQUEST, "ID 格式错误"));
        Social s = socials.get(id);
        if (s == null) throw new Reply(status(Response.Status.NOT_FOUND, "用户不存在"));
        return s;
    }

    private static Map<String, Object> friend(String userId, long createdAt) {
        return Map.of("user_id", userId, "created_at", createdAt);
    }

    private Response friendList(String me) {
        Social s = socials.get(me);
        List<Object> friends = new ArrayList<>(), pending = new ArrayList<>(), blocked = new ArrayList<>();
        s.friends.forEach((id, at) -> friends.add(friend(id, at)));
        s.incoming.forEach((id, r) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("from_id", id);
            row.put("message", r.message);
            row.put("created_at", r.createdAt);
            pending.add(row);
        });
        s.blocks.forEach((id, at) -> blocked.add(friend(id, at)));
        return fok(Map.of("friends", friends, "pending_in", pending, "blocked_out", blocked));
    }

    private Response sendRequest(String me, String to, String message) {
        Social peer = known(to);
        if (to.equals(me)) return status(Response.Status.BAD_REQUEST, "不能添加自己");
        if (peer.blocks.containsKey(me)) return status(Response.Status.FORBIDDEN, "对方已将你拉黑");
        if (peer.friends.containsKey(me)) return status(Response.Status.CONFLICT, "已是好友");
        if (peer.incoming.containsKey(me)) return status(Response.Status.CONFLICT, "已发送过申请");
        Request r = new Request();
        r.message = message;
        r.createdAt = now();
        peer.incoming.put(me, r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("from_id", me);
        data.put("to_id", to);
        data.put("message", message);
        data.put("status", "pending");
        data.put("created_at", r.createdAt);
        return fok(data);
    }

    private Response accept(String me, String from) {
        Social s = socials.get(me);
        if (s.incoming.remove(from) == null) return status(Response.Status.NOT_FOUND, "没有该好友申请");
        long at = now();
        s.friends.put(from, at);
        known(from).friends.put(me, at);
        known(from).incoming.remove(me);
        return fok(friend(from, at));
    }

    private Response reject(String me, String from) {
        if (socials.get(me).incoming.remove(from) == null) return status(Response.Status.NOT_FOUND, "没有该好友申请");
        return fok(Map.of("from_id", from, "to_id", me, "status", "rejected"));
    }

    private Response block(String me, String user) {
        Social peer = known(user), s = socials.get(me);
        long at = now();
        s.blocks.put(user, at);
        s.friends.remove(user);
        peer.friends.remove(me);
        s.incoming.remove(user);
        peer.incoming.remove(me);
        return fok(friend(user, at));
    }

    private Response unblock(String me, String user) {
        known(user);
        socials.get(me).blocks.remove(user);
        return fok(null);
    }

    private Response removeFriend(String me, String user) {
        Social peer = known(user);
        if (socials.get(me).friends.remove(user) == null) return status(Response.Status.NOT_FOUND, "不是好友");
        peer.friends.remove(me);
        return fok(null);
    }

    // ── room WebSocket ───────────────────────────────────────────────────────

    /** Sends {"type":..,"data":..} to every socket of the room; returns how many got it. */
    private int broadcast(String roomId, String type, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("data", data);
        String frame = gson.toJson(m);
        int sent = 0;
        for (ChatSocket socket : sockets.getOrDefault(roomId, Set.of())) {
            try {
                socket.send(frame);
                sent++;
            } catch (IOException e) {
                sockets.get(roomId).remove(socket);
            }
        }
        return sent;
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new ChatSocket(handshake);
    }

    final class ChatSocket extends WebSocket {
        private final String roomId;

        ChatSocket(IHTTPSession handshake) {
            super(handshake);
            List<String> ids = handshake.getParameters().get("roomId");
            roomId = ids == null || ids.isEmpty() ? "" : ids.get(0);
        }

        @Override
        protected void onOpen() {
            int refusal;
            synchronized (BackendServer.this) {
                Room room = getHandshakeRequest().getUri().equals("/chat") ? rooms.get(roomId) : null;
                refusal = room == null ? 4001 : room.status != 0 ? 4002 : 0;
                if (refusal == 0) sockets.computeIfAbsent(roomId, r -> new CopyOnWriteArraySet<>()).add(this);
            }
            if (refusal != 0) refuse(refusal);
        }

        /** A close frame with one of the refusal codes 4001 (unknown room) to 4003, which NanoWSD's CloseCode lacks. */
        private void refuse(int code) {
            byte[] payload = {(byte) (code >> 8), (byte) code};
            try {
                sendFrame(new WebSocketFrame(WebSocketFrame.OpCode.Close, true, payload));
            } catch (IOException ignored) {
                // the peer is gone already
            }
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            Set<ChatSocket> set = sockets.get(roomId);
            if (set != null) set.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame message) {
            // the app sends nothing on this socket
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            onClose(null, null, false);
        }
    }
}
