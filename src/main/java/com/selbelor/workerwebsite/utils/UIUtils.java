/*
 * Offers static helpers built on the application object MyApp: toast display, resource lookup,
 * main-thread posting, dp/px/sp conversion and keyboard hiding. All toast methods share the single
 * static mToast, so a new message replaces the previous one instead of stacking. Context and
 * handler come from MyApp.getContext() and MyApp.getMainHandler(), so MyApp must be set up before
 * any call here.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.selbelor.workerwebsite.application.MyApp;

/**
 * UI开发工具类
 */
public class UIUtils {
    /**
     * Shared by every show method; writes are unsynchronized, and only showToastSafely posts to
     * the main thread before touching it.
     */
    public static Toast mToast;

    /**
     * 显示土司
     */
    public static void showToast(int resId) {
        // Looks up resId in the application resources, then shows the text centered for the short
        // duration.
        showToast(getString(resId));
    }

    /**
     * 显示土司
     */
    public static void showToast(String msg) {
        // Null or empty text becomes "", so this path never passes null on.
        msg = TextUtils.isEmpty(msg) ? "" : msg;
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示土司
     */
    public static void showToast(String msg, int duration) {
        // Reuses an existing toast, keeping whatever duration and gravity it was built with; the
        // duration argument only takes effect on first creation.
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), "", duration);
        }
        mToast.setText(msg);
        mToast.show();
    }

    public static void showCenterToast(String msg) {
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showCenterToast(String msg, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), msg, duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Cancels the old toast first so the new one replaces it immediately; building a fresh
            // Toast makes gravity and duration match this call.
            mToast.cancel();
            mToast = Toast.makeText(getContext(), msg, duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        // When MyApp.isForeGround is false, the toast is built but never shown.
        if (MyApp.isForeGround) {
            mToast.show();
        }
    }

    public static void showToastSafely(final String msg) {
        // Posting to the main handler lets any thread call this; unlike showCenterToast, there is
        // no centering and no foreground check.
        getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mToast == null) {
                    mToast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                }
                mToast.setText(msg);
                mToast.show();
            }
        });

    }

    public static Context getContext() {
        return MyApp.getContext();

    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);

    }

    public static String getString(int resId, Object... formatArgs) {
        return getResource().getString(resId, formatArgs);
    }

    public static String[] getStringArr(int resId) {
        return getResource().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return getResource().getColor(resId);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static Handler getMainThreadHandler() {
        return MyApp.getMainHandler();
    }

    public static long getMainThreadId() {
        return MyApp.getMainThreadId();
    }

    /**
     * 安全的执行一个task的方法
     */

    public static void postTaskSafely(Runnable runnable) {
        // Compares the calling thread's id with the stored main-thread id: on the main thread the
        // task runs at once and synchronously, otherwise it is queued and runs later.
        int curThreadId = android.os.Process.myTid();
        long mainThreadId = getMainThreadId();
        if (curThreadId == mainThreadId) {
            runnable.run();
        } else {
            getMainThreadHandler().post(runnable);
        }
    }

    /**
     * 延时执行任务
     */
    public static void postTaskDelay(Runnable runnable, int delayTime) {
        // The delay is in milliseconds; to cancel, pass the same Runnable instance to removeTask.
        getMainThreadHandler().postDelayed(runnable, delayTime);
    }

    /**
     * 从主线程队列中移除任务
     */
    public static void removeTask(Runnable runnable) {
        getMainThreadHandler().removeCallbacks(runnable);
    }

    /**
     * dp转px
     */
    public static int dip2Px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        float density = getResource().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(int px) {
        // Rounds the same way: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10.
        float density = getResource().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int sp2px(int sp) {
        // applyDimension uses the scaled density for SP, so the result follows the user's font
        // size setting; it is rounded like dip2Px.
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResource().getDisplayMetrics()) + 0.5f);
        return px;
    }

    public static void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests an unconditional hide for the window that holds the given view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
