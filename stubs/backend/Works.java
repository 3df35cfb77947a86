// Stand-in for the app's backend, which cannot be had: staff works (publish, feeds, search, detail,
// delete, favourites), topics, comments and replies, and the messages they raise.
package backend;

import static backend.Db.obj;
import static backend.Db.ok;
import static backend.Db.rows;

import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class Works {
    static final String PUBLISHED = "2", DELETED = "3";
    private final Db db;

    Works(Db db) { this.db = db; }

    private Set<String> favs(long uid) { return db.favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>()); }

    private JsonObject work(long id) {
        JsonObject w = db.works.get(id);
        if (w == null) throw Db.fail("作品不存在");
        return w;
    }

    private List<JsonObject> liveComments(long workId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.comments.values()) if (c.get("contentId").getAsLong() == workId && !c.get("_deleted").getAsBoolean()) out.add(c);
        return out;
    }

    /** WorkBean as the user sees it: author, isFavorite "1"/"0", replyCount, relateHairVo. */
    JsonObject view(JsonObject w, long uid) {
        JsonObject o = Db.pub(w);
        JsonObject author = db.users.get(w.get("userId").getAsLong());
        o.addProperty("nickName", author.get("nickName").getAsString());
        o.addProperty("avatar", author.get("avatar").getAsString());
        o.addProperty("isFavorite", favs(uid).contains("w:" + w.get("id").getAsLong()) ? "1" : "0");
        o.addProperty("replyCount", liveComments(w.get("id").getAsLong()).size());
        o.add("pid", null);
        JsonObject style = w.has("_hairId") ? db.styles.get(w.get("_hairId").getAsLong()) : null;
        o.add("relateHairVo", style == null ? null : obj("id", style.get("id").getAsLong(), "url", style.get("firstImg").getAsString(),
                "tagName", style.getAsJsonArray("tags").isEmpty() ? "发型" : style.getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString(),
                "hairName", style.get("name").getAsString()));
        return o;
    }

    private Object list(Req r, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : db.works.values()) if (keep.test(w)) hits.add(w);
        hits.sort(order);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject w : hits) views.add(view(w, r.uid()));
        return rows(Db.page(views, r.i("offset", 0), r.i("pageSize", 10)));
    }

    private static boolean published(JsonObject w) { return PUBLISHED.equals(Db.str(w, "status")); }

    /** GET view/personal/list?userId&appUserPlatform&offset&pageSize: own works show every state but deleted. */
    Object personalWorks(Req r) {
        long who = r.l("userId", r.uid());
        boolean own = who == r.uid();
        return list(r, w -> w.get("userId").getAsLong() == who && (own ? !DELETED.equals(Db.str(w, "status")) : published(w)), Db.newestFirst());
    }

    /** GET favoriteList?offset&pageSize: favourite works and pictures (data_type "1"), newest first. */
    Object favoriteWorks(Req r) {
        long uid = r.uid();
        List<String> keys = new ArrayList<>(favs(uid));
        List<JsonObject> out = new ArrayList<>();
        for (int i = keys.size() - 1; i >= 0; i--) {
            String k = keys.get(i);
            if (k.startsWith("w:") && db.works.containsKey(Long.parseLong(k.substring(2)))) {
                out.add(view(db.works.get(Long.parseLong(k.substring(2))), uid));
            } else if (k.startsWith("p:") && db.pictures.containsKey(k.substring(2))) {
                JsonObject p = db.pictures.get(k.substring(2));
                out.add(obj("pid", p.get("id").getAsString(), "id", p.get("id").getAsLong(), "userId", 0L, "appUserPlatform", "1",
                        "title", p.get("title").getAsString(), "content", p.get("content").getAsString(), "nickName", "灵感图库",
                        "avatar", p.get("media").getAsString(), "type", p.get("type").getAsString(), "cover", p.get("media").getAsString(),
                        "media", p.get("trueMedia").getAsString(), "favoriteCount", 1L, "replyCount", 0L, "isFavorite", "1",
                        "createTime", System.currentTimeMillis(), "tagId", p.get("tags").getAsString(), "relateHairVo", null,
                        "status", PUBLISHED, "data_type", "1"));
            }
        }
        return rows(Db.page(out, r.i("offset", 0), r.i("pageSize", 10)));
    }

    /** GET template/content/list?id&offset&pageSize: works related to a hair style. */
    Object templateWorks(Req r) {
        long hairId = r.l("id", -1);
        return list(r, w -> published(w) && w.has("_hairId") && w.get("_hairId").getAsLong() == hairId, Db.newestFirst());
    }

    /**
     * POST addContent {title, content, tagNames, hairId?, type "0" images / "1" video, appUserPlatform,
     * media (comma-separated URLs), cover}: text failing the audit is stored as "审核失败" (status 5).
     */
    Object addWork(Req r) {
        String media = r.need("media", "请上传图片或视频");
        String title = r.s("title") == null ? "" : r.s("title"), content = r.s("content") == null ? "" : r.s("content");
        String cover = r.s("cover") == null ? media.split(",")[0] : r.s("cover");
        long hairId = r.l("hairId", -1);
        if (hairId > 0 && !db.styles.containsKey(hairId)) throw Db.fail("关联的发型不存在");
        List<String> names = new ArrayList<>();
        for (String t : (r.s("tagNames") == null ? "" : r.s("tagNames")).split("[,，#]")) { // the app sends "#a#b"
            String n = t.trim().replaceFirst("^#", "").trim();
            if (!n.isEmpty() && !names.contains(n)) names.add(n);
        }
        boolean clean = Db.auditCode(title + "\n" + content + "\n" + String.join(",", names)) == 0;
        long id = db.id();
        JsonObject w = obj("id", id, "userId", r.uid(), "appUserPlatform", "1", "title", title, "content", content,
                "type", "1".equals(r.s("type")) ? "1" : "0", "cover", cover, "media", media, "tagId", String.join(",", names),
                "favoriteCount", 0L, "status", clean ? PUBLISHED : "5", "data_type", "0", "createTime", System.currentTimeMillis(),
                "_recommend", false);
        if (hairId > 0) w.addProperty("_hairId", hairId);
        db.works.put(id, w);
        for (String n : names) { JsonObject t = db.topic(n); t.addProperty("_uses", t.get("_uses").getAsInt() + 1); }
        if (!clean) message(r.uid(), 0, "3", id, null, null, title);
        return obj("code", 200, "msg", clean ? "发布成功" : "作品含违规内容，审核未通过", "data", true);
    }

    /** GET contentDetail?id&appUserPlatform: the work; marks it clicked for the unclick feed. */
    Object detail(Req r) {
        JsonObject w = work(r.l("id", -1));
        if (!published(w) && w.get("userId").getAsLong() != r.uid()) throw Db.fail(DELETED.equals(Db.str(w, "status")) ? "作品已删除" : "作品已下架");
        db.viewed.computeIfAbsent(r.uid(), k -> new HashSet<>()).add(w.get("id").getAsLong());
        return ok(view(w, r.uid()));
    }

    /** GET content/view/unclick?offset&pageSize: published works outside the recommendations, unclicked ones first. */
    Object unclick(Req r) {
        Set<Long> seen = db.viewed.getOrDefault(r.uid(), Set.of());
        Comparator<JsonObject> unseenFirst = Comparator.comparing((JsonObject w) -> seen.contains(w.get("id").getAsLong()));
        return list(r, w -> published(w) && !w.get("_recommend").getAsBoolean(), unseenFirst.thenComparing(Db.newestFirst()));
    }

    /** GET content/recommend?pageSize&refresh: the server keeps each user's position; refresh restarts it. */
    Object recommend(Req r) {
        long uid = r.uid();
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject w : db.works.values()) if (published(w) && w.get("_recommend").getAsBoolean()) recs.add(w);
        recs.sort(Db.newestFirst());
        int at = r.b("refresh") ? 0 : db.recommendCursor.getOrDefault(uid, 0);
        int size = r.i("pageSize", 10);
        JsonArray out = new JsonArray();
        for (int i = at; i < recs.size() && i < at + size; i++) out.add(view(recs.get(i), uid));
        db.recommendCursor.put(uid, at + out.size());
        return rows(out);
    }

    /** GET content/search?offset&pageSize&keyword: title, text, topics or author. */
    Object search(Req r) {
        String kw = r.s("keyword") == null ? "" : r.s("keyword").trim();
        return list(r, w -> published(w) && (kw.isEmpty() || Db.has(w, "title", kw) || Db.has(w, "content", kw) || Db.has(w, "tagId", kw)
                || Db.has(db.users.get(w.get("userId").getAsLong()), "nickName", kw)), Db.newestFirst());
    }

    /** GET content/delete?id: only the author. */
    Object delete(Req r) {
        JsonObject w = work(r.l("id", -1));
        if (w.get("userId").getAsLong() != r.uid()) throw Db.fail("只能删除自己的作品");
        w.addProperty("status", DELETED);
        return obj("code", 200, "msg", "删除成功", "data", true);
    }

    /** POST favorite {contentId, appUserPlatform}: toggles the favourite (the app infers the new state). */
    Object favorite(Req r) {
        JsonObject w = work(r.l("contentId", -1));
        long id = w.get("id").getAsLong();
        boolean on = !favs(r.uid()).remove("w:" + id);
        if (on) favs(r.uid()).add("w:" + id);
        w.addProperty("favoriteCount", Math.max(0, w.get("favoriteCount").getAsLong() + (on ? 1 : -1)));
        if (on) message(w.get("userId").getAsLong(), r.uid(), "0", id, null, null, "");
        return obj("code", 200, "msg", on ? "收藏成功" : "已取消收藏", "data", true);
    }

    // ---- comments ----

    /** WorkCommentBean; replies: all of a top comment's replies, only its first, or none. */
    private JsonObject commentView(JsonObject c, int replies) {
        JsonObject o = Db.pub(c);
        JsonObject u = db.users.get(c.get("userId").getAsLong());
        o.addProperty("nickname", u.get("nickName").getAsString());
        o.addProperty("avatarUrl", u.get("avatar").getAsString());
        o.addProperty("contentUserId", db.works.get(c.get("contentId").getAsLong()).get("userId").getAsLong());
        List<JsonObject> rep = replies(c);
        o.addProperty("replyCount", Math.max(0, rep.size() - replies)); // the replies not embedded: what "展开N条回复" loads
        JsonArray a = new JsonArray();
        for (int i = 0; i < rep.size() && i < replies; i++) a.add(commentView(rep.get(i), 0));
        o.add("reply", a);
        return o;
    }

    private List<JsonObject> replies(JsonObject top) {
        List<JsonObject> out = new ArrayList<>();
        if (!top.get("topPid").isJsonNull()) return out;
        for (JsonObject c : db.comments.values()) {
            if (!c.get("_deleted").getAsBoolean() && !c.get("topPid").isJsonNull() && c.get("topPid").getAsLong() == top.get("id").getAsLong()) out.add(c);
        }
        return out;
    }

    private JsonObject liveComment(long id) {
        JsonObject c = db.comments.get(id);
        if (c == null || c.get("_deleted").getAsBoolean()) throw Db.fail("评论不存在或已删除");
        return c;
    }

    /** GET comment?id=workId: WorkCommentCountBean {totalAmount, commentVOList (each with its first reply)}. */
    Object comments(Req r) {
        long workId = work(r.l("id", -1)).get("id").getAsLong();
        List<JsonObject> all = liveComments(workId);
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject c : all) if (c.get("topPid").isJsonNull()) tops.add(c);
        tops.sort(Db.newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject c : tops) list.add(commentView(c, 1));
        return ok(obj("totalAmount", all.size(), "commentVOList", list));
    }

    /** GET commentDetail/{id}: a top comment with all its replies, oldest first. */
    Object commentDetail(Req r) {
        JsonObject c = liveComment(r.l("id", -1));
        if (!c.get("topPid").isJsonNull()) c = liveComment(c.get("topPid").getAsLong());
        return ok(commentView(c, Integer.MAX_VALUE));
    }

    /** GET comment/delete?id: the commenter or the work's author; a top comment takes its replies along. */
    Object deleteComment(Req r) {
        JsonObject c = liveComment(r.l("id", -1));
        long workOwner = db.works.get(c.get("contentId").getAsLong()).get("userId").getAsLong();
        if (c.get("userId").getAsLong() != r.uid() && workOwner != r.uid()) throw Db.fail("无权删除该评论");
        List<JsonObject> gone = new ArrayList<>(replies(c));
        gone.add(c);
        for (JsonObject g : gone) {
            g.addProperty("_deleted", true);
            for (JsonObject m : db.messages) {
                long gid = g.get("id").getAsLong();
                if ("1".equals(Db.str(m, "type")) && m.has("commentId") && m.get("commentId").getAsLong() == gid && !m.has("replyId")) m.addProperty("type", "4");
                if ("2".equals(Db.str(m, "type")) && m.has("replyId") && m.get("replyId").getAsLong() == gid) m.addProperty("type", "5");
            }
        }
        return obj("code", 200, "msg", "删除成功", "data", true);
    }

    private String text(Req r) {
        String t = r.need("content", "评论内容不能为空").trim();
        if (Db.auditCode(t) != 0) throw Db.fail("评论内容未通过审核");
        return t;
    }

    /** POST addComment {contentId, content, appUserPlatform}: WorkCommentReplyBean {commentVO, commentVOList []}. */
    Object addComment(Req r) {
        JsonObject w = work(r.l("contentId", -1));
        if (!published(w)) throw Db.fail("作品不可评论");
        String t = text(r);
        JsonObject c = db.comment(db.id(), w.get("id").getAsLong(), r.uid(), null, t);
        message(w.get("userId").getAsLong(), r.uid(), "1", w.get("id").getAsLong(), c.get("id").getAsLong(), null, t);
        return ok(obj("commentVO", commentView(c, 0), "commentVOList", new JsonArray()));
    }

    /**
     * POST addReply {contentId, pid, content, appUserPlatform}: {commentVO (the reply, topPid = its top
     * comment), commentVOList (all replies of that top comment, oldest first)}.
     */
    Object addReply(Req r) {
        JsonObject parent = liveComment(r.l("pid", -1));
        JsonObject w = work(parent.get("contentId").getAsLong());
        String t = text(r);
        JsonObject c = db.comment(db.id(), w.get("id").getAsLong(), r.uid(), parent, t);
        long top = c.get("topPid").getAsLong();
        message(parent.get("userId").getAsLong(), r.uid(), "2", w.get("id").getAsLong(), top, c.get("id").getAsLong(), t);
        JsonArray all = new JsonArray();
        for (JsonObject x : replies(db.comments.get(top))) all.add(commentView(x, 0));
        return ok(obj("commentVO", commentView(c, 0), "commentVOList", all));
    }

    /** GET tag/tagList?keyword&offset&pageSize: topics as TagBean, most used first. */
    Object topics(Req r) {
        String kw = r.s("keyword") == null ? "" : r.s("keyword").trim().replaceFirst("^#", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : db.topics.values()) if (kw.isEmpty() || Db.has(t, "name", kw)) hits.add(t);
        hits.sort(Comparator.comparingInt((JsonObject t) -> -t.get("_uses").getAsInt()));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject t : hits) views.add(Db.pub(t));
        return rows(Db.page(views, r.i("offset", 0), r.i("pageSize", 20)));
    }

    // ---- messages ----

    /** Raises a message to a user (none to oneself): 0 favourite, 1 comment, 2 reply, 3 work failed audit. */
    private void message(long to, long from, String type, long workId, Long commentId, Long replyId, String detail) {
        if (to == from && !"3".equals(type)) return;
        JsonObject m = obj("id", db.id(), "toUserId", to, "sourceUserId", from == 0 ? null : from, "type", type, "contentId", workId,
                "commentId", commentId, "replyId", replyId, "detail", detail, "read", "0", "isDeleted", "0",
                "createTime", System.currentTimeMillis());
        for (String k : new String[] {"sourceUserId", "commentId", "replyId"}) if (m.get(k).isJsonNull()) m.remove(k);
        db.messages.add(m);
    }

    private List<JsonObject> mine(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.messages) if (m.get("toUserId").getAsLong() == uid && "0".equals(Db.str(m, "isDeleted"))) out.add(m);
        out.sort(Db.newestFirst());
        return out;
    }

    /** MessageBean: sender's name and avatar, the work's cover, media and state. */
    private JsonObject messageView(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject src = m.has("sourceUserId") ? db.users.get(m.get("sourceUserId").getAsLong()) : null;
        o.addProperty("nickName", src == null ? "系统通知" : src.get("nickName").getAsString());
        o.addProperty("avatarUrl", src == null ? db.base + "img/c0c0c0.png" : src.get("avatar").getAsString());
        JsonObject w = db.works.get(m.get("contentId").getAsLong());
        if (w != null) {
            o.add("cover", w.get("cover"));
            o.add("media", w.get("media"));
            o.addProperty("mediaType", w.get("type").getAsString());
            o.addProperty("status", w.get("status").getAsString());
        }
        return o;
    }

    /** GET message/list?offset&pageSize: the user's messages, newest first. */
    Object messages(Req r) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : mine(r.uid())) views.add(messageView(m));
        return rows(Db.page(views, r.i("offset", 0), r.i("pageSize", 10)));
    }

    /** GET message/unreadAmount: MessageCountBean {type (of the newest unread), amount}. */
    Object unread(Req r) {
        List<JsonObject> un = new ArrayList<>();
        for (JsonObject m : mine(r.uid())) if ("0".equals(Db.str(m, "read"))) un.add(m);
        return ok(obj("type", un.isEmpty() ? null : Db.str(un.get(0), "type"), "amount", un.size()));
    }

    /** GET message/click/{id}: marks it read. */
    Object markRead(Req r) {
        long id = r.l("id", -1);
        for (JsonObject m : mine(r.uid())) if (m.get("id").getAsLong() == id) { m.addProperty("read", "1"); return ok(true); }
        throw Db.fail("消息不存在");
    }
}
