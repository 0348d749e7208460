/*
 * Callbacks a view offers its presenter: show and hide a loading indicator, report an error, and
 * supply the activity or an application context.
 */
package com.selbelor.workerwebsite.base;

import android.app.Activity;
import android.content.Context;

/***
 * 本页面实现的公共方法接口；实现本基类的，本方法可以直接显示弹窗，吐司或错误弹窗。
 *
 * 实现此接口的BaseView都是提供给Presenter调用的 方法；
 * 如做请求显示loading或回调显示进度  转菊花
 *
 */

public interface BaseContract {
    /**
     * 显示加载(执行RXJAVA之前显示加载菊花)
     */
    void loading();

    /**
     * 接口错误弹窗处理
     */
    void showError(String msg);

    /**
     * 关闭等待
     */
    void hide();

    /***
     * 获取当前activity（context）
     */
    Activity getMActivity();

    Context getContext();

}
