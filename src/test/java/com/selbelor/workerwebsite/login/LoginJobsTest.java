/*
 * Drives the login, registration, password-reset, city-picking and app-update screens end to end
 * under Robolectric, checking both where the UI ends up and what the server recorded. Each test
 * first seeds the server or the device: a user, an accepted carrier token, a published version,
 * clipboard text or a third-party identity. It then steps through the screens with the
 * LoginAppTest helpers and polls with Wait.until for the asynchronous replies. The login state
 * lives in MyApp's static fields, so tests read MyApp.token and MyApp.loginBean and compare them
 * against the user record the server keeps for that phone.
 */
package com.selbelor.workerwebsite.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onekeylogin.OneKeyLogin;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;
import com.selbelor.workerwebsite.ui.login.bind.BindPhoneActivity;
import com.selbelor.workerwebsite.ui.login.def_login.LoginActivity;
import com.selbelor.workerwebsite.ui.login.forget.ForgetPassActivity;
import com.selbelor.workerwebsite.ui.login.phone.PhoneLoginActivity;
import com.selbelor.workerwebsite.ui.login.register.RegisterActivity;
import com.selbelor.workerwebsite.ui.login.select_city.SelectCityActivity;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.upload.UpdateService;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.selbelor.workerwebsite.views.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import stubserver.LoginEndpoints;

/** The app's start, login, registration, password, city and update. */
public class LoginJobsTest extends LoginAppTest {

    @Test
    public void a1ConsentIsSavedAndLocationPermissionsAsked() {
        // Clicks tv_sure on every SimpleDialog shown so far, accepting the startup dialog, which
        // is expected to store "1" under Params.userDialog.
        MainActivity main = start(MainActivity.class);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SimpleDialog) {
                dialog.findViewById(R.id.tv_sure).performClick();
            }
        }
        assertEquals("1", SpUtil.getInstance(main).getString(Params.userDialog));
        // The location permission request arrives only after the dialog is accepted and on a later
        // tick, so the test polls for it before reading its permission list.
        Wait.until(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // the home tab's requests land before the test ends
        Wait.until(() -> texts(main).containsAll(Arrays.asList("附近招工", "会员特惠", "大家都在搜：木工")));
    }

    @Test
    public void a2LoginWithPasswordWhenNoOneClickToken() {
        server.createUser("13800000002", "abc12345");
        start(MainActivity.class);
        // Posting callAliLogin on the default EventBus starts one-click login; with no carrier
        // token set in this test, the flow is expected to land on LoginActivity, which open()
        // picks up.
        EventBus.getDefault().post(new EventStrBean(Params.callAliLogin));
        LoginActivity choose = open(LoginActivity.class);
        click(choose, R.id.tv_account_login);
        AccountLoginActivity login = open(AccountLoginActivity.class);
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_pass, "abc12345");
        click(login, R.id.tv_login);
        // Login finishes asynchronously, and MyApp.checkValid turning true is the signal; the
        // token must then be the one the server issued to that user.
        Wait.until(MyApp::checkValid);
        assertEquals(server.user("13800000002").get("token"), MyApp.token);
        // A successful login closes both the chooser screen and the password screen.
        assertTrue(login.isFinishing() && choose.isFinishing());
    }

    @Test
    public void a3LoginWithSmsCode() {
        // Starts on the password screen and switches to SMS login; enterSmsCode fills in the phone
        // and the code the server sent to it.
        click(start(AccountLoginActivity.class), R.id.tv_phone_login);
        PhoneLoginActivity phone = open(PhoneLoginActivity.class);
        enterSmsCode(phone, "13800000003");
        click(phone, R.id.tv_login);
        Wait.until(MyApp::checkValid);
        assertEquals(server.user("13800000003").get("token"), MyApp.token);
        assertEquals("13800000003", MyApp.loginBean.getMobile());
    }

    @Test
    public void a4OneClickLoginWithTheCarriersToken() {
        // The server is told to accept this carrier token for the phone and OneKeyLogin is given
        // the same token, so the one-click call resolves to that number; the clipboard text is
        // expected to reach the server as rec_code.
        LoginEndpoints.acceptOneKeyToken(server, "carrier-token-4", "13800000004");
        OneKeyLogin.setTestToken("carrier-token-4");
        copyToClipboard("REC4");
        start(MainActivity.class);
        EventBus.getDefault().post(new EventStrBean(Params.callAliLogin));
        Wait.until(MyApp::checkValid);
        assertEquals("13800000004", MyApp.loginBean.getMobile());
        assertEquals("REC4", server.user("13800000004").get("rec_code"));
        // the next request carries the new login: the unread counts need it
        Wait.until(() -> MyApp.unreadMessageCount != null);
    }

    @Test
    public void a5WechatLoginBindsAPhoneThenLogsStraightIn() {
        // Seeds what ShareSDK returns for the WeChat platform; the assertions below show the
        // second value stored as union_id and the third used as the nickname.
        ShareSDK.setTestIdentity(Wechat.NAME, "wx-open-5", "wx-union-5", "老王", "");
        click(start(LoginActivity.class), R.id.iv_wechat);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // The agreement link launches WebViewActivity with its url as an extra; started() returns
        // that intent without running the screen.
        click(bind, R.id.tv_user_agreement);
        assertEquals("https://app.jobsite.example/api/v1/articleDetail?type=1",
                started(WebViewActivity.class).getStringExtra("url"));
        enterSmsCode(bind, "13800000005");
        click(bind, R.id.tv_login);
        // On its first login an unbound identity goes through phone binding and ends on
        // SelectCityActivity; the server keeps the identity under third_1.
        started(SelectCityActivity.class);
        assertEquals("wx-union-5", ((Map<?, ?>) server.user("13800000005").get("third_1")).get("union_id"));
        assertEquals("老王", MyApp.loginBean.getNick_name());

        // Emptying MyApp.token logs out locally, so the second WeChat login, now for a bound
        // identity, must log straight in with the stored token and skip BindPhoneActivity.
        MyApp.token = "";
        click(start(LoginActivity.class), R.id.iv_wechat);
        Wait.until(MyApp::checkValid);
        assertEquals(server.user("13800000005").get("token"), MyApp.token);
    }

    @Test
    public void a6RegisterWithTheClipboardsReferralCode() {
        // The clipboard text is expected as the new user's rec_code; R.id.right on the password
        // screen opens registration.
        copyToClipboard("INVITE6");
        click(start(AccountLoginActivity.class), R.id.right);
        RegisterActivity register = open(RegisterActivity.class);
        enterSmsCode(register, "13800000006");
        type(register, R.id.et_pass, "abc12345");
        click(register, R.id.tv_register);
        Wait.until(MyApp::checkValid);
        Map<String, Object> user = server.user("13800000006");
        assertEquals("INVITE6", user.get("rec_code"));
        assertEquals("abc12345", user.get("password"));
        assertEquals(user.get("token"), MyApp.token);
    }

    @Test
    public void a7ResetAForgottenPassword() {
        server.createUser("13800000007", "oldpass123");
        click(start(AccountLoginActivity.class), R.id.tv_forget_pass);
        // The intent the forget link produced is started as is, so its "login" tag reaches
        // ForgetPassActivity.
        Intent intent = started(ForgetPassActivity.class);
        assertEquals("login", intent.getStringExtra("tag"));
        ForgetPassActivity forget = start(ForgetPassActivity.class, intent);
        enterSmsCode(forget, "13800000007");
        type(forget, R.id.et_pass, "newpass123");
        // The count is taken before the reset so that exactly one new toast can be asserted after
        // it.
        int toasts = ShadowToast.shownToastCount();
        click(forget, R.id.tv_reset);
        Wait.until(forget::isFinishing);
        assertEquals("newpass123", server.user("13800000007").get("password"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void a8PickAHotCity() {
        // Passes the "main" tag the activity expects when it is opened from the main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("tag", "main");
        SelectCityActivity select = start(SelectCityActivity.class, intent);
        RecyclerView hot = select.findViewById(R.id.rv_hot);
        // The hot-city list fills from a server reply, so the test waits for all 10 entries; entry
        // 1 is checked by name and then clicked.
        Wait.until(() -> hot.getChildCount() == 10);
        assertEquals("上海", ((TextView) hot.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        hot.getChildAt(1).performClick();
        // One click sets the city and its code on loginBean, returns RESULT_OK, finishes, and adds
        // the name to the recentCity preference.
        assertEquals("上海", MyApp.loginBean.getSelectCity());
        assertEquals("310100", MyApp.loginBean.getSelectCityCode());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        assertTrue(SpUtil.getInstance(select).getString("recentCity").contains("上海"));
    }

    @Test
    public void a8LocationRefusedForGoodShowsTheSettingsDialogThenTheCityList() {
        SelectCityActivity select = start(SelectCityActivity.class);
        // refusePermissions denies the location request; the permissionx dialog then points to the
        // settings, and declining it still lets the city list load with a single recent entry.
        refusePermissions(select);
        assertEquals("您需要去设置中开启定位权限才可正常提供服务",
                ((TextView) inDialog(com.permissionx.guolindev.R.id.messageText)).getText().toString());
        click(inDialog(com.permissionx.guolindev.R.id.negativeBtn));
        RecyclerView recent = select.findViewById(R.id.rv_recent);
        Wait.until(() -> recent.getChildCount() == 1);
        assertEquals("未知", ((TextView) recent.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void a9UpdateFromSettingsDownloadsTheInstaller() throws Exception {
        loginAs("13800000009");
        // The installer bytes are arbitrary; the last assertion compares the downloaded file with
        // them byte for byte.
        byte[] apk = "installer of 1.2.0".getBytes();
        // The third argument is 0 here, while LoginRulesTest passes 1 for an update that can't be
        // dismissed.
        LoginEndpoints.publishVersion(server, "1.2.0", 0, apk);
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted in advance so the download path runs instead of the permission flow
        // tested below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // UpdateService is built by Robolectric and its binder is registered for bindService, so
        // the dialog connects to this real instance and the download actually runs.
        UpdateService service = Robolectric.setupService(UpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(null));

        click(start(SettingActivity.class), R.id.ll_version);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        dialog.findViewById(R.id.tv_update).performClick();
        // A one-element array lets the lambda keep the intent it polls, because a lambda can only
        // capture effectively final locals; started activities that are not ACTION_VIEW are
        // skipped.
        Intent[] install = new Intent[1];
        Wait.until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The intent's data path points at the downloaded file, so reading it checks the whole
        // download.
        assertArrayEquals(apk, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    @Test
    public void a9StorageRefusedOnceExplainsThenUpdatesThroughTheBrowser() {
        loginAs("13800000019");
        LoginEndpoints.publishVersion(server, "1.2.0", 0, "installer".getBytes());
        // With the rationale flag set, the refusal counts as one that should be explained, so
        // permissionx shows its explanation dialog; declining it makes the update button open the
        // .apk url in a browser instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.ll_version);
        refusePermissions(setting);
        assertEquals("更新软件需要申请存储读写权限",
                ((TextView) inDialog(com.permissionx.guolindev.R.id.messageText)).getText().toString());
        click(inDialog(com.permissionx.guolindev.R.id.negativeBtn));
        click(inDialog(R.id.tv_update));
        Intent browser = nextStarted(setting);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith(".apk"));
    }
}
