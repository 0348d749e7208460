package com.selbelor.workerwebsite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.google.gson.Gson;
import com.onekeylogin.OneKeyLogin;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.WUtils;

import cn.sharesdk.framework.ShareSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Base of the app's tests: the backend stand-in runs for each test, and the process-wide state
 * that outlives one Robolectric test (statics, the default EventBus) starts fresh for the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startBackend() throws Exception {
        // clicks and pickers that a previous test left debouncing
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        pickerReady();
        setStatic("com.selbelor.workerwebsite.utils.WUtils", "lastExitTime", 0L);
        server = StubServer.start();
    }

    /** PictureSelector opens no picker within 800 ms of its last opening by the clock: forget it. */
    protected static void pickerReady() throws Exception {
        setStatic("com.luck.picture.lib.tools.DoubleUtils", "lastClickTime", Long.MIN_VALUE / 2);
    }

    private static void setStatic(String owner, String name, Object value) throws Exception {
        Field field = Class.forName(owner).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stopBackend() throws Exception {
        // replies still under way would land in the next test: let them arrive first
        settle();
        server.stop();
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        setStatic("com.selbelor.workerwebsite.utils.AppControl", "instance", null);
        setStatic("com.selbelor.workerwebsite.utils.livedata.LiveDataBus", "instance", null);
        // the one toast and the preferences held from this test's application
        setStatic("com.selbelor.workerwebsite.utils.UIUtils", "mToast", null);
        setStatic("com.selbelor.workerwebsite.utils.SpUtil", "instance", null);
        setStatic("com.selbelor.workerwebsite.utils.CityUtils", "instance", null);
        setStatic("com.selbelor.workerwebsite.utils.CityUtils", "sharedPreferences", null);
        // identities and results that a test handed the sign-in, one-click and OCR stand-ins
        for (String holder : new String[]{"cn.sharesdk.framework.ShareSDK.testIdentities",
                "cn.sharesdk.framework.ShareSDK.platforms", "com.baidu.ocr.sdk.OCR.testIDCardResults"}) {
            int dot = holder.lastIndexOf('.');
            Field field = Class.forName(holder.substring(0, dot)).getDeclaredField(holder.substring(dot + 1));
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(null)).clear();
        }
        ShareSDK.setShareSucceeds(false);
        OneKeyLogin.setTestToken(null);
        OCR.setTestAccessToken(null);
        MyApp.token = "";
        MyApp.loginBean = new LoginBean();
        MyApp.unreadMessageCount = null;
        MyApp.systemParamBean = null;
    }

    /** Waits until no request to the stand-in has been under way for a while, and its replies have landed. */
    protected void settle() {
        Wait.until(() -> server.quietFor(300));
    }

    /** A registered user of the stand-in, logged in the way the app keeps a login. */
    protected LoginBean loginAs(String mobile) {
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(gson.toJson(server.createUser(mobile, "abc12345")), LoginBean.class);
        WUtils.refreshLoginBean(bean);
        return bean;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Lets the main looper's clock run, for screens that post delayed work. */
    protected static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The texts of every shown TextView of a screen, in layout order. */
    protected static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The next screen that this one started. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
