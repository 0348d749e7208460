/*
 * Fetches paged shop lists of two kinds and sends collect requests, handing each result to the
 * MaterialContract view. Both list requests read and advance one page counter, which only
 * resetPage sets back to 1, so a caller starting a new query must reset first. Every request goes
 * through addSubscription. A thrown error shows a fixed message and logs it, response code 1 hides
 * the view's indicator and forwards the data, and any other code shows the server's message.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import rx.Subscriber;

public class MaterialPresenter extends BasePresenter<MaterialContract> {
    /**
     * Page asked for by the next list request. getMaterialList and getCompanyList share it, so a
     * success in either one advances the page the other requests next.
     */
    private int currentPage=1;
    public MaterialPresenter(MaterialContract view) {
        super(view);
    }

    public void resetPage(){
        currentPage=1;
    }
    /**
     * Loads the next material page; the literal "2" in the third position is what separates it
     * from getCompanyList, which sends "1". Example: after resetPage, two successes request pages
     * 1 then 2 and leave currentPage at 3.
     */
    void getMaterialList(String q, String area, String sort, String catid)
    {
        addSubscription(mApiService.getShopList(currentPage,10,"2",sort,q,area,"",catid,""), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> response) {
                if(1==response.getCode()){
                    mView.hide();
                    mView.getMaterialListSuccess(response.getData().getData());
                    // Advanced only on success, so a failed call or an error code makes the next
                    // call request the same page again.
                    currentPage++;
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * status is sent unchanged. position is not sent and is only echoed back to the view so it can
     * update that row.
     */
    void collect(int position, int shopId, String status)
    {
        addSubscription(mApiService.collect(String.valueOf(shopId),status), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> response) {
                if(1==response.getCode()){
                    mView.hide();
                    mView.collect(response.getData(),position);
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void getCompanyList(String q, String area, String sort, String catid)
    {
        addSubscription(mApiService.getShopList(currentPage,10,"1",sort,q,area,"",catid,""), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> response) {
                if(1==response.getCode()){
                    mView.hide();
                    mView.getCompanyListSuccess(response.getData().getData());
                    currentPage++;
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
