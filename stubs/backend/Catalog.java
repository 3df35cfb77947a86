// Stand-in for the app's backend, which cannot be had: the hair style and colour catalogue (tag
// groups, search, favourites), the face check, the try-on (a plain composite: no hair-transfer
// model exists here), try records, and the external picture search with its own account and token.
package backend;

import static backend.Db.obj;
import static backend.Db.ok;
import static backend.Db.rows;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Catalog {
    private static final int PIN_PAGE = 8;
    private final Db db;

    Catalog(Db db) { this.db = db; }

    Object tagGroups(boolean color) { return rows((color ? db.colorGroups : db.styleGroups).deepCopy()); }

    private Map<Long, JsonObject> items(boolean color) { return color ? db.colors : db.styles; }

    private Set<Long> collected(boolean color, long uid) {
        return (color ? db.colorCollect : db.styleCollect).computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** A HairStyleBean / HairColorBean as the user sees it (isCollect is per user). */
    JsonObject view(JsonObject item, boolean color, long uid) {
        JsonObject o = Db.pub(item);
        o.addProperty("isCollect", collected(color, uid).contains(item.get("id").getAsLong()));
        return o;
    }

    /**
     * POST hair/search and hair_color/search {tags: [[ids of group 1], [ids of group 2]...], searchKey,
     * collect "true"/"false", offset, pageSize}: any tag of a group matches, all groups must match.
     */
    Object search(Req r, boolean color) {
        List<Set<Long>> groups = new ArrayList<>();
        JsonElement tags = r.body.get("tags");
        if (tags != null && tags.isJsonPrimitive()) {
            try { tags = JsonParser.parseString(tags.getAsString()); } catch (RuntimeException e) { tags = null; }
        }
        if (tags != null && tags.isJsonArray()) for (JsonElement g : tags.getAsJsonArray()) {
            Set<Long> ids = new HashSet<>();
            if (g.isJsonArray()) g.getAsJsonArray().forEach(t -> ids.add(t.getAsLong())); else ids.add(g.getAsLong());
            if (!ids.isEmpty()) groups.add(ids);
        }
        String key = r.s("searchKey");
        boolean onlyCollected = r.b("collect");
        long uid = r.uid();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject it : items(color).values()) {
            if (it.has("isDeleted") && it.get("isDeleted").getAsBoolean()) continue;
            Set<Long> own = new HashSet<>();
            it.getAsJsonArray("tags").forEach(t -> own.add(t.getAsJsonObject().get("id").getAsLong()));
            if (!groups.stream().allMatch(g -> g.stream().anyMatch(own::contains))) continue;
            if (onlyCollected && !collected(color, uid).contains(it.get("id").getAsLong())) continue;
            if (key != null && !key.isBlank() && !matches(it, key.trim())) continue;
            hits.add(view(it, color, uid));
        }
        return rows(Db.page(hits, r.i("offset", 0), r.i("pageSize", 10)));
    }

    private static boolean matches(JsonObject it, String kw) {
        if (Db.has(it, "name", kw) || Db.has(it, "hairNo", kw) || Db.has(it, "colorNo", kw)) return true;
        for (JsonElement t : it.getAsJsonArray("tags")) if (Db.has(t.getAsJsonObject(), "name", kw)) return true;
        return false;
    }

    private JsonObject item(boolean color, long id) {
        JsonObject it = items(color).get(id);
        if (it == null) throw Db.fail(color ? "发色不存在" : "发型不存在");
        return it;
    }

    Object detail(Req r, boolean color) { return ok(view(item(color, r.l("id", -1)), color, r.uid())); }

    /** PUT mycollect/v2 {hairId, collect}. */
    Object collectStyle(Req r) { return collect(false, r.l("hairId", -1), r.b("collect"), r.uid()); }

    /** PUT hair_color/collect/{id}?col=true|false. */
    Object collectColor(Req r) { return collect(true, r.l("id", -1), r.b("col"), r.uid()); }

    private Object collect(boolean color, long id, boolean on, long uid) {
        JsonObject it = item(color, id);
        Set<Long> set = collected(color, uid);
        boolean changed = on ? set.add(id) : set.remove(id);
        if (changed) it.addProperty("collectNum", Math.max(0, it.get("collectNum").getAsLong() + (on ? 1 : -1)));
        return obj("code", 200, "msg", on ? "收藏成功" : "已取消收藏", "data", true);
    }

    /** GET tagOrNoOrName?keyWord: suggestions (tag names, numbers, names) as [{keyWord}]. */
    Object smartSearch(Req r) {
        String kw = r.s("keyWord") == null ? "" : r.s("keyWord").trim();
        Set<String> out = new LinkedHashSet<>();
        if (!kw.isEmpty()) {
            // what the style search finds: style tags and styles (names, numbers)
            for (JsonElement g : db.styleGroups) for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                if (Db.has(t.getAsJsonObject(), "name", kw)) out.add(t.getAsJsonObject().get("name").getAsString());
            }
            for (JsonObject it : db.styles.values()) {
                for (String k : new String[] {"name", "hairNo"}) if (Db.has(it, k, kw)) out.add(it.get(k).getAsString());
            }
        }
        JsonArray a = new JsonArray();
        out.stream().limit(10).forEach(k -> a.add(obj("keyWord", k)));
        return ok(a);
    }

    private static JsonObject simple(JsonObject style) {
        return obj("id", style.get("id").getAsLong(), "type", "1", "url", style.get("firstImg").getAsString());
    }

    /** Styles the user tried, newest first, each once. */
    private List<JsonObject> triedStyles(long uid) {
        Set<Long> seen = new LinkedHashSet<>();
        List<JsonObject> recs = new ArrayList<>(db.tryRecords.values());
        recs.sort(Db.newestFirst());
        for (JsonObject rec : recs) if (rec.get("_userId").getAsLong() == uid && rec.has("_hairId")) seen.add(rec.get("_hairId").getAsLong());
        List<JsonObject> out = new ArrayList<>();
        for (long id : seen) if (db.styles.containsKey(id)) out.add(simple(db.styles.get(id)));
        return out;
    }

    private List<JsonObject> favoriteStyleList(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : collected(false, uid)) out.add(0, simple(db.styles.get(id)));
        return out;
    }

    /** GET personal/favorite/list?offset&pageSize&isFavorite: RelateStyleBean {favoriteList, tryList (paged)}. */
    Object favoriteStyles(Req r) {
        long uid = r.uid();
        return ok(obj("favoriteList", favoriteStyleList(uid), "tryList", Db.page(triedStyles(uid), r.i("offset", 0), r.i("pageSize", 15))));
    }

    /** GET hari/relateHair?offset&pageSize: favourite then tried styles, each once. */
    Object relatedHairs(Req r) {
        long uid = r.uid();
        List<JsonObject> all = new ArrayList<>(favoriteStyleList(uid));
        Set<Long> ids = new HashSet<>();
        all.forEach(s -> ids.add(s.get("id").getAsLong()));
        for (JsonObject s : triedStyles(uid)) if (ids.add(s.get("id").getAsLong())) all.add(s);
        return rows(Db.page(all, r.i("offset", 0), r.i("pageSize", 10)));
    }

    // ---- face check and try-on ----

    private BufferedImage photo(Req r, String... keys) {
        String url = r.any(keys);
        if (url == null) throw Db.fail("请先上传照片");
        BufferedImage im = db.images.load(url);
        if (im == null) throw Db.fail("照片无法读取");
        return im;
    }

    /** POST hair/face {img, isLocal}: HairFaceBean {id, img, faceType, faceTypeName, resultImg}. */
    Object face(Req r) {
        BufferedImage im = photo(r, "img", "url");
        if (im.getWidth() < 64 || im.getHeight() < 64) throw Db.fail("照片太小，请重新拍摄");
        if (Images.contrast(im) < 6) throw Db.fail("未检测到人脸，请重新拍摄");
        double ratio = im.getHeight() / (double) im.getWidth();
        String type = ratio > 1.45 ? "3" : ratio < 1.15 ? "1" : "2";
        String name = switch (type) { case "1" -> "圆脸"; case "3" -> "长脸"; default -> "鹅蛋脸"; };
        db.stats.merge("face", 1, Integer::sum);
        long id = db.id();
        String result = db.images.put("result/face-" + id + ".png", Images.png(Images.faceOutline(im)), "image/png");
        return ok(obj("id", id, "img", r.any("img", "url"), "faceType", type, "faceTypeName", name, "resultImg", result));
    }

    /**
     * POST hair/try/v2 {img (face photo URL), hairId, colorId or colorIdV2, colorRatio 0..1 (or 0..100)}:
     * HairTryBean {img (composite), adjust (overlay layer), baseImg (the photo), umd}.
     */
    Object tryOn(Req r) {
        BufferedImage face = photo(r, "img", "imgUrl", "faceImg", "url", "preImg");
        long uid = r.uid();
        JsonObject style = r.l("hairId", -1) > 0 ? item(false, r.l("hairId", -1)) : null;
        long colorId = r.l("colorIdV2", r.l("colorId", -1));
        JsonObject color = colorId > 0 ? item(true, colorId) : null;
        if (style == null && color == null) throw Db.fail("请选择发型或发色");
        double ratio = Double.parseDouble(r.any("colorRatio", "ratio") == null ? "0.9" : r.any("colorRatio", "ratio"));
        if (ratio > 1) ratio /= 100;
        BufferedImage styleImg = style == null ? null : db.images.load(style.get("firstImg").getAsString());
        Integer rgb = color == null ? null : Images.average(db.images.load(color.get("firstImg").getAsString()));
        for (JsonObject it : new JsonObject[] {style, color}) if (it != null) it.addProperty("tryNum", it.get("tryNum").getAsLong() + 1);
        db.stats.merge("tryOn", 1, Integer::sum);
        return ok(tryBean(face, styleImg, rgb, ratio, r.any("img", "imgUrl", "faceImg", "url", "preImg"), uid));
    }

    /** POST hair/diy {targetImg, img, isSave}: the photo with the target picture's hair zone over it. */
    Object diy(Req r) {
        BufferedImage face = photo(r, "img");
        BufferedImage target = photo(r, "targetImg");
        db.stats.merge("diy", 1, Integer::sum);
        return ok(tryBean(face, target, null, 0, r.s("img"), r.uid()));
    }

    private JsonObject tryBean(BufferedImage face, BufferedImage hair, Integer rgb, double ratio, String faceUrl, long uid) {
        BufferedImage overlay = Images.overlay(face.getWidth(), face.getHeight(), hair, rgb, ratio);
        String umd = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String img = db.images.put("result/try-" + umd + ".png", Images.png(Images.compose(face, overlay)), "image/png");
        String adjust = db.images.put("result/adjust-" + umd + ".png", Images.png(overlay), "image/png");
        return obj("img", img, "adjust", adjust, "baseImg", faceUrl, "umd", umd);
    }

    // ---- try records ----

    /** POST hair/try_record {preImg, aftImg, hairId?, colorIdV2?, targetImg?}: TryRecordBean. */
    Object saveTryRecord(Req r) {
        String after = r.need("aftImg", "缺少试戴结果图");
        long id = db.id();
        JsonObject rec = obj("id", id, "_userId", r.uid(), "preImg", r.s("preImg"), "aftImg", after, "isVideo", false,
                "createTime", System.currentTimeMillis(), "_targetImg", r.s("targetImg"));
        if (r.l("hairId", -1) > 0) { item(false, r.l("hairId", -1)); rec.addProperty("_hairId", r.l("hairId", -1)); }
        if (r.l("colorIdV2", -1) > 0) { item(true, r.l("colorIdV2", -1)); rec.addProperty("_colorId", r.l("colorIdV2", -1)); }
        db.tryRecords.put(id, rec);
        return ok(recordView(rec));
    }

    JsonObject recordView(JsonObject rec) {
        JsonObject o = Db.pub(rec);
        long uid = rec.get("_userId").getAsLong();
        o.addProperty("createTime", Db.iso(rec.get("createTime").getAsLong()));
        JsonObject style = rec.has("_hairId") ? db.styles.get(rec.get("_hairId").getAsLong()) : null;
        JsonObject color = rec.has("_colorId") ? db.colors.get(rec.get("_colorId").getAsLong()) : null;
        o.add("hairInfo", style == null ? null : view(style, false, uid));
        o.add("colorInfoV2", color == null ? null : view(color, true, uid));
        JsonArray cut = new JsonArray(), perm = new JsonArray();
        if (style != null && style.has("_cut")) cut.add(formula(rec, 1, "剪发方案", style.get("_cut").getAsString(), style));
        if (style != null && style.has("_perm")) perm.add(formula(rec, 2, "烫发方案", style.get("_perm").getAsString(), style));
        o.add("cutFormulas", cut);
        o.add("permFormulas", perm);
        o.add("dyeFormula", color == null ? null : formula(rec, 3, "染发配方", color.get("_dye").getAsString(), color));
        o.add("highlightDyeFormula", color == null || !color.has("_highlight") ? null : formula(rec, 4, "挑染配方", color.get("_highlight").getAsString(), color));
        return o;
    }

    private static JsonObject formula(JsonObject rec, int n, String name, String content, JsonObject item) {
        JsonArray att = new JsonArray();
        att.add(obj("url", item.get("firstImg").getAsString(), "ctype", 0));
        return obj("id", rec.get("id").getAsLong() * 10 + n, "name", name, "content", content, "attachments", att);
    }

    /** POST hair/try_records {from "yyyy-MM-dd", to (inclusive, local days), offset, pageSize}: the user's records, newest first. */
    Object tryRecords(Req r) {
        String from = day(r.s("from")), to = day(r.s("to"));
        long uid = r.uid();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : db.tryRecords.values()) {
            String d = new SimpleDateFormat("yyyy-MM-dd").format(new Date(rec.get("createTime").getAsLong())); // device-local day
            if (rec.get("_userId").getAsLong() != uid || from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0) continue;
            list.add(rec);
        }
        list.sort(Db.newestFirst());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject rec : list) views.add(recordView(rec));
        return rows(Db.page(views, r.i("offset", 0), r.i("pageSize", 10)));
    }

    private static String day(String s) {
        if (s == null || s.isBlank()) return null;
        String d = s.trim().replace('/', '-');
        String[] p = d.split("[- ]");
        return p.length < 3 ? d : String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private JsonObject ownRecord(Req r) {
        JsonObject rec = db.tryRecords.get(r.l("id", -1));
        if (rec == null || rec.get("_userId").getAsLong() != r.uid()) throw Db.fail("试戴记录不存在");
        return rec;
    }

    Object tryRecord(Req r) { return ok(recordView(ownRecord(r))); }

    Object deleteTryRecord(Req r) {
        db.tryRecords.remove(ownRecord(r).get("id").getAsLong());
        return obj("code", 200, "msg", "删除成功", "data", true);
    }

    // ---- external picture search ("pinterest") ----

    /** GET getPinterestAccountMess: {account, password} of the search service. */
    Object pinAccount(Req r) { return ok(obj("account", db.pinAccount, "password", db.pinPassword)); }

    /** GET doPinLogin?account&password: the search token comes back in msg. */
    Object pinLogin(Req r) {
        if (!db.pinAccount.equals(r.s("account")) || !db.pinPassword.equals(r.s("password"))) throw Db.fail("搜索服务账号或密码错误");
        String token = "pin-" + UUID.randomUUID().toString().replace("-", "");
        db.pinTokens.put(token, System.currentTimeMillis() + Db.PIN_TTL);
        db.lastPinToken = token;
        return obj("code", 200, "msg", token, "data", new JsonObject());
    }

    /** The search endpoints answer 999 when userPin (the search token) is missing, unknown or expired. */
    private void pin(Req r) {
        Long until = r.s("userPin") == null ? null : db.pinTokens.get(r.s("userPin"));
        if (until == null || until <= System.currentTimeMillis()) throw new Fail(999, "搜索服务登录已失效");
    }

    private JsonObject picView(JsonObject p, long uid) {
        JsonObject o = p.deepCopy();
        o.addProperty("isCollect", db.favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>()).contains("p:" + p.get("id").getAsString()));
        return o;
    }

    /** SearchListBean {list, cursor (next start), isEnd "true"/"false"} in the {code, msg, data} wrapper. */
    private Object cursorPage(Req r, List<JsonObject> list) {
        int start = 0;
        try { start = Math.max(0, Integer.parseInt(r.s("cursor") == null ? "0" : r.s("cursor").trim())); } catch (NumberFormatException ignored) { }
        JsonArray out = new JsonArray();
        int end = Math.min(list.size(), start + PIN_PAGE);
        for (int i = start; i < end; i++) out.add(picView(list.get(i), r.uid()));
        return ok(obj("list", out, "cursor", String.valueOf(end), "isEnd", end >= list.size() ? "true" : "false"));
    }

    private static Set<String> tagsOf(JsonObject p) { return new HashSet<>(List.of(p.get("tags").getAsString().split(","))); }

    private List<JsonObject> keyword(String kw) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.pictures.values()) {
            if (kw == null || kw.isBlank() || Db.has(p, "title", kw.trim()) || Db.has(p, "tags", kw.trim()) || Db.has(p, "content", kw.trim())) out.add(p);
        }
        return out;
    }

    /** Pictures ranked by tags shared with dataId (itself left out); only related ones when strict. */
    private List<JsonObject> related(String dataId, List<JsonObject> from, boolean strict) {
        JsonObject ref = dataId == null ? null : db.pictures.get(dataId);
        if (ref == null) return from;
        Set<String> t = tagsOf(ref);
        Map<JsonObject, Long> score = new HashMap<>();
        for (JsonObject p : from) score.put(p, tagsOf(p).stream().filter(t::contains).count());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : from) if (p != ref && (!strict || score.get(p) > 0)) out.add(p);
        out.sort(Comparator.comparingLong((JsonObject p) -> -score.get(p)));
        return out;
    }

    Object featured(Req r) { pin(r); return cursorPage(r, keyword(r.s("keyWord"))); }

    Object lookFor(Req r) { pin(r); return cursorPage(r, related(r.s("dataId"), keyword(r.s("keyWord")), true)); }

    Object pinRecommend(Req r) { pin(r); return cursorPage(r, related(r.s("dataId"), keyword(null), false)); }

    Object pinDetail(Req r) {
        pin(r);
        JsonObject p = db.pictures.get(r.s("id"));
        if (p == null) throw Db.fail("图片不存在");
        return ok(picView(p, r.uid()));
    }

    /** GET insert/deleteMzSearchDataType?dataId&userId: a picture into or out of the favourites. */
    Object pinCollect(Req r, boolean on) {
        String id = r.need("dataId", "缺少 dataId");
        if (!db.pictures.containsKey(id)) throw Db.fail("图片不存在");
        long uid = r.l("userId", r.uid());
        if (!db.users.containsKey(uid)) uid = r.uid();
        Set<String> fav = db.favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) { fav.remove("p:" + id); fav.add("p:" + id); } else fav.remove("p:" + id);
        return obj("code", 200, "msg", on ? "收藏成功" : "已取消收藏", "rows", new JsonObject());
    }
}
