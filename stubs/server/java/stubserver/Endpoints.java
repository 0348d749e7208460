// Part of the backend stand-in (stubs/server): the endpoints, each doing the real work on the
// in-memory state.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
final class Endpoints {

    private static final Random RANDOM = new Random();

    private Endpoints() {
    }

    static void register(StubServer s) {
        s.routes.put("sysOption", r -> seed(s, "sysOption"));
        s.routes.put("userCenter", r -> publicUser(r.user()));
        s.routes.put("msgIndex", r -> HomeEndpoints.messageCounts(s, r.user()));

        s.routes.put("imageUpload", r -> {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("url", s.storeFile(onlyFile(r), "jpg"));
            return image;
        });
        s.routes.put("multiImageUpload", r -> {
            java.util.List<Map<String, Object>> images = new java.util.ArrayList<>();
            for (java.util.List<byte[]> files : r.files.values()) {
                for (byte[] file : files) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("url", s.storeFile(file, "jpg"));
                    images.add(image);
                }
            }
            if (images.isEmpty()) {
                throw new Reply(0, "请选择图片");
            }
            return wrap(images);
        });
        // labels of one kind (type 1 machine models, 3 brands, 4 service domains ...)
        s.routes.put("labels", r -> {
            Object labels = seed(s, "labels");
            Object ofType = ((Map<?, ?>) labels).get(r.get("type", ""));
            return wrap(ofType == null ? new java.util.ArrayList<>() : ofType);
        });
        // the work-type tree (with a type, the groups of that recruit category); with a pid, the children of that entry
        s.routes.put("occupationClass", r -> {
            String type = r.get("type", "");
            java.util.List<Map<String, Object>> tree = type.isEmpty()
                    ? (java.util.List<Map<String, Object>>) seed(s, "occupations") : HomeEndpoints.groupsOf(s, type);
            String pid = r.get("pid", "");
            return wrap(pid.isEmpty() ? tree : childrenOf(tree, pid));
        });

        s.routes.put("authcode", r -> {
            String mobile = mobile(r);
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.codes.put(mobile, code);
            System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
            return null;
        });
        s.routes.put("register", r -> {
            String mobile = mobile(r);
            checkCode(s, r, mobile);
            if (s.usersByMobile.containsKey(mobile)) {
                throw new Reply(0, "该手机号已注册");
            }
            Map<String, Object> user = newUser(s, mobile);
            user.put("password", r.require("password", "请输入密码"));
            user.put("rec_code", r.get("rec_code", ""));
            return login(s, user);
        });
        s.routes.put("passLogin", r -> {
            Map<String, Object> user = s.usersByMobile.get(mobile(r));
            if (user == null || !String.valueOf(user.get("password")).equals(r.get("password"))) {
                throw new Reply(0, "手机号或密码错误");
            }
            return login(s, user);
        });
        s.routes.put("smslogin", r -> {
            String mobile = mobile(r);
            checkCode(s, r, mobile);
            Map<String, Object> user = s.usersByMobile.get(mobile);
            if (user == null) {
                user = newUser(s, mobile);
                user.put("rec_code", r.get("rec_code", ""));
            }
            return login(s, user);
        });
        s.routes.put("forgetPass", r -> {
            String mobile = mobile(r);
            checkCode(s, r, mobile);
            Map<String, Object> user = s.usersByMobile.get(mobile);
            if (user == null) {
                throw new Reply(0, "该手机号未注册");
            }
            user.put("password", r.require("new_pass", "请输入新密码"));
            return null;
        });
    }

    /** A list as the beans that hold one read it: {"data": [...]}. */
    static Map<String, Object> wrap(Object list) {
        Map<String, Object> holder = new LinkedHashMap<>();
        holder.put("data", list);
        return holder;
    }

    static byte[] onlyFile(Request r) {
        for (java.util.List<byte[]> files : r.files.values()) {
            if (!files.isEmpty()) {
                return files.get(0);
            }
        }
        throw new Reply(0, "请选择图片");
    }

    @SuppressWarnings("unchecked")
    static java.util.List<Map<String, Object>> childrenOf(java.util.List<Map<String, Object>> tree, String id) {
        for (Map<String, Object> node : tree) {
            java.util.List<Map<String, Object>> children = (java.util.List<Map<String, Object>>) node.get("data");
            if (String.valueOf(node.get("id")).equals(id)) {
                return children == null ? new java.util.ArrayList<>() : children;
            }
            if (children != null) {
                java.util.List<Map<String, Object>> found = childrenOf(children, id);
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return new java.util.ArrayList<>();
    }

    /** A copy of one seed entry, as plain maps and lists. */
    static Object seed(StubServer s, String key) {
        JsonElement element = s.seed.get(key);
        return StubServer.GSON.fromJson(element, Object.class);
    }

    static String mobile(Request r) {
        String mobile = r.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Reply(0, "手机号格式不正确");
        }
        return mobile;
    }

    /** The SMS code sent to this phone must be given; it is used up once it matches. */
    static void checkCode(StubServer s, Request r, String mobile) {
        String code = r.require("code", "请输入验证码");
        if (!code.equals(s.codes.get(mobile))) {
            throw new Reply(0, "验证码错误");
        }
        s.codes.remove(mobile);
    }

    static Map<String, Object> newUser(StubServer s, String mobile) {
        Map<String, Object> user = StubServer.GSON.fromJson(s.seed.get("userDefaults"),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        user.put("id", s.newId());
        user.put("mobile", mobile);
        user.put("mask_mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
        user.put("create_time", HomeEndpoints.now());
        s.usersByMobile.put(mobile, user);
        return user;
    }

    /** Hands out a new token for the user and returns the user as the app sees it. */
    static Map<String, Object> login(StubServer s, Map<String, Object> user) {
        Object old = user.get("token");
        if (old != null) {
            s.usersByToken.remove(String.valueOf(old));
        }
        String token = s.newToken();
        user.put("token", token);
        s.usersByToken.put(token, user);
        return publicUser(user);
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        copy.remove("pay_password");
        return copy;
    }
}
