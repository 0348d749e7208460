/*
 * Base class for presenter-backed activities that fixes the setup order of every screen. It
 * registers with AppControl, creates the presenter, inflates and binds the layout, makes the
 * loading dialog and registers on EventBus. Then it pads the title bar for a transparent status
 * bar and calls initView. initEvent runs on each resume, and onDestroy detaches the presenter,
 * unregisters and removes the activity from AppControl. It also answers the BaseContract calls a
 * presenter makes, and leaves for the login screen when an "exitToLogin" event arrives.
 */
package com.selbelor.workerwebsite.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseContract {
    public String TAG = this.getClass().getSimpleName();
    public BaseActivity mContext = this;
    protected T mPresenter;
    protected LoadingDialog loadingDialog;


    /**
     * Sticky, so an "exitToLogin" posted before this activity registered is still delivered when
     * it registers in onCreate. Every activity created while the event stays sticky handles it on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void exit(EventStrBean eventStrBean) {
        if ("exitToLogin".equals(eventStrBean.getText())) {

            LogUtil.e("强制退出信息" + eventStrBean.getText());
            hide();
            WUtils.exitToLogin(mContext);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppControl.getInstance().addActivity(this);
        // The presenter exists before the layout is set and before initView runs, so subclasses
        // can use it there.
        mPresenter = createPresenter();

        setContentView(getLayout());
        ButterKnife.bind(this);
        View decorView = getWindow().getDecorView();
        int barHeight = SpUtil.getInstance(mContext).getInt("statusBarHeight");

        // Made before registering: a sticky "exitToLogin" reaches exit() at once, and exit() hides
        // this dialog.
        loadingDialog = new LoadingDialog(mContext);
        // EventBus throws if the same object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LogUtil.d("获取到的状态栏高为" + barHeight);
        // Only the first one found of ll_title, ll_search and rl_title, checked in that order, is
        // extended.
        LinearLayout title = decorView.findViewById(R.id.ll_title);
        LinearLayout search = decorView.findViewById(R.id.ll_search);
        RelativeLayout rlTitle = decorView.findViewById(R.id.rl_title);

        if (title != null) {
            // Waits for the first layout so the measured height is known, then grows the bar by
            // the status-bar height and uses that as top padding. For example, a 48 px bar under a
            // 24 px status bar becomes 72 px tall with 24 px top padding. The listener removes
            // itself; otherwise every later layout pass would add another 24 px.
            title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtil.d("设置的高度为" + (title.getHeight() + barHeight));
                    ViewGroup.LayoutParams params = title.getLayoutParams();
                    params.height = title.getHeight() + barHeight;
                    title.setLayoutParams(params);
                    title.setPadding(title.getPaddingLeft(), barHeight, title.getPaddingRight(), title
                            .getPaddingBottom());

                    title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else if (search != null) {
            search.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtil.d("设置的高度为" + (search.getHeight() + barHeight));
                    ViewGroup.LayoutParams params = search.getLayoutParams();
                    params.height = search.getHeight() + barHeight;
                    search.setLayoutParams(params);
                    search.setPadding(search.getPaddingLeft(), barHeight, search.getPaddingRight(), search
                            .getPaddingBottom());

                    search.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else if (rlTitle != null) {
            rlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtil.d("设置的高度为" + (rlTitle.getHeight() + barHeight));
                    ViewGroup.LayoutParams params = rlTitle.getLayoutParams();
                    params.height = rlTitle.getHeight() + barHeight;
                    rlTitle.setLayoutParams(params);
                    rlTitle.setPadding(rlTitle.getPaddingLeft(), barHeight, rlTitle.getPaddingRight(), rlTitle
                            .getPaddingBottom());

                    rlTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        WUtils.changeStatusBarColor(mContext, R.color.transparent);
        WUtils.setAndroidNativeLightStatusBar(mContext, true);

        // Runs last, after ButterKnife binding, so bound views and the presenter are ready.
        initView();
    }


    public abstract int getLayout();

    protected abstract T createPresenter();

    public abstract void initView();

    public abstract void initEvent();

    public void shut(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not once, so subclass code here must tolerate repeats.
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppControl.getInstance().removeActivity(this);
    }


    public String getStr(int id) {
        return getResources().getString(id);
    }

    public void toastS(String msg) {
        // Null, empty and the fixed no-data text are never shown as a toast.
        if (!TextUtils.isEmpty(msg) && !msg.equals("暂无数据")) {
            UIUtils.showToast(msg);
        }
    }

    //////////////////////////////////////接口方法
    @Override
    public void loading() {
        // The dialog appears only when WUtils reports the app is not in the background.
        if (!WUtils.isBackground(mContext)) {
            loadingDialog.showLoading();
        }

    }

    @Override
    public void showError(String msg) {
        hide();
        toastS(msg);

        // When the layout has a view with id refresh, both refresh and load-more end as failed so
        // its spinners stop.
        if (findViewById(R.id.refresh) != null) {
            SmartRefreshLayout refresh = findViewById(R.id.refresh);
            refresh.finishLoadMore(false);
            refresh.finishRefresh(false);
        }
    }

    @Override
    public void hide() {
        loadingDialog.hideLoading();
    }

    @Override
    public Activity getMActivity() {
        return mContext;
    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity; use getMActivity when an activity is
        // needed.
        return MyApp.getContext();
    }
    //////////////////////////////////////接口方法
}
