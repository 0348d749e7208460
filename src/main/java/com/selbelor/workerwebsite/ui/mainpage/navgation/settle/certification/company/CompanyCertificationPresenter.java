/*
 * Submits a company certification in two network steps. The chosen image is compressed and
 * uploaded, and the returned URL is sent with the typed company and person details to the
 * certification endpoint. postImage starts the chain and shows loading, and submit runs from its
 * successful response. Both steps handle responses the same way: code 1 is success, codes 10001
 * and 10004 post an exitToLogin event, any other code shows the server's message, and a transport
 * error shows a fixed message and is logged.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.company;

import android.net.Uri;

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

public class CompanyCertificationPresenter extends BasePresenter<CompanyCertificationContract> {

    public CompanyCertificationPresenter(CompanyCertificationContract view) {
        super(view);
    }

    /**
     * path is a URI string, which must resolve to a local file before anything is uploaded.
     */
    void postImage(String path, String companyName, String companyId, String name, String idCard) {
        mView.loading();
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(path));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File file = new File(realPath);
        // The compressed copy, not the original file, is what gets uploaded.
        File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The part is named "file", and its filename is the current time in milliseconds plus
        // ".jpg", so successive uploads get different names.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestFile);

        addSubscription(mApiService.postImage(body),
                new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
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
                            // Loading is hidden before submit starts, and submit's own response
                            // then hides it again or shows an error.
                            mView.hide();
                            submit(companyName, companyId, name, idCard, response.getData().getUrl());
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Package-private, and can also be called directly when a logo URL is already known.
     */
    void submit(String companyName, String companyId, String name, String idCard, String logo) {
        // Only the company fields and the logo URL vary here, and the remaining arguments are
        // fixed constants.
        addSubscription(mApiService.submitAuth(2, "", "", companyName, companyId, name, idCard, logo, "", ""),
                new Subscriber<BaseResponse>() {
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
                            // On success the server's message is passed to the view rather than a
                            // local text.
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
