// Stand-in for ShareSDK's one-key share (not served by any registry): only the members this app
// calls. No client is reachable here: the share reports cancelled unless a test called
// ShareSDK.setShareSucceeds(true). The result reaches the callback on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;

    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setImageUrl(String imageUrl) {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform plat = ShareSDK.getPlatform(platform);
        if (customizeCallback != null) {
            customizeCallback.onShare(plat, new Platform.ShareParams());
        }
        boolean succeeds = ShareSDK.shareSucceeds();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (succeeds) {
                callback.onComplete(plat, ACTION_SHARE, new HashMap<>());
            } else {
                callback.onCancel(plat, ACTION_SHARE);
            }
        });
    }
}
