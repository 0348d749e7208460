/*
 * Requests hot search words and hands the list to the SearchHistoryContract view on code 1, or
 * shows the server message for any other code. Transport failures show a fixed message and log the
 * exception text.
 */
package com.selbelor.workerwebsite.ui.common.search.backup;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import rx.Subscriber;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract> {

    private final int currentPage = 1;

    public SearchHistoryPresenter(SearchHistoryContract contract) {
        super(contract);
    }

    void getHotSearch(){
        // Page and size are passed as literals, 1 and 10, so each call fetches the same first ten
        // hot words.
        addSubscription(mApiService.getHotWords(1,10), new Subscriber<BaseResponse<HotWordsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<HotWordsBean> datas) {
                // Unlike SearchPresenter, no code posts an exitToLogin event here; every code
                // other than 1 just shows the message.
                if (1 == datas.getCode()) {
                    mView.hide();

                    mView.showHotSearch(datas.getData().getData());

                } else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }
}
