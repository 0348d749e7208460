package com.selbelor.workerwebsite.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.Wait;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the home-area tests: find shown texts in a view tree and tap them as a user does. The
 * screen is tall, so that lists lay out all the rows of a page.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class HomeTest extends AppTest {

    /** Waits until the text shows under root; a failure lists what does show. */
    static void waitText(View root, String text) {
        try {
            Wait.until(() -> textsOf(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + textsOf(root));
        }
    }

    /** Taps a view once the main looper is idle (Butter Knife drops a tap that follows another unidled). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The texts of the shown TextViews under a view. */
    static List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /** The shown TextView under root whose text is exactly this, or null. */
    static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root == null) {
            return null;
        }
        collect(root, new ArrayList<>(), view -> {
            if (found.isEmpty() && text.equals(view.getText().toString())) {
                found.add(view);
            }
        });
        return found.isEmpty() ? null : found.get(0);
    }

    /** Waits for the text to show under root, then taps it (or the nearest clickable view around it). */
    static void tap(View root, String text) {
        waitText(root, text);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The content of the popup window last shown. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    private interface Visit {
        void seen(TextView view);
    }

    private static void collect(View view, List<String> texts, Visit visit) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (visit != null) {
                visit.seen((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, visit);
            }
        }
    }
}
