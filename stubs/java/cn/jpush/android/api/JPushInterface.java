// Stand-in for JPush (not served by any registry): only the members this app calls. Keeps its
// state in memory and talks to no push server, so no notification ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static int badgeNumber;

    public static void init(Context context) {
        stopped = false;
    }

    /** No launcher badge here: the number is only kept. */
    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Removes this device's alias; nothing in the app sets one, so there is nothing to remove. */
    public static void deleteAlias(Context context, int sequence) {
    }
}
