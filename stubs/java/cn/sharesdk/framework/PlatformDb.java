// Stand-in for ShareSDK (not served by any registry): only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    void fill(String userId, String unionId, String nickname, String icon) {
        values.put("userID", userId);
        values.put("openid", userId);
        values.put("unionid", unionId);
        values.put("unionId", unionId);
        values.put("nickname", nickname);
        values.put("icon", icon);
    }

    void clear() {
        values.clear();
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    /**
     * fill never stores a gender, so this always gives null here, whereas ShareSDK gives the
     * gender saved at sign-in.
     */
    public String getUserGender() {
        return values.get("gender");
    }
}
