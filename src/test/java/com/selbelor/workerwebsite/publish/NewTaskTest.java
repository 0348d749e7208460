/*
 * Checks that a shopless account with auth_person_status 1 gets NewTaskActivity from the publish
 * menu's service entry, sees 待审核, and is stopped by a toast when it taps 去完成 on the third row.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.publish.newtask.NewTaskActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Without a shop, the menu's service entry opens the starter tasks. */
public class NewTaskTest extends PublishTestBase {

    @Test
    public void accountWithoutShopGetsStarterTasks() throws Exception {
        loginAs(PHONE);
        // Set before the app starts, so the login data the app loads already carries status 1.
        server.user(PHONE).put("auth_person_status", 1);
        MainActivity main = start(MainActivity.class);
        Wait.until(() -> MyApp.loginBean.getAuth_person_status() == 1);
        click(main, R.id.fl_publish);
        NewTaskActivity screen = menuEntry(main, R.id.service, NewTaskActivity.class);

        assertTrue(texts(screen).contains("待审核"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Child 2 is the third visible row of the list.
        clickText(list.getChildAt(2), "去完成");
        assertEquals("请先完善店铺信息", ShadowToast.getTextOfLatestToast());
    }
}
