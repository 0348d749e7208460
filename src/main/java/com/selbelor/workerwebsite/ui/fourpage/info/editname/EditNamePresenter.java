/*
 * Saves one profile field through the shared editUserInfo call and reports back to whichever
 * editor owns it; editName and editIntro both end in save, so they share its loading, success and
 * error handling.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.editname;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class EditNamePresenter extends BasePresenter<EditNameContract> {
    public EditNamePresenter(EditNameContract view) {
        super(view);
    }

    /**
     * Only the first slot (name) of editUserInfo is filled, the others go empty.
     */
    void editName(String name) {
        // The call takes 23 string arguments; here the name goes first and the other 22 are empty
        // strings.
        save(mApiService.editUserInfo(name, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
    }

    /**
     * Only the twentieth slot (introduction) of editUserInfo is filled, the others go empty; for
     * SelfIntroActivity.
     */
    public void editIntro(String intro) {
        save(mApiService.editUserInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", intro, "", "", ""));
    }

    /**
     * Shows loading, then on server code 1 hides it and calls editSuccess. Codes 10004 and 10001
     * post an exitToLogin event instead of showing an error, and any other code shows the server
     * message. A transport failure shows a fixed network-error text and logs the cause.
     */
    private void save(Observable<BaseResponse> request) {
        mView.loading();
        addSubscription(request, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.editSuccess();
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
