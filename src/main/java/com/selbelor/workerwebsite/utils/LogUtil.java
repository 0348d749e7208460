/*
 * Sends debug, error and info messages to android.util.Log, but only while isDebug is true.
 */
package com.selbelor.workerwebsite.utils;

import android.util.Log;

/**
 * Log wrapper. The one-argument forms log under the tag "workerWebsite"; more() splits long
 * messages into pieces (LongLogUtil).
 */
public class LogUtil {
    private static final String TAG = "workerWebsite";
    /**
     * Public and mutable; setting it to false silences every method here.
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", which Log accepts where a null would
        // throw.
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, String.valueOf(msg));
    }

    public static void more(String msg) {
        if (isDebug) LongLogUtil.log(TAG, String.valueOf(msg));
    }
}
