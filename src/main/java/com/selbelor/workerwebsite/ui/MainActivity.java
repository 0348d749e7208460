/*
 * Hosts the app's four bottom tabs and acts as the central handler for login and update prompts.
 * initView rebuilds the tab fragments, shows the first tab, asks once for the user agreement and
 * starts the presenter's loads. Tab switching goes through showTab, which hides the current
 * fragment and shows or adds the next one, then checks the matching radio button. EventBus events
 * drive the rest: callAliLogin starts one-key login, and refreshMessageCount reloads the unread
 * count. Results from the presenter come back through the MainContract callbacks: login, message
 * count, forced update and phone binding.
 */
package com.selbelor.workerwebsite.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.onekeylogin.OneKeyLogin;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.ReadAdvertiseBean;
import com.selbelor.workerwebsite.model.UpdateBean;
import com.selbelor.workerwebsite.ui.fourpage.FourFragment;
import com.selbelor.workerwebsite.ui.login.bind.BindPhoneActivity;
import com.selbelor.workerwebsite.ui.login.def_login.LoginActivity;
import com.selbelor.workerwebsite.ui.mainpage.FirstFragment;
import com.selbelor.workerwebsite.ui.secondpage.SecondFragment;
import com.selbelor.workerwebsite.ui.thirdpage.ThirdFragment;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.ClipBoardUtil;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.PublishFullScreenDialog;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.selbelor.workerwebsite.views.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：四个底部标签、发布入口、隐私同意和全局登录请求
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract {

    FrameLayout flContainer;
    RadioButton radio1;
    RadioButton radio2;
    RadioButton radio3;
    RadioButton radio4;
    RadioGroup radios;
    FrameLayout flPublish;
    RelativeLayout flBottom;

    /**
     * Slot i holds the page for radio button i+1 and is filled in initView before the first
     * showTab.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Starts at -1, so the first showTab has no tab to hide.
     */
    private int currentTab = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        // Tabs that the system restored after a re-creation are dropped, as new ones replace them.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container) {
                restored.remove(fragment);
            }
        }
        // The removal must finish before showTab(0) adds the new fragments, or the restored and
        // new tabs would both sit in fl_container.
        restored.commitNow();
        fragments[0] = new FirstFragment();
        fragments[1] = new SecondFragment();
        fragments[2] = new ThirdFragment();
        fragments[3] = new FourFragment();
        showTab(0);
        // The agreement dialog appears until its key is stored. Accepting stores "1", runs
        // MyApp.initThree and asks FirstFragment for permissions; the cast holds because slot 0
        // was just filled.
        if (!SpUtil.getInstance(mContext).existKey(Params.userDialog)) {
            SimpleDialog userDialog = new SimpleDialog(mContext, getStr(R.string.userDialogText), true);
            userDialog.setResultListener(() -> {
                SpUtil.getInstance(mContext).putString(Params.userDialog, "1");
                MyApp.initThree();
                ((FirstFragment) fragments[0]).initPermission();
            });
            userDialog.show();
        }
        // System parameters are fetched only when none are cached; onMessage reads the one-key
        // login key from them.
        if (MyApp.systemParamBean == null) {
            mPresenter.getSystemParam();
        }
        mPresenter.getUpdate();
        // User info and the unread count need a valid login; the update check does not.
        if (MyApp.checkValid()) {
            mPresenter.getUserInfo();
            mPresenter.getMessageCount();
        }
    }

    @Override
    public void initEvent() {

    }

    private void showTab(int index) {
        // Re-selecting the shown tab does nothing, so no hide/show transaction runs.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // A fragment is added the first time its tab is opened and only shown or hidden after
        // that, so each tab keeps its state.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_container, fragments[index]);
        }
        transaction.commitNow();
        currentTab = index;
        // Maps index to radio id, e.g. showTab(2) checks R.id.radio3, so the radio group stays in
        // step however the tab was reached.
        radios.check(new int[]{R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4}[index]);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio1:
                showTab(0);
                break;
            case R.id.radio2:
                showTab(1);
                break;
            case R.id.radio3:
                showTab(2);
                break;
            case R.id.radio4:
                showTab(3);
                break;
            case R.id.fl_publish:
                // Publishing needs a valid login; otherwise it posts callAliLogin, the event
                // onMessage answers with one-key login.
                if (MyApp.checkValid()) {
                    new PublishFullScreenDialog(mContext).show();
                } else {
                    EventBus.getDefault().post(new EventStrBean(Params.callAliLogin));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventStrBean bean) {
        if (Params.callAliLogin.equals(bean.getText())) {
            // 一键登录：运营商没有给出令牌时转到其他登录方式
            String key = MyApp.systemParamBean == null ? "" : MyApp.systemParamBean.getMobile_auth_key_android();
            OneKeyLogin.getToken(mContext, key, new OneKeyLogin.TokenListener() {
                @Override
                public void onToken(String token) {
                    // The token is sent to the presenter together with the current clipboard
                    // content.
                    mPresenter.login(token, ClipBoardUtil.paste());
                }

                @Override
                public void onFailed(String reason) {
                    // Any failure to get a carrier token opens the normal LoginActivity instead.
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        } else if ("refreshMessageCount".equals(bean.getText()) && MyApp.checkValid()) {
            mPresenter.getMessageCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readAdvertise(ReadAdvertiseBean bean) {
        mPresenter.readAdvertise(bean.getAd_id());
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // The stored login is replaced before the events go out, so subscribers to refreshToken
        // and loginSuccess see the new data. Every other screen is then closed and the count
        // reloaded.
        WUtils.refreshLoginBean(bean);
        EventBus.getDefault().post(new EventStrBean("refreshToken"));
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        AppControl.getInstance().finishAllButMain();
        mPresenter.getMessageCount();
    }

    @Override
    public void showMessageCount(MessageCountBean data) {
        // The count is cached in MyApp for screens created later and posted for the screens
        // already listening.
        MyApp.unreadMessageCount = data;
        EventBus.getDefault().post(data);
    }

    @Override
    public void mustUpdate(UpdateBean data) {
        // Only forced updates (must == 1) with a download URL show a dialog; anything else is
        // ignored here.
        if (data == null || data.getUrl() == null || data.getMust() != 1) {
            return;
        }
        UpdateDialog updateDialog = new UpdateDialog(mContext, data);
        updateDialog.setUpdateListener(() -> WUtils.downloadForWebView(mContext, data.getUrl()));
        updateDialog.show();
    }

    @Override
    public void toBind(int type, String name, String head, String openID, String session, String gender) {
        // Hands the third-party profile to BindPhoneActivity with tag "main"; the session value
        // travels under the key "unionId".
        Intent intent = new Intent(mContext, BindPhoneActivity.class);
        intent.putExtra("tag", "main");
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("head", head);
        intent.putExtra("openId", openID);
        intent.putExtra("unionId", session);
        intent.putExtra("gender", gender);
        startActivity(intent);
    }
}
