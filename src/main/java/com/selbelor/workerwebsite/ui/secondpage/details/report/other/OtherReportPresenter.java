/*
 * Runs the report screen's two network calls: a multipart upload of compressed images, and the
 * report submission itself. postImage builds its parts synchronously; on success it returns the
 * server paths to the view's postImageSuccess, which then calls postReport. Both calls handle
 * responses the same way. Code 1 hides loading and notifies the view, codes 10001 and 10004 only
 * post an exitToLogin EventBus event, other codes show the server's message, and transport errors
 * show a fixed network-error text.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report.other;

import android.net.Uri;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class OtherReportPresenter extends BasePresenter<OtherReportContract> {

    public OtherReportPresenter(OtherReportContract mView) {
        super(mView);
    }


    void postReport(String infoType, int infoId, String desc, String imgList, String phone) {
        // The first argument is the fixed string "5". imgList is either the JSON array from
        // postImageSuccess or an empty string.
        addSubscription(mApiService.report("5", infoType, infoId, desc, imgList, phone), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 1 counts as success. On success, hide() runs before reportSuccess so
                // loading is gone before the activity finishes.
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.reportSuccess(baseResponse.getMsg());
                }else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    // On these two codes no view callback runs; only the exitToLogin event is
                    // posted.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void postImage(List<String> images, String desc, String phone) {
        // One part per image, in list order, named file_0, file_1 and so on. Compression runs
        // synchronously here, before the request is subscribed.
        MultipartBody.Part[] fileparts = new MultipartBody.Part[images.size()];
        for (int i = 0; i < images.size(); i++) {
            // A URI that cannot be resolved to a file path shows an error and ends the whole
            // upload before any request is made.
            String realPath = WUtils.getRealFilePath(Uri.parse(images.get(i)));
            if (realPath == null) {
                mView.showError("图片读取失败");
                return;
            }
            File file = new File(realPath);
            // The compressed copy, not the original file, is what gets uploaded.
            File zipFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);
            // Every part uses the multipart/form-data media type, and its file name ends in .jpg
            // whatever the source format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), zipFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file_" + i, "file_" + i + ".jpg", requestBody);
            fileparts[i] = part;
        }
        // fileparts has exactly one entry per input image, so the server receives as many parts as
        // the list held.
        addSubscription(mApiService.postMultiImage(fileparts), new Subscriber<BaseResponse<ImagePathBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImagePathBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    ImagePathBean o = baseResponse.getData();
                    // desc and phone are the values captured when postImage was called. They pass
                    // through untouched so the follow-up report uses the same text and number.
                    mView.postImageSuccess(o.getData(), desc, phone);
                }else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });

    }
}
