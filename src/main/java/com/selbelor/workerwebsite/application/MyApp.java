/*
 * Application object that keeps app-wide login, token and system-parameter state in static fields
 * and tracks whether any activity is visible. On creation it registers an activity lifecycle
 * counter and itself on EventBus. One second later it builds the Retrofit service and subscription
 * set, restores the saved login and fetches system parameters, retrying on network errors. A
 * "loginSuccess" event starts the fetch again if the parameters are still missing. getToken and
 * checkValid expose the stored login token to the rest of the app.
 */
package com.selbelor.workerwebsite.application;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseApp;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 全局对象
 */
public class MyApp extends BaseApp {

    // 上下拉刷新控件的领域对象的初始化（公共刷新头设置）
    static {
        // Runs once when the class loads, so every SmartRefreshLayout created later gets a
        // ClassicsHeader tinted with the base background and dark grey text colors, and a
        // ClassicsFooter with icon size 20, unless that layout sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.baseBg, R.color.darkGreyTextColor);//全局设置主题颜色
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    /**
     * Both are volatile because callbacks replace them whole while other code reads them.
     * loginBean starts as an empty bean, so readers get a non-null object before any login is
     * restored. systemParamBean stays null until the server answers with success.
     */
    public static volatile LoginBean loginBean = new LoginBean();
    public static volatile SystemParamBean systemParamBean;

    public static String token = "";
    public static MessageCountBean unreadMessageCount;

    public static final int perPage = 10;
    public static boolean isForeGround = true;
    /**
     * Counts activities that are started but not yet stopped; the app is foreground while this is
     * above zero.
     */
    private int activityCount = 0;
    private CompositeSubscription compositeSubscription;

    private ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        MyApp.this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        LogUtil.e("MyApp---onCreate");
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Handler handler = new Handler();
        // compositeSubscription and apiService are created here, one second after onCreate, and
        // getSystemParaBean dereferences both, so it must not run before this task.
        handler.postDelayed(() -> {
            if (compositeSubscription == null) {
                compositeSubscription = new CompositeSubscription();
                apiService = ApiRetrofit.getInstance().getApiService();
            }
            getToken();
            getSystemParaBean();
        }, 1000);

        //延时3秒执行
        handler.postDelayed(() -> {
            LogUtil.d("延时获取系统参数等");
        }, 3000);
    }

    /**
     * Does nothing once systemParamBean is set, so repeat calls only fill a missing value. The
     * request runs on the io scheduler and its result arrives on the main thread.
     */
    public void getSystemParaBean() {
        if (systemParamBean == null) {
            compositeSubscription.add(apiService.systemParam()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseResponse<SystemParamBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a transport or parsing error the same call is scheduled again
                            // every 5000 ms until one succeeds. Each retry still skips if
                            // systemParamBean was filled in the meantime.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> getSystemParaBean(), 5000);

                            LogUtil.e(e.getLocalizedMessage());
                        }

                        @Override
                        public void onNext(BaseResponse<SystemParamBean> systemParamBeanBaseResponse) {
                            // Code 1 means success. Any other code leaves systemParamBean null and
                            // is only logged, with no timer, so the next attempt waits for a later
                            // call such as a login event.
                            if (1 == systemParamBeanBaseResponse.getCode()) {
                                systemParamBean = systemParamBeanBaseResponse.getData();
                            } else {
                                LogUtil.e("MyApp获取系统参数" + systemParamBeanBaseResponse.getMsg());
                            }

                        }
                    }));
        }
    }

    @Subscribe
    public void getLoginState(EventStrBean eventStrBean) {
        // Only the "loginSuccess" text matters. Because getSystemParaBean returns early when a
        // value is present, this loads the parameters only if they are still missing.
        if ("loginSuccess".equals(eventStrBean.getText())) {
            LogUtil.d("接收到登录成功，重新获取系统参数");
            getSystemParaBean();
        }

    }

    /**
     * Starts the Mob, JPush, Bugly and Baidu OCR SDKs with the application context; onCreate does
     * not call it, so these SDKs stay off until some caller does.
     */
    public static void initThree() {
        LogUtil.d("初始化第三方");

        MobSDK.init(getContext());
        JPushInterface.init(getContext());

        Context context = getContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process whose name equals the package name. An
        // unreadable name (null) also allows upload, while a process such as
        // "com.selbelor.workerwebsite:remote" does not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppChannel("工工网安卓");
        strategy.setAppVersion(WUtils.getAppVersionName(getContext()));      //app的版本
        strategy.setAppPackageName("com.selbelor.workerwebsite");  //app的包名

        CrashReport.initCrashReport(getContext(), "YOUR_BUGLY_APP_ID", false, strategy);


        //百度ocr 初始化
        OCR.getInstance(getContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override

            public void onResult(AccessToken result) {
                result.getAccessToken();
                LogUtil.d("qcr", "onResult");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtil.d("qcr", "onError AK，SK方式获取token失败 " + error.getMessage());
            }
        }, getContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Bugly 中需要
     */
    private static String getProcessName(int pID) {
        // Stays null when the file cannot be opened or read, and initThree treats null as the main
        // process.
        String processName = null;
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes. trim() strips them because it
            // removes every char up to ' ', so "com.selbelor.workerwebsite\0" becomes
            // "com.selbelor.workerwebsite".
            reader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }


    /**
     * Going from 0 to 1 started activities marks the app foreground and posts "foregroundRefresh";
     * dropping back to 0 marks it background. Moving from activity A to B starts B before A stops,
     * so the count goes 1, 2, 1 and never reaches 0 in between.
     */
    ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (activityCount == 0) {
                LogUtil.e("App进入前台");
                isForeGround = true;
                EventBus.getDefault().post(new EventStrBean("foregroundRefresh"));
            }
            activityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if (activityCount == 0) {
                isForeGround = false;
                LogUtil.e("App进入后台");
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }


        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate and before any class from a secondary dex file is loaded.
        MultiDex.install(this);//分包
    }


    /**
     * Restores the login saved as JSON under "loginInfo". Null, empty and the literal text "null"
     * count as logged out and set token to "". Otherwise token and loginBean are replaced, and the
     * crash reporter gets the id mapped to the mobile number.
     */
    public static void getToken() {
        String loginInfo = SpUtil.getInstance(getContext()).getString("loginInfo");
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo) && !"null".equals(loginInfo)) {
            Gson gson = new Gson();
            LoginBean loginBean = gson.fromJson(loginInfo, LoginBean.class);
            token = loginBean.getToken();
            MyApp.loginBean = loginBean;

            LogUtil.d("MyApp取出的登录信息为" + loginBean.toString());

            CrashReport.putUserData(getContext(), String.valueOf(MyApp.loginBean.getId()), MyApp.loginBean.getMobile());
            return;
        }
        token = "";
    }

    public static boolean checkValid() {
        // TextUtils.isEmpty is true for both null and "", so either one means no login.
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

}
