package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;

/** The me tab's money screens: each job starts on the me tab of the main screen. */
public abstract class MoneyTest extends AppTest {

    protected static final String ME = "13800000001";

    /** The main screen showing the me tab of the logged-in user, with the user's data loaded. */
    protected MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        Wait.until(() -> MyApp.systemParamBean != null && texts(main).contains(MyApp.loginBean.getMask_mobile()));
        // the tab's userCenter reply replaces MyApp.loginBean: let it land before a tap reads it
        settle();
        return main;
    }

    /** The stand-in's record of the logged-in user. */
    protected Map<String, Object> me() {
        return server.user(ME);
    }

    /** Clicks a view, then lets the main looper run (Butter Knife drops a second click until it has). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with this text (or its nearest clickable parent). */
    protected static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown text " + text + " in " + texts(screen));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** Starts the screen that `from` has just asked for, checking that it is the expected one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    protected static void waitForText(Activity screen, String text) {
        Wait.until(() -> texts(screen).contains(text));
    }

    protected static void waitForToast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
