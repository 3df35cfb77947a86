// Stand-in for the app's backend, which cannot be had: staff accounts, captcha, SMS codes, logins
// and tokens, the user profile and the version check.
package backend;

import static backend.Db.obj;
import static backend.Db.ok;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonObject;

import java.util.UUID;

final class Accounts {
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final Db db;

    Accounts(Db db) { this.db = db; }

    /** GET captchaImage?type=char: a bare VerifyCodeImageBean {img (Base64 PNG), uuid}. */
    Object captcha(Req r) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(Db.RND.nextInt(CAPTCHA_CHARS.length())));
        String uuid = UUID.randomUUID().toString();
        db.captchas.put(uuid, new Db.Code(text.toString(), System.currentTimeMillis() + Db.CAPTCHA_TTL));
        db.lastCaptcha = uuid;
        return obj("code", 200, "msg", "操作成功", "captchaEnabled", true, "uuid", uuid, "img", Images.captcha(text.toString()));
    }

    /** POST send_sms/{wkNo}: a new random 6-digit code for the staff member's phone. */
    Object sendSms(Req r) {
        JsonObject s = db.staffByWkNo(r.s("wkNo"));
        db.sms.put(s.get("wkNo").getAsString(), new Db.Code(Db.digits(6), System.currentTimeMillis() + Db.SMS_TTL));
        return obj("code", 200, "msg", "验证码已发送至 " + Db.maskPhone(s.get("phone").getAsString()), "data", true);
    }

    /** GET wkno/{wkNo}: StaffBean {wkNo, anonPhone}. */
    Object staff(Req r) {
        JsonObject s = db.staffByWkNo(r.s("wkNo"));
        return ok(obj("wkNo", s.get("wkNo").getAsString(), "anonPhone", Db.maskPhone(s.get("phone").getAsString())));
    }

    /** POST sms_login {wkNo, smsCode, captcha, captchaUuid, deviceId}. */
    Object smsLogin(Req r) {
        JsonObject s = db.staffByWkNo(r.need("wkNo", "请输入工号"));
        Db.Code cap = db.captchas.remove(r.s("captchaUuid") == null ? "" : r.s("captchaUuid"));
        if (cap == null || cap.until < System.currentTimeMillis()) throw Db.fail("图形验证码已失效");
        if (!cap.value.equalsIgnoreCase(String.valueOf(r.s("captcha")).trim())) throw Db.fail("图形验证码错误");
        checkSms(s, r.s("smsCode"));
        return loginAnswer(s, r.s("deviceId"), "登录成功");
    }

    /** POST password_login {wkNo, password, deviceId}. */
    Object passwordLogin(Req r) {
        JsonObject s = db.staff.get(String.valueOf(r.s("wkNo")).trim());
        String pw = r.s("password");
        if (s == null || s.get("password").isJsonNull() || !s.get("password").getAsString().equals(pw)) throw Db.fail("工号或密码错误");
        return loginAnswer(s, r.s("deviceId"), "登录成功");
    }

    /** POST change_password {usercode (the SMS code), wkNo, password, passwordAgain, deviceId}. */
    Object changePassword(Req r) {
        JsonObject s = db.staffByWkNo(r.need("wkNo", "请输入工号"));
        String pw = r.need("password", "请输入新密码");
        if (!pw.equals(r.s("passwordAgain"))) throw Db.fail("两次输入的密码不一致");
        if (pw.length() < 6) throw Db.fail("密码长度不能少于6位");
        checkSms(s, r.s("usercode"));
        s.addProperty("password", pw);
        return loginAnswer(s, r.s("deviceId"), "密码修改成功");
    }

    private void checkSms(JsonObject s, String code) {
        String wkNo = s.get("wkNo").getAsString();
        Db.Code c = db.sms.get(wkNo);
        if (c == null || c.until < System.currentTimeMillis()) throw Db.fail("短信验证码已失效，请重新获取");
        if (!c.value.equals(code == null ? "" : code.trim())) throw Db.fail("短信验证码错误");
        db.sms.remove(wkNo);
    }

    /** UserInfoBean {isNewUser} plus the token and the UserBean fields the app stores as "user". */
    private Object loginAnswer(JsonObject s, String device, String msg) {
        JsonObject data = db.userBean(s, true);
        data.addProperty("isNewUser", s.get("password").isJsonNull());
        data.addProperty("token", db.issueToken(s, device));
        return obj("code", 200, "msg", msg, "data", data);
    }

    Object appUser(Req r) { return ok(db.userBean(r.user, true)); }

    /** POST modifyHeadUrl {url}: the user's try-on face photo. */
    Object modifyHeadUrl(Req r) {
        r.user.addProperty("url", r.need("url", "url 不能为空"));
        return ok(true);
    }

    /** GET view/personal?userId&appUserPlatform: another user's public profile. */
    Object personalUser(Req r) {
        JsonObject s = db.users.get(r.l("userId", -1));
        if (s == null) throw Db.fail("用户不存在");
        JsonObject u = db.userBean(s, s == r.user);
        long uid = s.get("userId").getAsLong();
        u.addProperty("workCount", db.works.values().stream().filter(w -> w.get("userId").getAsLong() == uid && "2".equals(Db.str(w, "status"))).count());
        return ok(u);
    }

    /** POST selectByVersionAndType {type, versions}: the newest version, isForce when the app's must update. */
    Object versionCheck(Req r) {
        String mine = r.s("versions");
        JsonObject v = newest(r.i("type", 2));
        if (v == null) return ok(obj("versions", mine, "isForce", false));
        String min = Db.str(v, "minVersion");
        boolean older = mine != null && compare(mine, v.get("versions").getAsString()) < 0;
        boolean force = older && (v.get("isForce").getAsBoolean() || min != null && compare(mine, min) < 0);
        return ok(obj("versions", v.get("versions").getAsString(), "isForce", force, "url", Db.str(v, "url")));
    }

    /** POST getLatestVersion {type}: the newest version as published. */
    Object latestVersion(Req r) {
        JsonObject v = newest(r.i("type", 2));
        if (v == null) throw new Fail(500, "暂无版本信息");
        return ok(obj("versions", v.get("versions").getAsString(), "isForce", v.get("isForce").getAsBoolean(), "url", Db.str(v, "url")));
    }

    private JsonObject newest(int type) {
        JsonObject best = null;
        for (JsonObject v : db.versions) {
            if (v.get("type").getAsInt() == type && (best == null || compare(v.get("versions").getAsString(), best.get("versions").getAsString()) >= 0)) best = v;
        }
        return best;
    }

    /** Compares dotted versions numerically: 1.10.0 > 1.9.3. */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
