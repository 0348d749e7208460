// Stand-in for a carrier one-click login SDK (no such sign-in service can be had here): it hands
// out no token, so the app goes on to its other ways of logging in. Only a test's own call to
// setTestToken makes it hand one.
package com.onekeylogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OneKeyLogin {

    public interface TokenListener {
        void onToken(String token);

        void onFailed(String reason);
    }

    private static volatile String testToken;

    private OneKeyLogin() {
    }

    /** Test hook: the token that later requests get; null for none. */
    public static void setTestToken(String token) {
        testToken = token;
    }

    /** Asks for a login token for this phone's number; answers on the main thread. */
    public static void getToken(Context context, String appKey, TokenListener listener) {
        String token = testToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                listener.onToken(token);
            } else {
                listener.onFailed("一键登录服务不可用");
            }
        });
    }
}
