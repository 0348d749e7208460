/*
 * Tests the main screen on AppTest's per-test StubServer. They cover the splash's delayed start of
 * MainActivity, a second home-tab request when the screen returns from stop, and a single
 * FirstFragment after recreation. Each waits for the home tab's shown texts rather than a fixed
 * delay, because replies arrive on the paused main looper.
 */
package com.selbelor.workerwebsite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.login.SplashActivity;
import com.selbelor.workerwebsite.ui.mainpage.FirstFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** The splash leads to the main screen, which shows the home tab with the stand-in's data. */
public class MainScreenTest extends AppTest {

    @Test
    public void splashOpensMainScreenWithHomeTab() {
        SplashActivity splash = start(SplashActivity.class);
        // 1800 ms of looper time lets the splash's delayed start run, so nextStarted then finds
        // the MainActivity intent.
        advance(Duration.ofMillis(1800));
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(MainActivity.class, next);
        // the function grid, the ads and the hot words come from the stand-in
        Wait.until(() -> texts(main).containsAll(Arrays.asList("附近招工", "会员特惠", "大家都在搜：木工")));
    }

    @Test
    public void returningToTheForegroundReloadsTheHomeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Wait.until(() -> texts(main.get()).contains("附近招工"));
        // Lets every request still under way finish first, so the count read next is exactly one
        // and cannot grow afterwards.
        settle();
        assertEquals(1, server.requests("indexLabel"));
        // The controller walks the real lifecycle order, pause then stop, then start then resume;
        // coming back must send a second indexLabel request.
        main.pause().stop();
        main.start().resume();
        Wait.until(() -> server.requests("indexLabel") == 2);
    }

    @Test
    public void aRecreatedMainScreenShowsOneHomeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Wait.until(() -> texts(main.get()).contains("附近招工"));
        // recreate saves and restores the fragments, so a home fragment added again on top of the
        // restored one would make the count below two.
        main.recreate();
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof FirstFragment).count());
    }
}
