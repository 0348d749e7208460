/*
 * Tests that the app loads its system options from the backend at startup. Each test clears
 * MyApp.systemParamBean, runs the paused main looper until the options arrive, and checks one
 * field of the StubServer reply. The second test starts with no server, so the first request fails
 * and the app must ask again after its retry delay. tearDown stops a server only when the test
 * started one.
 */
package com.selbelor.workerwebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selbelor.workerwebsite.application.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The app process starts and loads the system options from the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The static outlives one test in the same JVM; without this reset, a value from an
        // earlier test would satisfy the waits at once.
        MyApp.systemParamBean = null;
    }

    @After
    public void tearDown() {
        // Still null if a test failed before it started its server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startLoadsSystemOptions() throws Exception {
        server = StubServer.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Wait.until(() -> MyApp.systemParamBean != null);
        assertEquals("4000000000", MyApp.systemParamBean.getCompany_tel());
    }

    @Test
    public void unreachableBackendIsAskedAgainAfterFiveSeconds() throws Exception {
        // No server runs yet, so these three seconds let the startup request fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the failed request schedules its retry: the only delayed task left on the main looper
        Wait.until(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // Checked before the server starts, to show that the failed attempt stored nothing.
        assertNull(MyApp.systemParamBean);
        server = StubServer.start();
        // Moving the clock five seconds carries it past the scheduled retry, which now reaches the
        // running server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Wait.until(() -> MyApp.systemParamBean != null);
        assertEquals("0.01", MyApp.systemParamBean.getWithdraw_rate());
    }
}
