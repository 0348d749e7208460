/*
 * Uploads a single certificate image and then records a qualification that points to it. postImage
 * resolves and compresses the picked file with the library's default settings and sends it as one
 * multipart part. On success it passes the returned URL and the title to addQua, which calls
 * addCertification. addQua runs only from the upload's success callback. Both handlers treat code
 * 1 as success, hide the loading state and post exitToLogin for codes 10001 or 10004, and
 * otherwise show the server message.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.qualification;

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

public class AddQualificationPresenter extends BasePresenter<AddQualificationContract> {
    public AddQualificationPresenter(AddQualificationContract mView) {
        super(mView);
    }
    void postImage(String path,String title){
        mView.loading();
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(path));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File file = new File(realPath);
        // Uses the library's default compressor instead of a custom builder, so its size limits
        // are whatever that default applies.
        File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);
        final RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // There is exactly one form field, named "file", with the current millisecond time plus
        // ".jpg" as its file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",System.currentTimeMillis()+".jpg", image);

        // The reply's data is typed as a single DataBean, so the URL is read directly from
        // getData() without going through a list.
        Subscriber<BaseResponse<ImagePathBean.DataBean>> sub = new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }
            @Override
            public void onNext(BaseResponse<ImagePathBean.DataBean> data) {
                if (1 == data.getCode()) {
                    LogUtil.e("取得的资质证书图片地址为"+data.getData().getUrl());

                    // The loading state stays up across both requests. It is cleared only in
                    // addQua's handler.
                    addQua(title,data.getData().getUrl());
                }
                else if(10001 == data.getCode() || 10004 == data.getCode()){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                }
                else {
                    mView.showError(data.getMsg());
                }
            }
        };
        addSubscription(mApiService.postImage(part), sub);
    }

    /**
     * Stores the qualification. On code 1 it hides loading and forwards the server message to
     * addSuccess.
     */
    private void addQua(String title,String url){
        Subscriber<BaseResponse> sub = new Subscriber<BaseResponse>() {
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
                    mView.addSuccess(data.getMsg());
                }
                else if(10001 == data.getCode() || 10004 == data.getCode()){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                }
                else {
                    mView.showError(data.getMsg());
                }
            }
        };
        // The third argument is sent as an empty string.
        addSubscription(mApiService.addCertification(title,url,""), sub);

    }
}
