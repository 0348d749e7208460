// Stand-in for ShareSDK (not served by any registry): only the members this app calls.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    static final int ACTION_USER_INFO = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authorized;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored in this stub; in ShareSDK it chooses whether sign-in may go through the
     * installed client app.
     */
    public void SSOSetting(boolean disableSSO) {
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
        db.clear();
    }

    /**
     * Here a client counts as installed only once a test identity is set for this platform, while
     * ShareSDK checks the device for the app.
     */
    public boolean isClientValid() {
        return ShareSDK.testIdentity(name) != null;
    }

    public boolean isAuthValid() {
        return authorized;
    }

    /** Signs in and fetches the user; the outcome reaches the listener on the main thread. */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String[] identity = ShareSDK.testIdentity(name);
            if (identity == null) {
                if (listener != null) {
                    listener.onError(this, ACTION_USER_INFO,
                            new IllegalStateException(name + " client is not installed"));
                }
                return;
            }
            db.fill(identity[0], identity[1], identity[2], identity[3]);
            authorized = true;
            HashMap<String, Object> res = new HashMap<>();
            res.put("openid", identity[0]);
            res.put("unionid", identity[1]);
            res.put("nickname", identity[2]);
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFO, res);
            }
        });
    }

    @Override
    public String toString() {
        return name;
    }

    public static class ShareParams {
        private int shareType;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
