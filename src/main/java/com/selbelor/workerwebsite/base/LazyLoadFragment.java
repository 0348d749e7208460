package com.selbelor.workerwebsite.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Lazy loading: onFragmentFirstVisible() runs once, the first time the fragment is shown;
 * onFragmentVisibleChange(boolean) runs on every change. Visibility comes from the ViewPager's
 * setUserVisibleHint and from show/hide (onHiddenChanged); a fragment that receives neither is
 * visible once its view exists.
 */
public abstract class LazyLoadFragment extends Fragment {
    private boolean isFragmentVisible;
    private boolean isFirstVisible = true;
    private View rootView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated reads it.
        if (rootView == null) {
            return;
        }
        changeVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint() && !isHidden()) {
                changeVisible(true);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView == null) {
            return;
        }
        changeVisible(!hidden && getUserVisibleHint());
    }

    private void changeVisible(boolean visible) {
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    /**
     * First time the fragment is visible: load its data here.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Every change of visibility, including the first.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }
}
