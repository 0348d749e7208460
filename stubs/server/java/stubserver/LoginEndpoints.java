// Part of the backend stand-in (stubs/server): start and login - one-click and third-party login,
// phone binding, hot cities, articles (the agreement), the user's location and the app version.
// (authcode, register, passLogin, smslogin and forgetPass are in Endpoints.)
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
public final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(StubServer s) {
        // one-click login: the carrier's token stands for a phone (see acceptOneKeyToken)
        s.routes.put("mobileLogin", r -> {
            String mobile = takeOneKeyToken(s, r.require("access_token", "一键登录失败"));
            Map<String, Object> user = s.usersByMobile.get(mobile);
            if (user == null) {
                user = Endpoints.newUser(s, mobile);
                user.put("rec_code", r.get("rec_code", ""));
            }
            return Endpoints.login(s, user);
        });
        // WeChat (type 1) or QQ (type 2); 20001: no phone is bound to this identity yet
        s.routes.put("thirdLogin", r -> {
            String type = r.require("type", "登录类型错误");
            String identity = identity(r);
            for (Map<String, Object> user : s.usersByMobile.values()) {
                Map<String, Object> bound = (Map<String, Object>) user.get("third_" + type);
                if (bound != null && identity.equals(identity(bound))) {
                    return Endpoints.login(s, user);
                }
            }
            throw new Reply(20001, "请绑定手机号");
        });
        s.routes.put("bindMobile", r -> {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("openid", r.require("openid", "授权失败"));
            account.put("union_id", r.get("union_id", ""));
            account.put("nickname", r.get("nick_name", ""));
            account.put("logo", r.get("logo", ""));
            String mobile = Endpoints.mobile(r);
            Endpoints.checkCode(s, r, mobile);
            Map<String, Object> user = s.usersByMobile.get(mobile);
            if (user == null) {
                user = Endpoints.newUser(s, mobile);
                user.put("nick_name", r.get("nick_name", ""));
                user.put("logo", r.get("logo", ""));
                user.put("gender", r.getInt("gender", 0));
                user.put("rec_code", r.get("rec_code", ""));
            }
            user.put("third_" + r.require("type", "登录类型错误"), account);
            if ("1".equals(r.get("type"))) {
                user.put("wx_bind_status", 1);
            }
            return Endpoints.login(s, user);
        });
        s.routes.put("hotCities", r -> StubServer.page((List<?>) Endpoints.seed(s, "login_hotCities"), r));
        // articles of one type (1 the user agreement ...), rows of the table "article"
        s.routes.put("articleList", r -> {
            List<Map<String, Object>> ofType = new ArrayList<>();
            synchronized (s.table("article")) {
                for (Map<String, Object> row : s.table("article")) {
                    if (String.valueOf(row.get("type")).equals(r.get("type"))) {
                        ofType.add(row);
                    }
                }
            }
            return StubServer.page(ofType, r);
        });
        s.routes.put("updateLocation", r -> {
            Map<String, Object> user = r.user();
            user.put("lng", r.require("lng", "定位失败"));
            user.put("lat", r.require("lat", "定位失败"));
            return null;
        });
        s.routes.put("version", r -> {
            synchronized (s.table("login_version")) {
                if (s.table("login_version").isEmpty()) {
                    Map<String, Object> seed = (Map<String, Object>) Endpoints.seed(s, "login_version");
                    String content = (String) seed.remove("apk_text");
                    publishVersion(s, (String) seed.get("version"), ((Number) seed.get("must")).intValue(),
                            content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                return new LinkedHashMap<>(s.table("login_version").get(0));
            }
        });
    }

    /** Test hook: one-click login with this token logs in (or registers) this phone, once. */
    public static void acceptOneKeyToken(StubServer s, String token, String mobile) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("token", token);
        row.put("mobile", mobile);
        s.insert("login_onekey", row);
    }

    /** Test hook: the version the server offers from now on, with its installer's bytes; returns its URL. */
    public static String publishVersion(StubServer s, String version, int must, byte[] apk) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("version", version);
        row.put("must", must);
        row.put("url", s.storeFile(apk, "apk"));
        synchronized (s.table("login_version")) {
            s.table("login_version").clear();
            s.table("login_version").add(row);
        }
        return (String) row.get("url");
    }

    private static String takeOneKeyToken(StubServer s, String token) {
        synchronized (s.table("login_onekey")) {
            for (Map<String, Object> row : s.table("login_onekey")) {
                if (token.equals(row.get("token"))) {
                    s.table("login_onekey").remove(row);
                    return (String) row.get("mobile");
                }
            }
        }
        throw new Reply(0, "一键登录失败，请使用其他方式登录");
    }

    /** An account is known by its union id (WeChat), or by its open id when it has none (QQ). */
    private static String identity(Request r) {
        String openid = r.require("openid", "授权失败");
        return r.get("union_id", openid);
    }

    private static String identity(Map<String, Object> bound) {
        String unionId = (String) bound.get("union_id");
        return unionId == null || unionId.isEmpty() ? (String) bound.get("openid") : unionId;
    }
}
