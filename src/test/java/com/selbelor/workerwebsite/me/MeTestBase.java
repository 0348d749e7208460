package com.selbelor.workerwebsite.me;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The me tab's tests: a logged-in user opens the app on tab 4 (radio4). */
public abstract class MeTestBase extends AppTest {

    protected static final String PHONE = "13800000001";

    /** The stand-in's record of the logged-in user. */
    protected Map<String, Object> user;

    /** Logs in (keeping `user` for the test to fill first), starts the app and opens the me tab. */
    protected MainActivity meTab() {
        if (user == null) {
            login();
        }
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        Wait.until(() -> texts(main).contains(user.get("mask_mobile")));
        // the tab's userCenter reply replaces MyApp.loginBean: let it land before a tap reads it
        settle();
        return main;
    }

    protected Map<String, Object> login() {
        loginAs(PHONE);
        user = server.user(PHONE);
        return user;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view once Butter Knife's click debouncing (it ends on a main-looper turn) is over. */
    protected static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Waits for a view (lists laid out) showing this text, then clicks it or its clickable parent. */
    protected static void clickText(View root, String text) {
        Wait.until(() -> {
            layoutAll(root);
            return find(root, text) != null;
        });
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** The row of a list that shows this text (the list laid out first). */
    protected static View row(RecyclerView list, String text) {
        Wait.until(() -> {
            layoutAll(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The stand-in's row of a table with this id. */
    protected Map<String, Object> row(String table, Object id) {
        for (Map<String, Object> row : rows(table)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** Waits until the screen (lists laid out) shows this text. */
    protected static void waitText(Activity screen, String text) {
        Wait.until(() -> {
            layoutAll(screen.getWindow().getDecorView());
            return texts(screen).contains(text);
        });
    }

    /** A view of the shown dialog, once a dialog that has it is showing. */
    protected static View inDialog(int id) {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The screen that `from` started (for a result or not), built as the app builds it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + next);
        }
        return start(screen, next);
    }

    /** Hands a screen's result back to the screen that asked for it (the last request it made). */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps a picture grid's add cell and answers the gallery with one new JPEG file. */
    protected static void pickPhoto(Activity screen, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickerReady();
        layoutAll(grid);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.image).performClick();
        idle();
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

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Gives the user a shop (as navigation's addShop leaves it): service type 1 company, 2 materials, 3 machines. */
    protected Map<String, Object> shop(int serviceType) throws Exception {
        Map<String, Object> shop = insert("shop", "shop_name", "鑫达建材", "shop_type", 2, "service_type", serviceType,
                "address", "朝阳路1号", "contact", "王经理", "mobile", PHONE, "business_hour", "8:00-18:00",
                "service_zone", "北京", "service_content", "瓷砖地板", "logo", "", "img_list", new ArrayList<>());
        user.put("is_shop", 1);
        user.put("shop_info", shop);
        return shop;
    }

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

    /** Stores a row as another screen of the app would have (a post of the logged-in user: uid set). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> insert(String table, Object... fields) throws Exception {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        row.putIfAbsent("uid", user.get("id"));
        Method insert = StubServer.class.getDeclaredMethod("insert", String.class, Map.class);
        insert.setAccessible(true);
        return (Map<String, Object>) insert.invoke(server, table, row);
    }
}
