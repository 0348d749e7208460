package com.selbelor.workerwebsite.base;

import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the view and the API service, runs requests on the io scheduler and
 * delivers them on the main thread; detachView() cancels every request still running.
 */
public abstract class BasePresenter<V extends BaseContract> {
    public String TAG = this.getClass().getSimpleName();
    protected V mView;
    protected ApiService mApiService;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        this.mView = view;
        this.mApiService = ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Raw types on purpose: some callers pair an Observable and a Subscriber of different
     * BaseResponse parameterisations.
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void detachView() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
        mCompositeSubscription = null;
    }
}
