/*
 * Runs a three-step personal certification chain. postFontImage compresses and uploads the front
 * image, and its success callback passes the returned URL to postBackImage. That callback in turn
 * calls submitAuth with both server URLs plus the name and card number. Each step starts only when
 * the previous response has code 1, so a failure at any stage stops the chain before later
 * requests are sent. Every stage handles responses the same way: codes 10004 or 10001 post an
 * "exitToLogin" EventBus event, other codes show the server message, and transport errors show a
 * fixed network-error text.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.personal;

import android.net.Uri;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Presenter for a PersonalCertificationContract view; mView and mApiService come from
 * BasePresenter, and every request is sent through its addSubscription.
 */
public class PersonalCertificationPresenter extends BasePresenter<PersonalCertificationContract> {

    PersonalCertificationPresenter(PersonalCertificationContract view) {
        super(view);
    }

    /**
     * fontPath and backPath are local image URI strings; name and cardNumber pass unchanged
     * through both uploads to submitAuth. mView.loading is called only here, not in the later
     * steps.
     */
    void postFontImage(String fontPath, String backPath, String name, String cardNumber) {
        mView.loading();
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(fontPath));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File oldImage = new File(realPath);
        // The upload sends the file returned by CompressHelper rather than the original image.
        File newFile = CompressHelper.getDefault(MyApp.getContext()).compressToFile(oldImage);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The form field is "file", and the file name is the current millisecond count plus ".jpg"
        // (1234 gives 1234.jpg), whatever the source format.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestFile);
        LogUtil.e("发送的图片oldImage = " + oldImage);
        LogUtil.e("发送的图片newFile = " + newFile);
        LogUtil.e("发送的图片filePart = " + filePart);
        addSubscription(mApiService.postImage(filePart), new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImagePathBean.DataBean> response) {
                // On code 1, the front image's server URL is handed on as the fontPath argument of
                // postBackImage.
                if (1 == response.getCode()) {
                    LogUtil.e("发送成功的正面图片为" + response.getData().getUrl());

                    postBackImage(backPath, response.getData().getUrl(), name, cardNumber);

                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Reached only from postFontImage's success callback, so the fontPath parameter here holds the
     * front image's server URL, not a local path.
     */
    private void postBackImage(String backPath, String fontPath, String name, String cardNumber) {
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(backPath));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File oldImage = new File(realPath);
        // Compression here uses the view's context, while the front image uses the application
        // context from MyApp.
        File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(oldImage);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestFile);
        addSubscription(mApiService.postImage(filePart), new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());

            }

            @Override
            public void onNext(BaseResponse<ImagePathBean.DataBean> response) {
                if (1 == response.getCode()) {
                    // Both image arguments are now server URLs: the front URL that was passed in
                    // and the back URL just returned.
                    submitAuth(name, cardNumber, fontPath, response.getData().getUrl());

                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }


    private void submitAuth(String name, String cardNumber, String fontPath, String backPath) {
        // The two image URLs go in the last two positions; the leading 1 and the five empty
        // strings are sent as fixed values.
        addSubscription(mApiService.submitAuth(1, name, cardNumber, "", "", "", "", "", fontPath, backPath), new Subscriber<BaseResponse>() {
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
                // Only this branch reports completion to the view, by passing the server message
                // to submitSuccess.
                if (1 == response.getCode()) {
                    mView.submitSuccess(response.getMsg());

                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }

            }
        });

    }

}
