/*
 * Covers the three account-management flows, each gated by an SMS code that is read back from the
 * server. accountScreen opens the shared screen, and each test sends a code, waits until the
 * server records it, lets the reply settle, then types it. The phone change asks for two codes in
 * turn, one for the old number and one for the new, and must move the same user record to the new
 * key.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.pass.loginpass.EditPassActivity;
import com.selbelor.workerwebsite.ui.fourpage.pass.paypass.SetPayPassActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.manage.AccountManageActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone.EditPhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change the phone, the login password and the pay password, each with an SMS code. */
public class AccountSecurityTest extends MeTestBase {

    /**
     * Each follow returns the activity launched from the one before, so the steps must run in this
     * order.
     */
    private AccountManageActivity accountScreen() {
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings.findViewById(R.id.ll_account));
        return follow(settings, AccountManageActivity.class);
    }

    @Test
    public void phoneMovesToTheNewNumber() {
        AccountManageActivity account = accountScreen();
        click(account.findViewById(R.id.tv_phone));
        EditPhoneActivity edit = follow(account, EditPhoneActivity.class);
        click(edit.findViewById(R.id.tv_code));
        // Waits until the server has recorded a code for the phone, since the code typed next is
        // read back from it.
        Wait.until(() -> server.codeSentTo(PHONE) != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) edit.findViewById(R.id.et_code)).setText(server.codeSentTo(PHONE));
        click(edit.findViewById(R.id.tv_next));
        // The correct code for the old number reveals ll_bind on the same activity, where the new
        // number is entered.
        Wait.until(() -> edit.findViewById(R.id.ll_bind).isShown());

        String newPhone = "13900000002";
        ((EditText) edit.findViewById(R.id.et_phone)).setText(newPhone);
        click(edit.findViewById(R.id.tv_code_bind));
        Wait.until(() -> server.codeSentTo(newPhone) != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) edit.findViewById(R.id.et_code_bind)).setText(server.codeSentTo(newPhone));
        click(edit.findViewById(R.id.tv_bind_submit));
        Wait.until(edit::isFinishing);
        assertEquals(newPhone, user.get("mobile"));
        // The change moves the record itself: the old key is gone and the new key maps to the
        // identical map object.
        assertNull(server.user(PHONE));
        assertTrue(server.user(newPhone) == user);
    }

    @Test
    public void loginPasswordNeedsTheRightCode() {
        AccountManageActivity account = accountScreen();
        click(account.findViewById(R.id.tv_pass));
        EditPassActivity edit = follow(account, EditPassActivity.class);
        click(edit.findViewById(R.id.tv_code));
        Wait.until(() -> server.codeSentTo(PHONE) != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) edit.findViewById(R.id.et_pass)).setText("newpass123");
        ((EditText) edit.findViewById(R.id.et_code)).setText("000000".equals(server.codeSentTo(PHONE)) ? "111111" : "000000");
        click(edit.findViewById(R.id.tv_submit));
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The password is still the one set at login after the rejected code.
        assertEquals("abc12345", user.get("password"));

        ((EditText) edit.findViewById(R.id.et_code)).setText(server.codeSentTo(PHONE));
        click(edit.findViewById(R.id.tv_submit));
        Wait.until(edit::isFinishing);
        assertEquals("newpass123", user.get("password"));
    }

    @Test
    public void payPasswordIsSavedOnlyWhenBothEntriesMatch() {
        AccountManageActivity account = accountScreen();
        click(account.findViewById(R.id.tv_pay_pass));
        SetPayPassActivity set = follow(account, SetPayPassActivity.class);
        click(set.findViewById(R.id.tv_code));
        Wait.until(() -> server.codeSentTo(PHONE) != null);
        settle();   // the code request's reply (its toast, the countdown) lands first
        ((EditText) set.findViewById(R.id.et_code)).setText(server.codeSentTo(PHONE));
        click(set.findViewById(R.id.tv_next));
        EditText first = set.findViewById(R.id.et_password);
        EditText confirm = set.findViewById(R.id.et_password2);
        Wait.until(first::isShown);
        first.setText("135790");
        confirm.setText("135791");
        // idle runs the main looper so the screen reacts to the confirm entry; the mismatch is
        // caught locally, which clears the confirm field and saves nothing.
        idle();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", confirm.getText().toString());
        assertNull(user.get("pay_password"));

        // A matching second entry submits by itself, without a button tap, and the server also
        // sets is_set_pay_pass to 1.
        confirm.setText("135790");
        Wait.until(set::isFinishing);
        assertEquals("135790", user.get("pay_password"));
        assertEquals(1L, ((Number) user.get("is_set_pay_pass")).longValue());
    }
}
