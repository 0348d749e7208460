package com.selbelor.workerwebsite;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;
import stubserver.StubServer;

/**
 * Base of the app's tests: the backend stand-in runs for each test, and the process-wide state
 * that outlives one Robolectric test (statics, the default EventBus) starts fresh for the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    /** The stand-in of the test that runs now. */
    private static StubServer running;

    @Before
    public void startBackend() throws Exception {
        // clicks and pickers that a previous test left debouncing
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        pickerReady();
        setStatic("com.selbelor.workerwebsite.utils.WUtils", "lastExitTime", 0L);
        // every request of the app's presenters runs on Schedulers.io(): count them
        requests = new AtomicInteger();
        RxJavaHooks.setOnIOScheduler(CountingScheduler::new);
        server = StubServer.start();
        running = server;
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
        // a fresh process: in the foreground, no areas picked, push on
        MyApp.isForeGround = true;
        setStatic("com.selbelor.workerwebsite.views.dialog.adapter.AreaAdapter3", "selectSize", 0);
        setStatic("cn.jpush.android.api.JPushInterface", "stopped", false);
        setStatic("cn.jpush.android.api.JPushInterface", "badgeNumber", 0);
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

    /**
     * Waits until the app has no request under way (its replies then are on the main looper, and
     * have run when the looper has idled), and the stand-in has been quiet for a moment.
     */
    protected static void settle() {
        Wait.until(() -> {
            if (requests.get() > 0 || !running.quietFor(100)) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requests.get() == 0;
        });
    }

    /** This test's work handed to Schedulers.io() that has not finished or been cancelled. */
    private static volatile AtomicInteger requests = new AtomicInteger();

    /** Schedulers.io() as the app gets it, counting the work scheduled on it until it ends. */
    private static final class CountingScheduler extends Scheduler {
        private final Scheduler io;

        CountingScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            Set<Counted> pending = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    Counted counted = new Counted(action, pending);
                    Subscription scheduled = worker.schedule(counted);
                    return Subscriptions.create(() -> {
                        scheduled.unsubscribe();
                        counted.cancel();
                    });
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    Counted counted = new Counted(action, pending);
                    Subscription scheduled = worker.schedule(counted, delay, unit);
                    return Subscriptions.create(() -> {
                        scheduled.unsubscribe();
                        counted.cancel();
                    });
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                    for (Counted counted : pending) {
                        counted.cancel();
                    }
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }

    /** One scheduled action: counted from scheduling until it has run or was cancelled unrun. */
    private static final class Counted implements Action0 {
        private final Action0 action;
        private final Set<Counted> pending;
        private final AtomicInteger count = requests;
        private final AtomicInteger state = new AtomicInteger(); // 0 waiting, 1 running, 2 done

        Counted(Action0 action, Set<Counted> pending) {
            this.action = action;
            this.pending = pending;
            count.incrementAndGet();
            pending.add(this);
        }

        @Override
        public void call() {
            boolean counted = state.compareAndSet(0, 1);
            try {
                action.call();
            } finally {
                if (counted) {
                    done();
                }
            }
        }

        void cancel() {
            if (state.compareAndSet(0, 2)) {
                done();
            }
        }

        private void done() {
            state.set(2);
            pending.remove(this);
            count.decrementAndGet();
        }
    }

    /** A registered user of the stand-in, logged in the way the app keeps a login. */
    protected LoginBean loginAs(String mobile) {
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(gson.toJson(server.createUser(mobile, "abc12345")), LoginBean.class);
        WUtils.refreshLoginBean(bean);
        return bean;
    }

    /** Builds a screen and lets it load its data, as a user sees it before acting on it. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return started;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    /** Lets the main looper's clock run, for screens that post delayed work. */
    protected static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    // ---- the main looper and clicks

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view between two main-looper turns (Butter Knife drops a click until a turn has run). */
    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Clicks the view of this id on a screen. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Types text into the field of this id on a screen. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    // ---- shown texts

    /** The texts of every shown TextView of a screen, in layout order. */
    protected static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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

    /** The first shown TextView under root (which may be null) whose text is exactly this, or null. */
    protected static TextView find(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView of this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures and lays out every RecyclerView under root, so that their rows exist. */
    protected static void layoutAll(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + 1080, root.getTop() + root.getMeasuredHeight());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layoutAll(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Waits until the text shows under root (lists laid out); a failure lists what does show. */
    protected static void waitForText(View root, String text) {
        try {
            Wait.until(() -> {
                layoutAll(root);
                return find(root, text) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + texts(root));
        }
    }

    /** Waits until the text shows on a screen (lists laid out). */
    protected static void waitForText(Activity screen, String text) {
        waitForText(screen.getWindow().getDecorView(), text);
    }

    /** Waits for the text to show under root, then clicks it or its nearest parent that listens for clicks. */
    protected static void clickText(View root, String text) {
        waitForText(root, text);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The same on a screen. */
    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** The text of the toast shown last. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- screens, dialogs and pickers

    /** The next screen that this one started. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Builds the screen that `from` started (for a result or not), checking that it is this one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + next);
        }
        return start(screen, next);
    }

    /** The view of this id in the dialog shown last, once a showing dialog has one. */
    protected static View inDialog(int id) {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The content of the popup window last shown. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /** Grants permissions, taps a picture grid's add cell, picks the gallery and answers with one new JPEG. */
    protected static void pickPhoto(Activity screen, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        layoutAll(grid);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.image).performClick();
        idle();
        pickerReady();
        inDialog(R.id.tv_second).performClick();
        idle();
        // the screens started for a result, newest first, are shared by all screens
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        while (!picker.intent.getComponent().getClassName().startsWith("com.luck.picture")) {
            picker = shadowOf(screen).getNextStartedActivityForResult();
        }
        File file = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30,
                java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    // ---- the stand-in's data

    /** The rows the stand-in keeps in one table. */
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> rows(String table) {
        try {
            Field tables = StubServer.class.getDeclaredField("tables");
            tables.setAccessible(true);
            List<Map<String, Object>> rows = ((Map<String, List<Map<String, Object>>>) tables.get(server)).get(table);
            return rows == null ? new ArrayList<>() : rows;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

