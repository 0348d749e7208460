/*
 * Loads the partner ranking ten entries per request through the API service and subscription
 * helper from BasePresenter, and forwards the results to the rank view. mCurrentPage begins at 1
 * and advances only after a page with code 1 reaches showList. An error or a rejected response
 * therefore makes the next getList ask for the same page again.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.rank;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.PartnerRankBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PartnerRankPresenter extends BasePresenter<PartnerRankContract> {

	private int mCurrentPage = 1;
	public PartnerRankPresenter(PartnerRankContract view) {
		super(view);
	}

	/**    获取列表   */
	void getList(){
		addSubscription(mApiService.partnerRank(mCurrentPage,10), new Subscriber<BaseResponse<PartnerRankBean>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				mView.showError("网络连接异常");
				LogUtil.e(e.getLocalizedMessage());
			}

			@Override
			public void onNext(BaseResponse<PartnerRankBean> stringBaseResponse) {
				// Code 1 is success. Codes 10004 and 10001 post an exitToLogin event instead of
				// showing anything, and any other code shows the server's message.
				if (1 == stringBaseResponse.getCode()) {
					LogUtil.d("数据为"+stringBaseResponse.getCode());
					mView.showList(stringBaseResponse.getData().getData());
					LogUtil.d("展示列表");
					mCurrentPage++;
				} else if (10004 == stringBaseResponse.getCode()||10001 == stringBaseResponse.getCode()) {
					//需要重新登录
					EventBus.getDefault().post(new EventStrBean("exitToLogin"));
				} else {
					mView.showError(stringBaseResponse.getMsg());
				}
			}
		});
	}


}
