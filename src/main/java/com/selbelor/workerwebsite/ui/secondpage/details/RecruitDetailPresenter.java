/*
 * Drives the recruitment detail screen. It fetches one posting, pages through related postings,
 * requests a phone contact and marks a posting as a favourite, each as an RxJava subscription
 * whose result goes to the RecruitDetailContract view. Each response uses code 1 for success and
 * codes 10001 or 10004 to post "exitToLogin" on the default EventBus; other codes show the server
 * message. currentPage is never reset here, so it lasts as long as the presenter.
 */
package com.selbelor.workerwebsite.ui.secondpage.details;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.RecruitDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract> {

  public RecruitDetailPresenter(RecruitDetailContract recruitDetailContract) {
    super(recruitDetailContract);
  }

  /**
   * Page number for getBottom only. It starts at 1 and grows by one per successful response, so
   * repeated calls walk forward through the results.
   */
  private int currentPage = 1;


  /**
   * 招工详情
   */

  void getDetail(String id) {

    mView.loading();

    addSubscription(mApiService.getRecruitDetail(id), new Subscriber<BaseResponse<RecruitDetailBean>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.showError("网络连接异常");
        // Logs both the stack trace and a prefixed message; the prefix tells which request failed.
        e.printStackTrace();
        LogUtil.e("获取招工详情" + e.getLocalizedMessage());
      }

      @Override
      public void onNext(BaseResponse<RecruitDetailBean> baseResponse) {

        if (1 == baseResponse.getCode()) {
          mView.hide();
          mView.showDetail(baseResponse.getData());
        } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
          EventBus.getDefault().post(new EventStrBean("exitToLogin"));
        } else {
          mView.showError(baseResponse.getMsg());
        }

      }
    });
  }

  /**
   * 招工详情-猜你喜欢
   */


  void getBottom(String province, String city, String direct, String keyword) {

    // Unlike the other requests, this one shows no loading state. It puts the location and keyword
    // arguments in the last four positions and empty strings everywhere else.
    addSubscription(mApiService.getRecruitList(currentPage, 10, "", "", "", "", "", "", "", "", province, city, direct, keyword), new Subscriber<BaseResponse<RecruitBean>>() {
      @Override
      public void onCompleted() {


      }

      @Override
      public void onError(Throwable e) {
        mView.showError("网络连接异常");
        e.printStackTrace();
        LogUtil.e("获取招工猜你喜欢" + e.getLocalizedMessage());
      }

      @Override
      public void onNext(BaseResponse<RecruitBean> baseResponse) {

        if (1 == baseResponse.getCode()) {

          mView.hide();
          mView.showSimilar(baseResponse.getData().getData());
          // Advanced only on success, so for example after two successful calls the third asks for
          // page 3.
          currentPage++;

        } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
          EventBus.getDefault().post(new EventStrBean("exitToLogin"));
        } else {
          mView.showError(baseResponse.getMsg());
        }
      }

    });

  }


    /*
     * 获取电话
     * */
  void getCall(String id, String type) {
    // Sends the posting id, a constant "1" and the caller's type.
    mView.loading();
    addSubscription(mApiService.call(id, "1", type), new Subscriber<BaseResponse<MobileBean>>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.showError("网络连接异常");
        e.printStackTrace();
        LogUtil.e("获取电话" + e.getLocalizedMessage());
      }

      @Override
      public void onNext(BaseResponse<MobileBean> response) {
        if (1 == response.getCode()) {

          mView.hide();
          mView.getCallSuccess(response.getData());

          //刷新用户信息
          EventBus.getDefault().post(new EventStrBean("refreshUser"));

        } else if (30001 == response.getCode()) {

          // Code 30001 is handled apart from ordinary errors: the loading state is hidden and the
          // view gets coinLack instead of a message.
          mView.hide();
          mView.coinLack();

        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
          EventBus.getDefault().post(new EventStrBean("exitToLogin"));
        } else {
          mView.showError(response.getMsg());
        }
      }
    });


  }


  /**
   * 收藏
   */

  void collect(String recruitId) {

    mView.loading();

    // Sends the posting id with a constant "1". On success, the returned CollectBean goes to the
    // view's collect callback.
    addSubscription(mApiService.collect(recruitId, "1"), new Subscriber<BaseResponse<CollectBean>>() {

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        mView.showError("网络连接异常");
        e.printStackTrace();
        LogUtil.e("收藏" + e.getLocalizedMessage());
      }

      @Override
      public void onNext(BaseResponse<CollectBean> response) {
        if (1 == response.getCode()) {
          mView.hide();
          mView.collect(response.getData());
        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
          EventBus.getDefault().post(new EventStrBean("exitToLogin"));
        } else {
          mView.showError(response.getMsg());
        }
      }

    });

  }



}
