// Stand-in for the app's backend, which cannot be had: a small in-memory HTTP server (JDK HttpServer
// on 127.0.0.1, ephemeral port) serving the Retrofit API of app.network.HairStylistApi, the face
// endpoint, object storage for the COS stand-in, text audit, APK downloads and placeholder images.
// Tests and the start command run it in-process.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend stand-in: start(), baseUrl(), stop() and the accessors tests read its state with. */
public final class BackendServer {

    /** A route handler: answers a JsonElement (sent as JSON) or a {@link Raw} body. */
    interface H { Object handle(Req r) throws Exception; }

    /** A binary answer (image, object, APK). */
    static final class Raw {
        final byte[] bytes; final String type;
        Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    /** A failed request: answered with HTTP 200 and {code, msg}, as the app's server does. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private record Route(String method, Pattern pattern, List<String> vars, boolean open, H h) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();
    private final String base;
    final Db db;

    private BackendServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = new Db(base);
        Accounts acc = new Accounts(db);
        Catalog cat = new Catalog(db);
        Works wk = new Works(db);
        // login, account and version
        open("GET", "captchaImage", acc::captcha);
        open("POST", "system_app/login/v2/sms_login", acc::smsLogin);
        open("POST", "system_app/login/v2/password_login", acc::passwordLogin);
        open("POST", "system_app/login/v2/change_password", acc::changePassword);
        open("POST", "system_app/login/v2/send_sms/{wkNo}", acc::sendSms);
        open("GET", "system_app/login/v2/wkno/{wkNo}", acc::staff);
        auth("POST", "system_app/appuser/modifyHeadUrl", acc::modifyHeadUrl);
        auth("GET", "system_app/appuser", acc::appUser);
        auth("GET", "dresser/cms/view/personal", acc::personalUser);
        open("POST", "api/version/selectByVersionAndType2", acc::versionCheck);
        auth("POST", "version/selectByVersionAndType", acc::versionCheck);
        auth("POST", "version/getLatestVersion", acc::latestVersion);
        open("POST", "api/version/getLatestVersion", acc::latestVersion);
        // styles, colours, tags, favourites of the catalogue
        auth("GET", "system_app/hair/tag_groups", r -> cat.tagGroups(false));
        auth("GET", "system_app/hair_color/tag_groups", r -> cat.tagGroups(true));
        auth("POST", "system_app/hair/search", r -> cat.search(r, false));
        auth("POST", "system_app/hair_color/search", r -> cat.search(r, true));
        auth("GET", "system_app/hair/detail/{id}", r -> cat.detail(r, false));
        auth("GET", "system_app/hair_color/detail/{id}", r -> cat.detail(r, true));
        auth("PUT", "system_app/level_tow/mycollect/v2", cat::collectStyle);
        auth("PUT", "system_app/hair_color/collect/{id}", cat::collectColor);
        auth("GET", "system_app/hair/tagOrNoOrName", cat::smartSearch);
        auth("GET", "dresser/cms/personal/favorite/list", cat::favoriteStyles);
        auth("GET", "dresser/cms/hari/relateHair", cat::relatedHairs);
        // face check, try-on and try records
        auth("POST", "system_app/hair/face", cat::face);
        auth("POST", "system_app/hair/try/v2", cat::tryOn);
        auth("POST", "system_app/hair/diy", cat::diy);
        auth("POST", "system_app/hair/try_record", cat::saveTryRecord);
        auth("POST", "system_app/hair/try_records", cat::tryRecords);
        auth("GET", "system_app/hair/try_record/{id}", cat::tryRecord);
        auth("POST", "system_app/hair/try_record/{id}", cat::deleteTryRecord);
        // external picture search
        auth("GET", "search/external/getPinterestAccountMess", cat::pinAccount);
        auth("GET", "search/external/doPinLogin", cat::pinLogin);
        auth("GET", "search/external/getHomePageFeatured", cat::featured);
        auth("GET", "search/external/getLookForPictures", cat::lookFor);
        auth("GET", "search/external/getHairSearchRecommendList", cat::pinRecommend);
        auth("GET", "search/external/getHairSearchDetailByIdAndUserPin", cat::pinDetail);
        auth("GET", "search/external/insertMzSearchDataType", r -> cat.pinCollect(r, true));
        auth("GET", "search/external/deleteMzSearchDataType", r -> cat.pinCollect(r, false));
        auth("POST", "search/external/saveMzSearchDataUserbury", r -> db.count("userbury", r));
        auth("POST", "search/external/saveMzSearchDataSharebury", r -> db.count("sharebury", r));
        // works, comments, messages
        auth("GET", "dresser/cms/view/personal/list", wk::personalWorks);
        auth("GET", "dresser/cms/favoriteList", wk::favoriteWorks);
        auth("GET", "dresser/cms/template/content/list", wk::templateWorks);
        auth("POST", "dresser/cms/addContent", wk::addWork);
        auth("GET", "dresser/cms/contentDetail", wk::detail);
        auth("GET", "dresser/cms/content/view/unclick", wk::unclick);
        auth("GET", "dresser/cms/content/recommend", wk::recommend);
        auth("GET", "dresser/cms/content/search", wk::search);
        auth("GET", "dresser/cms/content/delete", wk::delete);
        auth("POST", "dresser/cms/favorite", wk::favorite);
        auth("GET", "dresser/cms/comment", wk::comments);
        auth("GET", "dresser/cms/commentDetail/{id}", wk::commentDetail);
        auth("GET", "dresser/cms/comment/delete", wk::deleteComment);
        auth("POST", "dresser/cms/addComment", wk::addComment);
        auth("POST", "dresser/cms/addReply", wk::addReply);
        auth("GET", "dresser/cms/tag/tagList", wk::topics);
        auth("GET", "dresser/cms/message/unreadAmount", wk::unread);
        auth("GET", "dresser/cms/message/list", wk::messages);
        auth("GET", "dresser/cms/message/click/{id}", wk::markRead);
        auth("POST", "dresser/cms/try/save", r -> db.count("try", r));
        auth("POST", "dresser/cms/tryHair", r -> db.count("click", r));
        auth("POST", "dresser/share/updateShare", r -> db.count("share", r));
        auth("POST", "dresser/cms/audit/save", r -> db.count("auditFail", r));
        // object storage (COS stand-in), text audit, media, downloads
        open("PUT", "cos/{key*}", r -> db.images.putObject(r.vars.get("key"), r.bytes, r.header("Content-Type")));
        open("POST", "cos/{key*}", r -> db.images.putObject(r.vars.get("key"), r.bytes, r.header("Content-Type")));
        open("GET", "cos/{key*}", r -> db.images.getObject(r.vars.get("key")));
        open("POST", "audit", r -> Db.audit(r));
        open("GET", "img/{hex}.png", r -> new Raw(Images.solid(r.vars.get("hex"), 240, 320), "image/png"));
        open("GET", "media/{name}", r -> new Raw(Images.fakeVideo(r.vars.get("name")), "video/mp4"));
        open("GET", "{name*}.apk", r -> new Raw(Images.apk(r.vars.get("name")), "application/vnd.android.package-archive"));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a new server with the seed data on 127.0.0.1 and an ephemeral port. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** http://127.0.0.1:PORT/ (ends with a slash). */
    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test-visible state ----

    /** The SMS code last "sent" to this staff number (random per request), or null. */
    public String lastSmsCode(String wkNo) { synchronized (db) { Db.Code c = db.sms.get(wkNo); return c == null ? null : c.value; } }

    /** The text drawn in the captcha image with this uuid, or null. */
    public String captchaText(String uuid) { synchronized (db) { Db.Code c = db.captchas.get(uuid); return c == null ? null : c.value; } }

    /** The text of the captcha image served last, or null. */
    public String lastCaptchaText() { synchronized (db) { return captchaText(db.lastCaptcha); } }

    /** The uuid of the captcha image served last, or null. */
    public String lastCaptchaUuid() { synchronized (db) { return db.lastCaptcha; } }

    /** Logs the staff member in directly (no SMS) and returns a fresh token; it ends no app session. */
    public String login(String wkNo) { synchronized (db) { return db.issueToken(db.staffByWkNo(wkNo), null); } }

    /** The newest token issued to this staff number that is still accepted, or null. */
    public String tokenOf(String wkNo) { synchronized (db) { return db.tokenOf(wkNo); } }

    /** The JSON of the UserBean the app keeps under MMKV "user" for this staff number. */
    public String userJson(String wkNo) { synchronized (db) { return Db.G.toJson(db.userBean(db.staffByWkNo(wkNo), true)); } }

    /** Expires the token: later calls with it answer code 1001. */
    public void expireToken(String token) { synchronized (db) { Db.Session s = db.sessions.get(token); if (s != null) s.expires = 0; } }

    /** Expires every token issued so far. */
    public void expireAllTokens() { synchronized (db) { db.sessions.values().forEach(s -> s.expires = 0); } }

    /** The token of the picture-search account last issued by doPinLogin, or null. */
    public String lastPinterestToken() { synchronized (db) { return db.lastPinToken; } }

    /** Expires every picture-search token: the search endpoints then answer code 999. */
    public void expirePinterestTokens() { synchronized (db) { db.pinTokens.replaceAll((k, v) -> 0L); } }

    /** Adds a version of an app type (2 = this app); isForce makes older apps update. */
    public void addVersion(int type, String versions, boolean isForce) { synchronized (db) { db.addVersion(type, versions, isForce, null); } }

    /** How often a counted call came in: share, try, click, userbury, sharebury, auditFail, tryOn, face. */
    /** Takes a style off the catalogue (isDeleted), as the salon's back office does. */
    public void takeDownStyle(long id) { synchronized (db) { db.styles.get(id).addProperty("isDeleted", true); } }

    public int count(String what) { synchronized (db) { return db.stats.getOrDefault(what, 0); } }

    /** Stores bytes as an uploaded object (e.g. a face photo) and returns its URL. */
    public String putObject(String key, byte[] bytes, String contentType) { synchronized (db) { return db.images.put(key, bytes, contentType); } }

    /** The bytes stored under an object URL (or key), or null. */
    public byte[] object(String urlOrKey) {
        synchronized (db) {
            String key = urlOrKey.startsWith(base + "cos/") ? urlOrKey.substring(base.length() + 4) : urlOrKey;
            Images.Obj o = db.images.store.get(key);
            return o == null ? null : o.bytes();
        }
    }

    /** Moves a try record's createTime [days] back, as if it had been made then. */
    public void ageTryRecord(long id, int days) { synchronized (db) { JsonObject r = db.tryRecords.get(id); r.addProperty("createTime", r.get("createTime").getAsLong() - days * 86_400_000L); } }

    /** Whether the text audit passes this text (0 pass, 1 banned, 2 suspicious). */
    public int auditResult(String text) { return Db.auditCode(text); }

    // ---- routing ----

    private void open(String method, String path, H h) { add(method, path, true, h); }

    private void auth(String method, String path, H h) { add(method, path, false, h); }

    private void add(String method, String path, boolean open, H h) {
        StringBuilder re = new StringBuilder();
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
        int at = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(at, m.start())));
            re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            vars.add(m.group(1));
            at = m.end();
        }
        re.append(Pattern.quote(path.substring(at)));
        routes.add(new Route(method, Pattern.compile(re.toString()), vars, open, h));
    }

    private Object[] match(String method, String path) {
        String m = "HEAD".equals(method) ? "GET" : method;
        for (Route r : routes) {
            Matcher x = r.pattern.matcher(path);
            if (r.method.equals(m) && x.matches()) {
                Map<String, String> vars = new HashMap<>();
                for (int i = 0; i < r.vars.size(); i++) vars.put(r.vars.get(i), URLDecoder.decode(x.group(i + 1), StandardCharsets.UTF_8));
                return new Object[] {r, vars};
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Object[] hit = match(method, path);
            // A base URL with a path prefix (e.g. .../ydapp/) leaves one leading segment to skip.
            if (hit == null && path.indexOf('/') > 0) hit = match(method, path.substring(path.indexOf('/') + 1));
            Object out;
            if (hit == null) {
                out = Db.fail(404, "接口不存在: " + method + " " + path);
            } else {
                Route route = (Route) hit[0];
                Req req = new Req(ex, (Map<String, String>) hit[1]);
                synchronized (db) {
                    try {
                        if (!route.open) req.user = db.authenticate(req.header("token"));
                        out = route.h.handle(req);
                    } catch (Fail f) {
                        out = Db.fail(f.code, f.getMessage());
                    } catch (Exception e) {
                        out = Db.fail(500, "服务器错误: " + e);
                    }
                }
            }
            if (out instanceof Raw raw) sendRaw(ex, raw);
            else send(ex, 200, "application/json;charset=UTF-8", Db.G.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Binary bodies honour a single "Range: bytes=a-b" (multi-threaded downloaders use it). */
    private static void sendRaw(HttpExchange ex, Raw raw) throws IOException {
        if (raw.bytes == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            int n = raw.bytes.length;
            int from = m.group(1).isEmpty() ? Math.max(0, n - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
            int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? n - 1 : Math.min(n - 1, Integer.parseInt(m.group(2)));
            if (from >= n || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(raw.bytes, from, part, 0, part.length);
            send(ex, 206, raw.type, part);
        } else {
            send(ex, 200, raw.type, raw.bytes);
        }
    }

    /** One request: path variables, query, JSON body, raw bytes, headers, the logged-in user. */
    static final class Req {
        final Map<String, String> vars;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final byte[] bytes;
        private final HttpExchange ex;
        JsonObject user;

        Req(HttpExchange ex, Map<String, String> vars) throws IOException {
            this.ex = ex;
            this.vars = vars;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                query.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
            bytes = ex.getRequestBody().readAllBytes();
            JsonObject b = new JsonObject();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try { b = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
            }
            body = b;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        long uid() { return user.get("userId").getAsLong(); }

        /** A parameter from the path, the JSON body or the query, in that order; null when absent. */
        String s(String key) {
            if (vars.containsKey(key)) return vars.get(key);
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        /** The first of several parameter names that is present and not blank. */
        String any(String... keys) {
            for (String k : keys) { String v = s(k); if (v != null && !v.isBlank()) return v; }
            return null;
        }

        long l(String key, long def) {
            String v = s(key);
            try { return v == null || v.isBlank() ? def : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        int i(String key, int def) { return (int) l(key, def); }

        boolean b(String key) { String v = s(key); return "true".equalsIgnoreCase(v) || "1".equals(v); }

        String need(String key, String msg) {
            String v = s(key);
            if (v == null || v.isBlank()) throw new Fail(500, msg);
            return v;
        }
    }
}
