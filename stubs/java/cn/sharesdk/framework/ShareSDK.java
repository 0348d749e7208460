// Stand-in for ShareSDK (not served by any registry): only the members this app calls.
// No WeChat/QQ client is reachable here: sign-in reports "client not installed" and a share
// reports cancelled, unless a test hands an identity or a share result through the static hooks.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, String[]> testIdentities = new HashMap<>();
    private static boolean shareSucceeds;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
        // Nothing to host: the stand-in opens no authorization page.
    }

    /** Test hook: the next sign-ins on this platform succeed with this identity. */
    public static synchronized void setTestIdentity(String platformName, String userId, String unionId,
                                                    String nickname, String icon) {
        testIdentities.put(platformName, new String[]{userId, unionId, nickname, icon});
    }

    /** Test hook: shares report success (true) or cancelled (false, the default). */
    public static synchronized void setShareSucceeds(boolean succeeds) {
        shareSucceeds = succeeds;
    }

    static synchronized String[] testIdentity(String platformName) {
        return testIdentities.get(platformName);
    }

    /** Read by OnekeyShare: whether a share succeeds. */
    public static synchronized boolean shareSucceeds() {
        return shareSucceeds;
    }
}
