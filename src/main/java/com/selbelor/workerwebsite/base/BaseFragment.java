/*
 * Base class for presenter-backed fragments built on LazyLoadFragment. The root view is inflated
 * and bound once, then reused on later onCreateView calls. loadData runs on first visibility, and
 * initEvent runs each time the fragment becomes visible. Loading and hide are forwarded to the
 * host BaseActivity. onDestroy, not onDestroyView, releases the binding, presenter and EventBus
 * registration.
 */
package com.selbelor.workerwebsite.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nukc.stateview.StateView;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends BasePresenter> extends LazyLoadFragment implements BaseContract {
    public String TAG = this.getClass().getSimpleName();
    private View rootView;
    public BaseActivity myContext;
    protected StateView mStateView;
    protected T mPresenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens here because the bound view is kept across view recreation.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        rootView = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        myContext = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse, the cached view is first removed from its old parent, because a view can have
        // only one parent and adding it again while attached would fail. initView runs in both
        // cases.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // StateView goes into the view returned by getStateViewRoot, which subclasses may
            // override, with page_net_error as its retry layout.
            mStateView = StateView.inject(getStateViewRoot());
            if (mStateView != null) {
                mStateView.setRetryResource(R.layout.page_net_error);
            }

            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        initView(rootView);
        return rootView;
    }

    public View getStateViewRoot() {
        return rootView;
    }

    public String getStr(int id) {
        return getResources().getString(id);
    }

    public void toastS(String msg) {
        if (!TextUtils.isEmpty(msg) && !msg.equals("暂无数据")) {
            // Shows a toast only while the fragment is visible, so hidden pages stay silent.
            if (isFragmentVisible()) {
                UIUtils.showToast(msg);
            }
        }
    }

    //////////////////////////////////////接口方法
    @Override
    public void loading() {
        myContext.loading();
    }

    @Override
    public void showError(String msg) {
        hide();
        toastS(msg);
        // Refresh and load-more are both stopped here, as in the activity version.
        if (rootView.findViewById(R.id.refresh) != null) {
            SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            refresh.finishRefresh(false);
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void hide() {
        myContext.hide();
    }

    @Override
    public Activity getMActivity() {
        return myContext;
    }

    @Override
    public Context getContext() {
        return MyApp.getContext();
    }

    //懒加载
    @Override
    protected void onFragmentFirstVisible() {
        // Called once, on first visibility, so pages that are never shown never load data.
        loadData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            initEvent();
        }
    }
    //////////////////////////////////////接口方法


    protected abstract void loadData();

    protected abstract T createPresenter();

    public abstract void initView(View view);

    public abstract int getLayout();

    public abstract void initEvent();

    @Subscribe
    public void getEvent(EventStrBean eventStrBean) {

    }

}
