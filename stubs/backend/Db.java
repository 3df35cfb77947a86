// Stand-in for the app's backend, which cannot be had: the in-memory state (staff, sessions, codes,
// catalogue, works, comments, messages, try records, favourites, counters), loaded from seed.json,
// and the JSON shapes shared by the handlers.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Db {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;
    static final long TOKEN_TTL = 7 * DAY, PIN_TTL = 2 * 60 * MINUTE, SMS_TTL = 5 * MINUTE, CAPTCHA_TTL = 2 * MINUTE;
    /** Text audit word lists: a banned word fails (result 1), a suspicious one is held (result 2). */
    static final List<String> BANNED = List.of("违禁", "赌博", "毒品", "诈骗", "色情", "暴力");
    static final List<String> SUSPICIOUS = List.of("加微信", "代购", "广告");

    static final class Code {
        final String value; final long until;
        Code(String value, long until) { this.value = value; this.until = until; }
    }

    static final class Session {
        final long userId; final String wkNo, device, token; long expires; String kicked;
        Session(long userId, String wkNo, String device, String token, long expires) {
            this.userId = userId; this.wkNo = wkNo; this.device = device; this.token = token; this.expires = expires;
        }
    }

    final String base;
    final Images images;
    final Map<String, JsonObject> staff = new LinkedHashMap<>();       // wkNo -> staff
    final Map<Long, JsonObject> users = new LinkedHashMap<>();         // userId -> staff
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Code> sms = new HashMap<>(), captchas = new HashMap<>();
    String lastCaptcha, lastPinToken, pinAccount, pinPassword;
    final Map<String, Long> pinTokens = new HashMap<>();
    final JsonArray styleGroups = new JsonArray(), colorGroups = new JsonArray();
    final Map<Long, JsonObject> tags = new HashMap<>();                // hair tag id -> TagBean
    final Map<Long, JsonObject> styles = new LinkedHashMap<>(), colors = new LinkedHashMap<>();
    final Map<String, JsonObject> pictures = new LinkedHashMap<>();
    final Map<Long, JsonObject> works = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final List<JsonObject> versions = new ArrayList<>();
    final Map<Long, JsonObject> tryRecords = new LinkedHashMap<>();
    final Map<Long, Set<Long>> styleCollect = new HashMap<>(), colorCollect = new HashMap<>(), viewed = new HashMap<>();
    final Map<Long, LinkedHashSet<String>> favorites = new HashMap<>(); // "w:<workId>" / "p:<pictureId>"
    final Map<Long, Integer> recommendCursor = new HashMap<>();
    final Map<String, Integer> stats = new HashMap<>();
    private long nextId = 10_000;

    Db(String base) {
        this.base = base;
        this.images = new Images(base);
        JsonObject seed = JsonParser.parseString(seedText().replace("{base}", base)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            s.add("url", JsonNull.INSTANCE);
            staff.put(s.get("wkNo").getAsString(), s);
            users.put(s.get("userId").getAsLong(), s);
        }
        pinAccount = seed.getAsJsonObject("pinterest").get("account").getAsString();
        pinPassword = seed.getAsJsonObject("pinterest").get("password").getAsString();
        loadGroups(seed.getAsJsonArray("styleTagGroups"), styleGroups);
        loadGroups(seed.getAsJsonArray("colorTagGroups"), colorGroups);
        for (JsonElement e : seed.getAsJsonArray("styles")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            long id = s.get("id").getAsLong();
            JsonArray imgs = s.getAsJsonArray("imgs"), details = new JsonArray();
            o.addProperty("id", id);
            o.add("hairNo", s.get("hairNo"));
            o.add("name", s.get("name"));
            o.addProperty("ownerId", 0);
            o.add("firstImg", imgs.get(0));
            o.add("collectNum", s.get("collectNum"));
            o.add("tryNum", s.get("tryNum"));
            o.addProperty("isRelease", true);
            o.addProperty("isDeleted", false);
            o.add("tags", tagList(s.getAsJsonArray("tags")));
            o.add("imgs", imgs);
            for (int i = 0; i < imgs.size(); i++) details.add(obj("url", imgs.get(i).getAsString(), "type", i + 1));
            o.add("imgDetails", details);
            if (s.has("cut")) o.add("_cut", s.get("cut"));
            if (s.has("perm")) o.add("_perm", s.get("perm"));
            styles.put(id, o);
            addPicture(5000 + id, o, "发型灵感");
        }
        for (JsonElement e : seed.getAsJsonArray("colors")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            long id = s.get("id").getAsLong();
            boolean video = s.has("video") && s.get("video").getAsBoolean();
            String img = base + "img/" + s.get("hex").getAsString() + ".png";
            o.addProperty("id", id);
            o.add("colorNo", s.get("colorNo"));
            o.add("name", s.get("name"));
            o.addProperty("firstImg", img);
            o.add("collectNum", s.get("collectNum"));
            o.add("tryNum", s.get("tryNum"));
            o.addProperty("isVideo", video);
            o.addProperty("isRelease", true);
            JsonArray imgs = new JsonArray();
            if (video) imgs.add(obj("id", 1, "ctype", 1, "startTime", 0, "url", base + "media/color-" + id + ".mp4"));
            imgs.add(obj("id", 2, "ctype", 0, "startTime", 0, "url", img));
            o.add("imgs", imgs);
            o.add("tags", tagList(s.getAsJsonArray("tags")));
            o.add("_dye", s.get("dye"));
            if (s.has("highlight")) o.add("_highlight", s.get("highlight"));
            colors.put(id, o);
            addPicture(6000 + id, o, "发色灵感");
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) topic(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("works")) {
            JsonObject s = e.getAsJsonObject();
            String media = s.get("media").getAsString();
            JsonObject w = obj("id", s.get("id").getAsLong(), "userId", s.get("userId").getAsLong(), "appUserPlatform", "1",
                    "title", s.get("title").getAsString(), "content", s.get("content").getAsString(), "type", s.get("type").getAsString(),
                    "cover", media.split(",")[0], "media", media, "tagId", s.get("tagId").getAsString(),
                    "favoriteCount", s.get("favoriteCount").getAsLong(), "status", "2", "data_type", "0",
                    "createTime", now - s.get("daysAgo").getAsLong() * DAY);
            if (s.has("hairId")) w.add("_hairId", s.get("hairId"));
            w.addProperty("_recommend", s.has("recommend") && s.get("recommend").getAsBoolean());
            works.put(w.get("id").getAsLong(), w);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject s = e.getAsJsonObject();
            long pid = s.has("pid") ? s.get("pid").getAsLong() : 0;
            JsonObject c = comment(s.get("id").getAsLong(), s.get("contentId").getAsLong(), s.get("userId").getAsLong(),
                    pid == 0 ? null : comments.get(pid), s.get("content").getAsString());
            c.addProperty("createTime", now - s.get("minutesAgo").getAsLong() * MINUTE);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("createTime", now - s.remove("minutesAgo").getAsLong() * MINUTE);
            s.addProperty("isDeleted", "0");
            messages.add(s);
        }
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            addVersion(v.get("type").getAsInt(), v.get("versions").getAsString(), v.get("isForce").getAsBoolean(),
                    v.has("minVersion") ? v.get("minVersion").getAsString() : null);
        }
    }

    /** seed.json from the classpath (next to this class), else from the project's stubs/backend/. */
    private static String seedText() {
        try (InputStream in = Db.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String prop = System.getProperty("backend.seed");
            for (String p : new String[] {prop, "stubs/backend/seed.json", "../stubs/backend/seed.json"}) {
                if (p != null && Files.isRegularFile(Path.of(p))) return Files.readString(Path.of(p));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found: put stubs/backend/seed.json on the classpath as backend/seed.json,"
                + " run from the project root, or set -Dbackend.seed=PATH");
    }

    private void loadGroups(JsonArray in, JsonArray out) {
        for (JsonElement e : in) {
            JsonObject g = e.getAsJsonObject();
            long gid = g.get("id").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonElement t : g.getAsJsonArray("tags")) {
                JsonObject tag = obj("id", t.getAsJsonObject().get("id").getAsLong(), "groupId", gid, "name", t.getAsJsonObject().get("name").getAsString());
                tags.put(tag.get("id").getAsLong(), tag);
                list.add(tag);
            }
            out.add(obj("id", gid, "name", g.get("name").getAsString(), "tags", list));
        }
    }

    private JsonArray tagList(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement id : ids) a.add(tags.get(id.getAsLong()).deepCopy());
        return a;
    }

    /** Catalogue entries double as the external search's pictures (ids 5000+ style, 6000+ colour). */
    private void addPicture(long id, JsonObject item, String what) {
        StringBuilder t = new StringBuilder();
        for (JsonElement tag : item.getAsJsonArray("tags")) t.append(t.length() > 0 ? "," : "").append(tag.getAsJsonObject().get("name").getAsString());
        String img = item.get("firstImg").getAsString();
        pictures.put(String.valueOf(id), obj("id", String.valueOf(id), "title", item.get("name").getAsString(),
                "content", what + "：" + item.get("name").getAsString(), "type", "0", "tags", t.toString(),
                "media", img, "trueMedia", img, "height", 300 + (int) (id % 3) * 60));
    }

    JsonObject topic(String name) {
        return topics.computeIfAbsent(name, n -> obj("id", (long) topics.size() + 1, "groupId", 0L, "name", n, "_uses", 0));
    }

    void addVersion(int type, String versions, boolean isForce, String minVersion) {
        this.versions.add(obj("type", type, "versions", versions, "isForce", isForce, "minVersion", minVersion,
                "url", base + "download/hairstylist-" + versions + ".apk"));
    }

    /** Stores a comment (a reply when parent is given) and returns it. */
    JsonObject comment(long id, long workId, long userId, JsonObject parent, String content) {
        JsonObject c = obj("id", id, "userId", userId, "appUserPlatform", "1", "contentId", workId,
                "topPid", parent == null ? null : parent.get("topPid").isJsonNull() ? parent.get("id").getAsLong() : parent.get("topPid").getAsLong(),
                "pid", parent == null ? 0L : parent.get("id").getAsLong(), "content", content, "likeCount", 0, "isLike", "0",
                "parentNickname", parent == null ? null : users.get(parent.get("userId").getAsLong()).get("nickName").getAsString(),
                "createTime", System.currentTimeMillis(), "_deleted", false);
        comments.put(id, c);
        return c;
    }

    long id() { return ++nextId; }

    // ---- accounts and sessions ----

    JsonObject staffByWkNo(String wkNo) {
        JsonObject s = wkNo == null ? null : staff.get(wkNo.trim());
        if (s == null) throw new Fail(500, "工号不存在");
        return s;
    }

    String issueToken(JsonObject staff, String device) {
        String wkNo = staff.get("wkNo").getAsString();
        long now = System.currentTimeMillis();
        // A login from another device ends the sessions of the first one (null: a test login, which neither ends nor is ended).
        for (Session s : sessions.values()) {
            if (s.wkNo.equals(wkNo) && s.kicked == null && device != null && s.device != null && !device.equals(s.device)) s.kicked = device;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(staff.get("userId").getAsLong(), wkNo, device, token, now + TOKEN_TTL));
        return token;
    }

    String tokenOf(String wkNo) {
        String found = null;
        for (Session s : sessions.values()) if (s.wkNo.equals(wkNo) && s.kicked == null && s.expires > System.currentTimeMillis()) found = s.token;
        return found;
    }

    /** The user of a token; code 1000 for none or an unknown one, 1001 for an expired or replaced one. */
    JsonObject authenticate(String token) {
        if (token == null || token.isBlank()) throw new Fail(1000, "请先登录");
        Session s = sessions.get(token);
        if (s == null) throw new Fail(1000, "登录状态无效，请重新登录");
        if (s.kicked != null) throw new Fail(1001, "账号已在其他设备登录，请重新登录");
        if (s.expires <= System.currentTimeMillis()) throw new Fail(1001, "登录已过期，请重新登录");
        return users.get(s.userId);
    }

    /** UserBean: userId (as text), wkNo, phonenumber, nickName, avatar, url (the try-on face photo). */
    JsonObject userBean(JsonObject s, boolean own) {
        return obj("userId", s.get("userId").getAsString(), "wkNo", own ? s.get("wkNo").getAsString() : null,
                "phonenumber", own ? s.get("phone").getAsString() : null, "nickName", s.get("nickName").getAsString(),
                "avatar", s.get("avatar").getAsString(), "url", own && !s.get("url").isJsonNull() ? s.get("url").getAsString() : null);
    }

    static String maskPhone(String phone) {
        return phone.length() < 8 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    // ---- counting and audit ----

    JsonObject count(String what, Req r) {
        stats.merge(what, 1, Integer::sum);
        String id = r.any("contentId", "hairId", "dataId");
        if (id != null) stats.merge(what + ":" + id, 1, Integer::sum);
        return ok(new JsonObject()); // an empty record: saveAudit's caller takes a (HairTryBean) object
    }

    static int auditCode(String text) {
        if (text == null) return 0;
        for (String w : BANNED) if (text.contains(w)) return 1;
        for (String w : SUSPICIOUS) if (text.contains(w)) return 2;
        return 0;
    }

    /** POST /audit {text} (or {content} in Base64): {pass, result 0/1/2, label, keywords}. */
    static JsonObject audit(Req r) {
        String text = r.s("text");
        if (text == null && r.s("content") != null) {
            try { text = new String(Base64.getMimeDecoder().decode(r.s("content")), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { text = r.s("content"); }
        }
        int code = auditCode(text);
        JsonArray hits = new JsonArray();
        for (String w : code == 1 ? BANNED : SUSPICIOUS) if (text != null && text.contains(w)) hits.add(w);
        return obj("code", 200, "pass", code == 0, "result", code, "label", code == 0 ? "Normal" : code == 1 ? "Illegal" : "Suspicious",
                "keywords", hits, "text", text);
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object data) { return obj("code", 200, "msg", "操作成功", "data", data); }

    static JsonObject rows(JsonArray rows) { return obj("code", 200, "msg", "查询成功", "rows", rows, "total", rows.size()); }

    static JsonObject fail(int code, String msg) { return obj("code", code, "msg", msg); }

    /** A copy without the "_" keys the server keeps for itself. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static JsonArray page(List<JsonObject> list, int offset, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, offset); i < list.size() && i < Math.max(0, offset) + Math.max(0, size); i++) a.add(list.get(i));
        return a;
    }

    static String iso(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    static boolean has(JsonObject o, String key, String kw) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsString().toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed();
    }

    static Fail fail(String msg) { return new Fail(500, msg); }
}
