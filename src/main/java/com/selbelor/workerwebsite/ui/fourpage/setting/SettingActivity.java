/*
 * Settings screen that shows the app version, cache size, a push-message switch and the Wechat/QQ
 * binding state, and turns row taps into account, binding, privacy, about, cache-clearing, update
 * and logout actions. The presenter fetches bind state, the privacy URL and update info, and hands
 * each back through showBindState, showPrivacy or showUpdate. The update path runs initPermission,
 * then the version check in showUpdate, then showDialog. showDialog stores updateBean before
 * binding UpdateService, so the connection callback can read its URL and must flag. The push
 * switch, onStop and logout all write the "UserISJPush" preference, where "1" means push is on.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.jpush.AliasHelper;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.UpdateBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.about.AboutUsActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.bind.AccountBindActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.manage.AccountManageActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.pushmeal.PushMealActivity;
import com.selbelor.workerwebsite.utils.DataCleanManager;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.upload.UpdateService;
import com.selbelor.workerwebsite.views.dialog.ProgressDialog;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.selbelor.workerwebsite.views.dialog.UpdateDialog;
import com.permissionx.guolindev.PermissionX;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract {
    /**
     * Name of the AppOpsManager method that isNotificationEnabled looks up by reflection; the
     * lookup expects a signature of (int, int, String).
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    /**
     * Name of the static AppOpsManager field whose int value isNotificationEnabled passes as the
     * op code to checkOpNoThrow.
     */
    private static final String OP_POST_NOTIFICATION  = "OP_POST_NOTIFICATION";
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.iv_bind_wechat)
    ImageView ivBindWechat;
    @BindView(R.id.iv_bind_qq)
    ImageView ivBindQq;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.swirch_msg_set)
    Switch swirchMsgSet;
    /**
     * Set by showDialog before the service is bound, because onServiceConnected and the progress
     * callback read its URL and must flag.
     */
    private UpdateBean updateBean;
    /**
     * Taken from the binder in onServiceConnected, so it stays null until the bound service
     * connects.
     */
    public UpdateService service;
    /**
     * True from onServiceConnected until onServiceDisconnected.
     */
    private boolean isBind;
    /**
     * Passed to bindService from showDialog. On connect it starts the APK download and shows a
     * progress dialog that cannot be cancelled, fed by the service's progress callback.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LogUtil.i("ActivityA - onServiceConnected");
            isBind = true;
            UpdateService.MyBinder myBinder = (UpdateService.MyBinder) binder;
            service = myBinder.getService();
            // The file always goes to the same name under Params.SD_PATH; the URL comes from
            // updateBean, which showDialog set before binding.
            service.startDownload(updateBean.getUrl(), Params.SD_PATH + "gonggongwang.apk");
            ProgressDialog progressDialog = new ProgressDialog(mContext);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Each progress value is posted through runOnUiThread before it touches the dialog.
            service.setOnProgressListener(new UpdateService.onProgressListener() {
                @Override
                public void progress(int progress) {
                    if (progressDialog != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(progress);
                                // At 100 the dialog closes unless the update is mandatory (must ==
                                // 1); a mandatory update leaves the dialog up, and since it cannot
                                // be cancelled the user stays on it.
                                if (progress == 100) {
                                    if (updateBean.getMust() == 1){

                                    }else {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("Kathy", "ActivityA - onServiceDisconnected");
            isBind = false;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through SettingActivity_ViewBinding and wires the nine
        // clickable rows to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("设置");
        tvVersion.setText(WUtils.getAppVersionName(mContext));
        //qq微信绑定相关
        ivBindWechat.setVisibility(MyApp.loginBean.getWx_bind_status()==1 ?View.VISIBLE:View.GONE);
        // The Wechat icon was just set from the cached login data; when this request answers,
        // showBindState resets both the Wechat and QQ icons from the server state.
        mPresenter.getBindState();
        String userIdJPush = SpUtil.getInstance(mContext).getString("UserISJPush");
        // A missing or empty stored value counts as enabled, so push starts on until the user
        // turns it off.
        if(TextUtils.isEmpty(userIdJPush)){
            userIdJPush="1";
        }
        swirchMsgSet.setChecked(userIdJPush.equals("1"));
        // The listener is attached after setChecked, so restoring the stored state does not itself
        // call resumePush or stopPush.
        swirchMsgSet.setOnCheckedChangeListener((compoundButton, checked) -> {
            SpUtil.getInstance(mContext).putString("UserISJPush", checked ? "1" : "0");
            if (checked) {
                JPushInterface.resumePush(SettingActivity.this);
            } else {
                JPushInterface.stopPush(SettingActivity.this);
            }
        });

    }
    @Override
    public void initEvent() {
        initCache();
    }


    /**
     * All nine rows share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.tv_exit, R.id.ll_version, R.id.ll_privacy, R.id.ll_about, R.id.ll_account, R.id.ll_cache, R.id.ll_message, R.id.ll_notify, R.id.ll_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account:
                startActivity(new Intent(mContext, AccountManageActivity.class));
                break;
            case R.id.ll_bind:
                // Request code 300 is matched in onActivityResult to refresh the bind icons when
                // the binding screen returns RESULT_OK.
                startActivityForResult(new Intent(mContext, AccountBindActivity.class), 300);
                break;
            case R.id.ll_privacy:
                // The presenter answers through showPrivacy with the URL to open.
                mPresenter.getPrivacy();
                break;
            case R.id.ll_cache:
                // The cache is cleared only after the user confirms in the dialog.
                SimpleDialog cacheDialog = new SimpleDialog(mContext, "是否确定要清除缓存?", true);
                cacheDialog.setResultListener(() -> {
                    clearCache();
                });
                cacheDialog.show();
                break;
            case R.id.ll_about:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.ll_version:
                // The version check starts with the storage permission request; the update lookup
                // follows in its callback.
                initPermission();
                break;
            // A tap on the notify row takes no action.
            case R.id.ll_notify:
                break;
            case R.id.tv_exit:
                SimpleDialog exitDialog = new SimpleDialog(mContext, "您确定要退出登录吗?", true);
                exitDialog.setResultListener(() -> {
                    // The alias is removed using the current login id, before loginBean is
                    // replaced below.
                    AliasHelper.getInstance().removeAlias(String.valueOf(MyApp.loginBean.getId()));
                    // statusBarHeight is read before clearData and written back after it, so it
                    // survives the wipe of every other stored preference.
                    int height=  SpUtil.getInstance(mContext).getInt("statusBarHeight");
                    SpUtil.getInstance(mContext).clearData();
                    SpUtil.getInstance(mContext).putInt("statusBarHeight",height);
                    SpUtil.getInstance(mContext).putString("userDialog", "0");
                    // Puts back the push default "1", which matches how initView treats a missing
                    // value.
                    SpUtil.getInstance(mContext).putString("UserISJPush", "1");
                    // Resets the static login state in MyApp, so the token, user and unread count
                    // no longer belong to the signed-out user.
                    MyApp.loginBean = new LoginBean();
                    MyApp.token = "";
                    MyApp.unreadMessageCount=null;
                    LogUtil.d("退出登录后清空token后" + MyApp.token);
                    // Posts "refreshToken" and then "exitSuccess" as string events for subscribers
                    // to react to.
                    EventBus.getDefault().post(new EventStrBean("refreshToken"));
                    EventBus.getDefault().post(new EventStrBean("exitSuccess"));
                });
                exitDialog.show();
                break;
            case R.id.ll_message:
                startActivity(new Intent(mContext, PushMealActivity.class));
                break;

        }
    }

    private void initPermission() {
        List<String> pCodeList = new ArrayList<>();
        pCodeList.add("android.permission.READ_EXTERNAL_STORAGE");
        pCodeList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        PermissionX.init(this)
                .permissions(pCodeList)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "更新软件需要申请存储读写权限", "好的", "取消");
                })
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "更新软件需要申请存储读写权限", "好的", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    mPresenter.getUpdate();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 matches the request code used when AccountBindActivity is opened.
        if (300 == requestCode) {
            if (resultCode == RESULT_OK) {
                mPresenter.getBindState();
            }
        }

    }

    /**
     * Asks AppOpsManager through reflection whether the app may post notifications. It reads the
     * op code from OP_POST_NOTIFICATION and calls checkOpNoThrow with that code, the app uid and
     * the package name. It returns true only for MODE_ALLOWED; any reflection failure is printed
     * and gives false.
     */
    private boolean isNotificationEnabled() {
        AppOpsManager mAppOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo =getApplicationInfo();
        String pkg = getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW,int.class, int.class, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            return ((int)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    //打开系统设置页
    protected void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent localIntent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(localIntent);
        }
    }

    /**
     * 更新缓存的大小
     */
    public void initCache() {
        try {
            // If measuring throws, the exception is printed and the label keeps its previous text.
            tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存包括内部缓存和外部缓存
     */
    private void clearCache() {
        // The displayed label decides the shortcut: when it reads "0K" nothing is cleared and a
        // toast says there is no cache to clear.
        String cache = tvCache.getText().toString();
        if ("0K".equals(cache)) {
            toastS("暂无缓存可清理");
            return;
        }
        try {
            // Size is measured before and after clearing. The label always shows the after size,
            // but the success toast, which quotes the before size, appears only if the after size
            // reads "0K".
            String cacheBefore = DataCleanManager.getTotalCacheSize(mContext);
            DataCleanManager.clearAllCache(mContext);
            String cacheAfter = DataCleanManager.getTotalCacheSize(mContext);
            tvCache.setText(cacheAfter);
            if ("0K".equals(cacheAfter)) {
                toastS("已清理缓存" + cacheBefore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPrivacy(String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // WebViewActivity receives the page title under "tag" and the page address under "url".
        intent.putExtra("tag", "隐私政策协议");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void showUpdate(UpdateBean bean) {

        // A null URL from the server means no update is offered.
        if (bean.getUrl() == null) {
            toastS("已是最新版本");
            return;
        }
        // Compares the dotted versions part by part, major then minor then patch, and shows the
        // dialog when the server is higher at the first part that differs. Example: server "2.4.0"
        // against local "2.3.9" has equal majors and a higher minor, so the dialog shows. For
        // "2.3.1" against "2.3.1" the check reaches patch, 1 > 1 fails, and the toast says the app
        // is current.
        try {
            String serviceVersion = bean.getVersion();
            String[] serviceVersionList = serviceVersion.split("\\.");
            LogUtil.d("分离后的serviceVersionList = " + Arrays.toString(serviceVersionList));
            String version = WUtils.getAppVersionName(mContext);
            String[] localVersionList = version.split("\\.");
            LogUtil.d("分离后的localVersionList = " + Arrays.toString(localVersionList));
            if (Integer.parseInt(serviceVersionList[0]) < Integer.parseInt(localVersionList[0])) {
                toastS("已是最新版本");
                return;
            } else if (Integer.parseInt(serviceVersionList[0]) == Integer.parseInt(localVersionList[0])) {
                if (Integer.parseInt(serviceVersionList[1]) < Integer.parseInt(localVersionList[1])) {
                    toastS("已是最新版本");
                    return;
                } else if (Integer.parseInt(serviceVersionList[1]) == Integer.parseInt(localVersionList[1])) {
                    if (Integer.parseInt(serviceVersionList[2]) > Integer.parseInt(localVersionList[2])) {
                        showDialog(bean);
                    } else {
                        toastS("已是最新版本");
                    }
                } else {
                    showDialog(bean);
                }
            } else {
                showDialog(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores bean for the service connection, then shows the update dialog. On confirm it chooses
     * a download path, and it closes the dialog unless must == 1.
     */
    public void showDialog(UpdateBean bean) {
        updateBean = bean;
        UpdateDialog updateDialog = new UpdateDialog(mContext, bean);
        updateDialog.setUpdateListener(() -> {
            //如果申请了存储读写权限
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(mContext, UpdateService.class);
                intent.putExtra("apkUrl", bean.getUrl());
                // BIND_AUTO_CREATE creates the service if it is not already running; the download
                // then starts in conn.onServiceConnected.
                bindService(intent, conn, Context.BIND_AUTO_CREATE);
            } else {
                WUtils.downloadForWebView(mContext, bean.getUrl());
            }
            if (bean.getMust() != 1) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    @Override
    public void showBindState(BindStateBean bean) {
        // type_1 drives the Wechat icon and type_2 the QQ icon; only the value 1 shows an icon,
        // and any other value hides it.
        ivBindWechat.setVisibility(bean.getType_1() == 1 ? View.VISIBLE : View.GONE);
        ivBindQq.setVisibility(bean.getType_2() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the switch state again when the screen stops, using the same "1"/"0" encoding as
        // the listener.
        String isAllowJPush =swirchMsgSet.isChecked()?"1":"0";
        SpUtil.getInstance(mContext).putString("UserISJPush",isAllowJPush);
    }
}
