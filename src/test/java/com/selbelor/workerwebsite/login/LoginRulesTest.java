/*
 * Checks that each login path refuses bad input. Some checks happen on the screen before any
 * request: empty fields, password length, phone format and an empty code. Others come back from
 * the server: a wrong password, a wrong code or an unknown carrier token. It also checks the
 * update dialog, both when an update is forced and when the published version is not newer. The
 * latest toast text is the signal throughout: local refusals are asserted at once, while server
 * refusals are polled with Wait.until and toastIs.
 */
package com.selbelor.workerwebsite.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.onekeylogin.OneKeyLogin;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;
import com.selbelor.workerwebsite.ui.login.register.RegisterActivity;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.views.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.LoginEndpoints;

/** The rules the login screens rest on: what the screens check, what the stand-in refuses. */
public class LoginRulesTest extends LoginAppTest {

    /**
     * Calling equals on the expected text means a null latest toast just yields false instead of
     * throwing, which suits polling before any toast appears.
     */
    private static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginChecksFieldsThenTheStoredPassword() {
        server.createUser("13800000011", "abc12345");
        AccountLoginActivity login = start(AccountLoginActivity.class);
        // With both fields empty, the account field is checked first.
        click(login, R.id.tv_login);
        assertEquals("请输入您的账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, "13800000011");
        // Seven characters fail the 8-20 length rule on the screen, so no request is made and the
        // toast is already there.
        type(login, R.id.et_pass, "abc1234");
        click(login, R.id.tv_login);
        assertEquals("密码长度为8-20个字符", ShadowToast.getTextOfLatestToast());
        // Eight characters pass the length rule but not the stored password, so this refusal needs
        // a server reply and is polled.
        type(login, R.id.et_pass, "abc12399");
        click(login, R.id.tv_login);
        Wait.until(() -> toastIs("手机号或密码错误"));
        assertFalse(MyApp.checkValid());
    }

    @Test
    public void registerNeedsAWellFormedPhoneAndTheCodeSentToIt() {
        RegisterActivity register = start(RegisterActivity.class);
        // Seven digits fail the phone format check before any code is requested.
        type(register, R.id.et_phone, "1380000");
        click(register, R.id.tv_get_code);
        Wait.until(() -> toastIs("手机号格式不正确"));
        enterSmsCode(register, "13800000012");
        // Appending "9" makes sure the typed code differs from the one actually sent.
        type(register, R.id.et_code, server.codeSentTo("13800000012") + "9");
        type(register, R.id.et_pass, "abc12345");
        click(register, R.id.tv_register);
        Wait.until(() -> toastIs("验证码错误"));
        // An empty code is refused on the screen, without a request.
        type(register, R.id.et_code, "");
        click(register, R.id.tv_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts may create the user.
        assertNull(server.user("13800000012"));
    }

    @Test
    public void oneClickTokenTheServerDoesNotKnowLogsNobodyIn() {
        // A token the server was never told to accept.
        OneKeyLogin.setTestToken("forged-token");
        start(MainActivity.class);
        EventBus.getDefault().post(new EventStrBean(Params.callAliLogin));
        Wait.until(() -> toastIs("一键登录失败，请使用其他方式登录"));
        assertFalse(MyApp.checkValid());
    }

    @Test
    public void forcedUpdateAtStartCannotBeDismissedAndAnOlderOneIsNotOffered() {
        // publishVersion returns the download url; with flag 1 the dialog can't be cancelled,
        // hides tv_cancel, and tv_update opens that url in a browser.
        String url = LoginEndpoints.publishVersion(server, "2.0.0", 1, "installer of 2.0.0".getBytes());
        start(MainActivity.class);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(url, browser.getDataString());

        loginAs("13800000013");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Publishes an older version, so the manual check from settings must only toast that the
        // app is up to date.
        LoginEndpoints.publishVersion(server, "0.9.0", 0, new byte[1]);
        click(start(SettingActivity.class), R.id.ll_version);
        Wait.until(() -> toastIs("已是最新版本"));
    }
}
