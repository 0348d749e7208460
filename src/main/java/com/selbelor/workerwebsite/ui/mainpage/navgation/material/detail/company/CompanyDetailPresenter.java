/*
 * Drives a shop detail screen by loading the shop's details, a short case list and a paged list of
 * other shops, fetching a phone number, and sending collect requests for the shop or for a row of
 * the other list. getCall, collect and likeCollect turn shop_type into a request type code before
 * sending, while getLike uses its own mapping. Code 1 forwards data to the view, codes 10001 and
 * 10004 post "exitToLogin" on the default EventBus, and other codes show the server message. Only
 * getCall, collect and getDetail start the view's loading indicator.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailContract>{

    /**
     * Next page for getLike. It starts at 1, grows by one for each successful getLike and is never
     * reset in this class.
     */
    private int currentPae=1;
    public CompanyDetailPresenter(CompanyDetailContract view) {
        super(view);
    }
    /**
     * Maps shop_type 1, 2 and 3 to request type 3, 5 and 4 before calling the API. Any other value
     * is sent as is, so shop_type 7 sends "7".
     */
    void getCall(String user_id, String shop_id, final int shop_type)
    {
        mView.loading();
        int type=shop_type;
        switch (shop_type){
            case 1:
                type=3;
                break;
            case 2:
                type=5;
                break;
            case 3:
                type=4;
                break;
        }
        addSubscription(mApiService.call(user_id,String.valueOf(type),shop_id), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> response) {
                if(1==response.getCode()){
                    mView.hide();
                    mView.getCallSuccess(response.getData());
                    // Posted after the number reaches the view, so subscribers to "refreshUser"
                    // hear of each successful call.
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                }else if(10001==response.getCode()||10004==response.getCode()){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else if(30001==response.getCode()){
                    mView.hide();
                    mView.coinLack();
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * Uses the same shop_type mapping as getCall, then sends a collect request for this shop. The
     * view's collect callback gets the result with no row position, unlike likeCollect.
     */
    void collect(int shop_id, int shop_type)
    {

        mView.loading();
        int type=shop_type;
        switch (shop_type){
            case 1:
                type=3;
                break;
            case 2:
                type=5;
                break;
            case 3:
                type=4;
                break;
        }
        addSubscription(mApiService.collect(String.valueOf(shop_id),String.valueOf(type)), new Subscriber<BaseResponse<CollectBean>>() {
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
                    mView.collect(response.getData());
                }else if(10001==response.getCode()||10004==response.getCode()){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * Fetches the shop's detail for user_id and logs the raw response before its code is checked.
     */
    void getDetail(int shop_id, int user_id)
    {
        mView.loading();
        addSubscription(mApiService.getShopDetail(shop_id,user_id), new Subscriber<BaseResponse<CompanyDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyDetailBean> response) {
                LogUtil.d("獲取店鋪詳情"+response.toString());
                if(1==response.getCode()){
                    mView.hide();
                    mView.showDetail(response.getData());
                }else if(10001==response.getCode()||10004==response.getCode()){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * Maps shop_type 1 to 2 and 2 to 1, leaving others such as 3 unchanged, then requests page
     * currentPae of shops of that type. Example: shop_type 1 on the first call requests page 1
     * with type "2", and currentPae then becomes 2.
     */
    void getLike(int shop_id, int shop_type)
    {
        int type=shop_type;
        switch (shop_type){
            case 1:
                type=2;
                break;
            case 2:
                type=1;
                break;
        }
        // The positions that MaterialPresenter fills with sort, q, area and catid are empty here,
        // and the last position, which is empty there, carries shop_id.
        addSubscription(mApiService.getShopList(currentPae,10,String.valueOf(type),"","","","","",String.valueOf(shop_id)), new Subscriber<BaseResponse<CompanyBean>>() {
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
                    mView.showLike(response.getData().getData());
                    currentPae++;
                }else if(10001==response.getCode()||10004==response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * Sends a collect request for a shop in the recommended list, using getCall's mapping of 1, 2
     * and 3 to 3, 5 and 4. position is not sent and comes back with the result so the view can
     * update that row.
     */
    void likeCollect(int shop_id, int shop_type1, int position)
    {
        int type=shop_type1;
        switch (shop_type1){
            case 1:
                type=3;
                break;
            case 2:
                type=5;
                break;
            case 3:
                type=4;
                break;
        }
        addSubscription(mApiService.collect(String.valueOf(shop_id),String.valueOf(type)), new Subscriber<BaseResponse<CollectBean>>() {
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
                    mView.likeCollect(response.getData(),position);
                }else if(10001==response.getCode()||10004==response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    /**
     * Always requests page 1 with the literal 3 in the second position, unlike getLike, which
     * pages through currentPae.
     */
    void getCaseList(int shop_id)
    {
        addSubscription(mApiService.getCaseList(1,3,shop_id), new Subscriber<BaseResponse<CaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CaseBean> response) {
                if(1==response.getCode()){
                    mView.hide();
                    mView.showCase(response.getData().getData());
                }else if(10001==response.getCode()||10004==response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
