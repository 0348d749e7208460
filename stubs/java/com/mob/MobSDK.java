// Stand-in for MobSDK (not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The application context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }
}
