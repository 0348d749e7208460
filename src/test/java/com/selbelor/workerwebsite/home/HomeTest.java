package com.selbelor.workerwebsite.home;

import android.view.View;
import android.widget.PopupWindow;

import com.selbelor.workerwebsite.AppTest;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Helpers of the home-area tests. The screen is tall, so that lists lay out all the rows of a page.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class HomeTest extends AppTest {

    /** The content of the popup window last shown. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }
}
