// Stand-in for MobSDK's tools (not served by any registry): only the members this app calls.
package com.mob.tools.utils;

import android.content.Context;

import com.mob.MobSDK;

public class DeviceHelper {
    /** The application: the one given to MobSDK.init, else the running process's application. */
    public static Context getApplication() {
        if (MobSDK.getContext() != null) {
            return MobSDK.getContext();
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
