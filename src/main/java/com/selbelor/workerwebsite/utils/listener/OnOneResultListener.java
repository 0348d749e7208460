package com.selbelor.workerwebsite.utils.listener;

/**
 * Row picked in a one-column pop-up.
 */
public interface OnOneResultListener {
    void oneResult(int position);

    void dismissLoading();
}
