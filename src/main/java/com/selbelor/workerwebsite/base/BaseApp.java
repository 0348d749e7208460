package com.selbelor.workerwebsite.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * Application base: keeps the application context, a main-thread Handler and the main thread id
 * for static use (UIUtils, BaseActivity/BaseFragment.getContext).
 */
public class BaseApp extends Application {
    private static Context mContext;
    private static Handler mMainHandler;
    private static int mMainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mMainHandler = new Handler(Looper.getMainLooper());
        mMainThreadId = Process.myTid();
    }

    public static Context getContext() {
        return mContext;
    }

    public static Handler getMainHandler() {
        return mMainHandler;
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }
}
