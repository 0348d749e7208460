/*
 * Loads one category of records page by page and carries out collect and batch-delete requests,
 * reporting results to a BrowseRecordContract view. Each request calls loading(), then subscribes
 * through addSubscription. Code 1 hides loading and delivers data, codes 10001 or 10004 post an
 * "exitToLogin" event, any other code shows the server message, and a transport error shows a
 * fixed network message. The six list loaders share one page counter that moves forward only after
 * a successful page, and resetPage or a successful delete sets it back to 1.
 */
package com.selbelor.workerwebsite.ui.fourpage.browserecord.fragment;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BrowseRecordPresenter extends BasePresenter<BrowseRecordContract> {

    /**
     * 1-based number of the next page to request. All six loaders share it; it is not kept per
     * category.
     */
    private int currentPage = 1;

    public BrowseRecordPresenter(BrowseRecordContract view) {
        super(view);
    }

    /**
     * Call before a refresh so the next load fetches page 1 again. Rows already shown are not
     * cleared here.
     */
    public void resetPage() {
        currentPage = 1;
    }

    /**
     * Example: with currentPage 1, this asks for page 1 with 10 rows, and on success currentPage
     * becomes 2, so the next call asks for page 2. key, areaId and collect are passed straight to
     * the API.
     */
    void getRecruit(String key, String areaId, int collect) {
        mView.loading();
        addSubscription(mApiService.getCollectRecruitList(currentPage, 10, areaId, key, collect), new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The page counter is unchanged on failure, so a retry asks for the same page.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showRecruit(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getWorker(String key, String areaId, int collect) {
        mView.loading();
        addSubscription(mApiService.getCollectWorkerList(currentPage, 10, areaId, key, collect), new Subscriber<BaseResponse<WorkerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showWorker(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getMaterial(int collect) {
        mView.loading();
        // Materials and companies come from the same getCollectCompanyList call and differ only in
        // the "2" passed here versus "1" in getCompany. Both use the shared page counter.
        addSubscription(mApiService.getCollectCompanyList(currentPage, 10, "2", collect), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showMaterial(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getMachine(int collect) {
        mView.loading();
        // The machine and second-hand lists take only page, size and collect, with no key or area
        // filter.
        addSubscription(mApiService.getCollectMachineList(currentPage, 10, collect), new Subscriber<BaseResponse<MachineBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MachineBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showMachine(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getCompany(int collect) {
        mView.loading();
        addSubscription(mApiService.getCollectCompanyList(currentPage, 10, "1", collect), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showCompany(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getSecond(int collect) {
        mView.loading();
        addSubscription(mApiService.getCollectSecondList(currentPage, 10, collect), new Subscriber<BaseResponse<SecondBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SecondBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showSecond(data.getData().getData());
                    currentPage++;
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends id as a string with a fixed "5" argument. posi is not sent; it is handed back to
     * view.collect so the view knows which row to update. currentPage is not touched.
     */
    void collect(int id, int posi) {
        mView.loading();
        addSubscription(mApiService.collect(String.valueOf(id), "5"), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.collect(data.getData(), posi);
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    /**
     * ids is passed to collectMulti exactly as the caller built it.
     */
    void deleteMulti(String ids) {
        mView.loading();
        addSubscription(mApiService.collectMulti(ids), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    // The counter is reset before deleteSuccess, so any reload after the deletion
                    // starts at page 1 instead of skipping rows that moved up.
                    currentPage = 1;
                    mView.deleteSuccess();
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }
}
