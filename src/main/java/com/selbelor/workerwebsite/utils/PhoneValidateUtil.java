/*
 * Runs a verification-code countdown on a view. It disables the view, shows the seconds left once
 * a second, and on completion re-enables it with its idle label. Both startTime overloads build
 * the same RxJava chain and differ only in length. Each ties its subscription to the view through
 * disposeOnDetach, so detaching the view stops the timer. Because Button extends TextView, the
 * 60-second overload is chosen only when the argument's static type is Button.
 */
package com.selbelor.workerwebsite.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 验证码获取工具类
 */

public class PhoneValidateUtil {
    public static void startTime(final Button btnGetCode) {
        // interval emits 0, 1, 2 and so on, and take(59) keeps 0 to 58. map therefore shows 60 at
        // once and counts down to 2 after 58 seconds, then the stream completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(59)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//设置切换线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the thread that calls startTime, not after
                        // observeOn, so the caller must be on the main thread for this view call.
                        btnGetCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    private View.OnAttachStateChangeListener detachListener;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The view is already disabled when this runs. The returned listener is
                        // kept so that onComplete can unregister it.
                        detachListener = disposeOnDetach(btnGetCode, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        btnGetCode.setText("剩余" + aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Removing the listener means a later detach no longer disposes a finished
                        // stream. If the view detaches mid-count, the stream is disposed and this
                        // never runs, so the view stays disabled with its last count text.
                        btnGetCode.removeOnAttachStateChangeListener(detachListener);
                        btnGetCode.setEnabled(true);
                        btnGetCode.setText("获取验证码");
                    }
                });
    }

    public static void startTime(final TextView tvGetCode) {
        // This is the same chain with 119 ticks, so the text runs from 120 down to 2.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(119)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 120 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//设置切换线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        tvGetCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    private View.OnAttachStateChangeListener detachListener;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        detachListener = disposeOnDetach(tvGetCode, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        tvGetCode.setText("剩余" + aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.removeOnAttachStateChangeListener(detachListener);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }
                });
    }

    /**
     * The listener disposes d and unregisters itself when the view leaves its window. A view that
     * is not yet attached triggers it only after a later attach and detach.
     */
    private static View.OnAttachStateChangeListener disposeOnDetach(final View view, final Disposable d) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                d.dispose();
            }
        };
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }
}
