/*
 * Checks the rules the me tab's screens depend on, driving MainActivity to tab 4 against the test
 * server. A logged-out user must not reach any fourpage screen. A token the server rejects must be
 * cleared and lead to AccountLoginActivity. A sticky logout event posted before startup must still
 * clear the token. The recruit shortcut must open page 2 with only the user's own posts. Binding a
 * number another account owns must be refused, leaving the stored mobile unchanged.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone.EditPhoneActivity;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the me tab's screens rest on: login, ownership and status of posts, a free phone number. */
public class MeRulesTest extends MeTestBase {

    @Test
    public void loggedOutMeTabOpensNothing() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        // Waiting for the login/register label confirms the tab is in its logged-out state before
        // the taps that would otherwise open profile screens.
        waitForText(main, "登录/注册");
        clickText(main, "我的找活名片");
        click(main.findViewById(R.id.iv_setting));
        Intent next;
        // Started intents are drained until nextStarted returns null, so a fourpage screen started
        // by either tap fails the test, not just the first one started.
        while ((next = nextStarted(main)) != null) {
            assertFalse(next.getComponent().getClassName().contains(".fourpage."));
        }
    }

    @Test
    public void loginTheServerNoLongerKnowsLeadsToLoginScreen() throws Exception {
        login();
        // login stored a token the server accepts; replacing it with one it does not know makes
        // the tab's first authenticated request fail.
        MyApp.token = "expired";
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        // The token turning empty is the sign the rejection was handled; only after that are the
        // started intents searched.
        Wait.until(() -> "".equals(MyApp.token));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other screens may be started ahead of the login screen, so intents are skipped until one
        // names AccountLoginActivity; null means the queue ran out without it.
        while (login != null && !AccountLoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(login != null);
    }

    @Test
    public void aLogoutPostedBeforeAScreenOpensStillLogsOut() throws Exception {
        login();
        // postSticky keeps the event for subscribers that register later, so MainActivity receives
        // it on startup although nothing was listening when it was posted.
        EventBus.getDefault().postSticky(new EventStrBean("exitToLogin"));
        start(MainActivity.class);
        // Checked straight after start with no wait, so the sticky event must be handled during
        // the screen's startup.
        assertEquals("", MyApp.token);
    }

    @Test
    public void recruitTabShowsOnlyOwnPostsOfItsStatus() throws Exception {
        login();
        // Makes the user a shop owner, so the business panel offers its shortcuts.
        shop(1);
        insert("recruit", "title", "招水电工", "description", "", "amount", "0.00", "num", 0, "status", 1);
        insert("recruit", "title", "招油漆工", "description", "", "amount", "0.00", "num", 0, "status", 2);
        // insert fills uid only when absent, so this row keeps 999 and has the same status 2 as
        // the user's own post, isolating the ownership filter.
        insert("recruit", "uid", 999, "title", "别人的招工", "description", "", "amount", "0.00", "num", 0, "status", 2);
        MainActivity main = meTab();
        main.findViewById(R.id.tv_translate).performClick();
        clickText(main, "未发布");   // the business panel's shortcut: MyRecruitActivity on tab 2
        Intent next = nextStarted(main);
        // The shortcut passes the page to show in the tag extra; -1 would mean the extra is
        // missing.
        assertEquals(2, next.getIntExtra("tag", -1));
        // The captured intent is started by hand so the screen sees exactly the extras the
        // shortcut sent.
        MyRecruitActivity mine = start(MyRecruitActivity.class, next);
        waitForText(mine, "招油漆工");
        androidx.viewpager.widget.ViewPager pager = mine.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        // The other user's post matches the status but must still be filtered out.
        assertFalse(texts(mine).contains("别人的招工"));
    }

    @Test
    public void phoneNumberOfAnotherAccountIsRefused() {
        // A second account already owning the target number is what makes the bind collide.
        server.createUser("13900000003", "pw123456");
        MainActivity main = meTab();
        EditPhoneActivity edit = start(EditPhoneActivity.class, new Intent(main, EditPhoneActivity.class));
        click(edit.findViewById(R.id.tv_code));
        // Codes are read back from the server's record of what it sent; the first round verifies
        // the user's current number PHONE.
        Wait.until(() -> server.codeSentTo(PHONE) != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) edit.findViewById(R.id.et_code)).setText(server.codeSentTo(PHONE));
        click(edit.findViewById(R.id.tv_next));
        // ll_bind showing means the old number passed and the screen has moved on to entering the
        // new one.
        Wait.until(() -> edit.findViewById(R.id.ll_bind).isShown());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000003");
        click(edit.findViewById(R.id.tv_code_bind));
        Wait.until(() -> server.codeSentTo("13900000003") != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) edit.findViewById(R.id.et_code_bind)).setText(server.codeSentTo("13900000003"));
        click(edit.findViewById(R.id.tv_bind_submit));
        Wait.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal comes as a toast; the record keeps PHONE and the screen stays open for
        // another try.
        assertEquals(PHONE, user.get("mobile"));
        assertFalse(edit.isFinishing());
    }
}
