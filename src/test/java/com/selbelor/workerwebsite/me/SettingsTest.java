/*
 * Covers the settings screen reached from the me tab's gear icon. One test writes a 4096-byte file
 * under the cache directory and clears the cache through a confirm dialog. It then switches push
 * off and on, checking JPush's stopped state and that a new SettingActivity reads the stored
 * switch. Finally it opens about and looks for the service number. The other test logs out and
 * expects the token and the stored loginInfo key gone and the tab back on its login prompt.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.about.AboutUsActivity;
import com.selbelor.workerwebsite.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;

/** Settings - clear the cache files, push off and on, about, log out. */
public class SettingsTest extends MeTestBase {

    @Test
    public void cacheIsDeletedPushTurnsOffAndAboutOpens() throws Exception {
        MainActivity main = meTab();
        // The file sits in a nested folder, so clearing must remove the contents of
        // subdirectories, not only top-level files.
        File cached = new File(main.getCacheDir(), "old-images/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);

        click(settings.findViewById(R.id.ll_cache));
        inDialog(R.id.tv_sure).performClick();
        // Checked right after the confirm tap, so the deletion must happen before the click
        // returns.
        assertFalse(cached.exists());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已清理缓存"));

        Switch push = settings.findViewById(R.id.swirch_msg_set);
        push.setChecked(false);
        assertTrue(JPushInterface.isPushStopped(settings));
        // A new SettingActivity must show the switch unchecked, proving the off state is stored
        // and not only held by the open screen.
        SettingActivity again = start(SettingActivity.class);
        assertFalse(((Switch) again.findViewById(R.id.swirch_msg_set)).isChecked());
        push.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(settings));

        click(settings.findViewById(R.id.ll_about));
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        waitForText(about, "4000000000");
    }

    @Test
    public void logOutClearsTheStoredLogin() {
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        // Lets the screen's startup requests land before the exit button is tapped.
        settle();
        click(settings.findViewById(R.id.tv_exit));
        inDialog(R.id.tv_sure).performClick();
        idle();
        assertEquals("", MyApp.token);
        // Logging out must drop the stored login as well as the in-memory token, or the next start
        // would log back in.
        assertFalse(SpUtil.getInstance(settings).existKey("loginInfo"));
        waitForText(main, "登录/注册");
    }
}
