/*
 * Turns a case form into one publish request: remote picture URLs are kept, local pictures are
 * compressed and sent in a single multipart upload, and the URLs the server returns are joined
 * with the kept ones into a JSON list before publishCase is called. Each request reports back
 * through the view: loading at the start, showError on a network failure or an unexpected code,
 * submitSuccess after publishing, and an exitToLogin event on codes 10004 or 10001.
 */
package com.selbelor.workerwebsite.ui.publish.pcase;

import android.net.Uri;

import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Uploads the local pictures of a case (paths starting with "http" are already on the server),
 * then publishes it. An empty id publishes a new case.
 */
public class PublishCasePresenter extends BasePresenter<PublishCaseContract> {

    public PublishCasePresenter(PublishCaseContract view) {
        super(view);
    }

    /**
     * Kept URLs are collected in loop order and uploaded ones are appended after them, so [local
     * A, http B] is published as [B, url of A]. If the real file path of a local picture can't be
     * resolved, the whole call stops before anything is sent.
     */
    void postImages(List<String> images, String title, String area, String amount, String detail, String id) {
        mView.loading();
        List<String> uploadedUrl = new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : images) {
            if (path.startsWith("http")) {
                uploadedUrl.add(path);
            } else {
                String realPath = WUtils.getRealFilePath(Uri.parse(path));
                if (realPath == null) {
                    mView.showError("图片读取失败");
                    return;
                }
                File file = new File(realPath);
                // Each picture is compressed before upload, and the part body is the compressed
                // file, not the original.
                File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
                // Part names follow upload order, file_0, file_1 and so on, because parts.size()
                // is read before the add.
                parts.add(MultipartBody.Part.createFormData("file_" + parts.size(), System.currentTimeMillis() + "i.jpg", body));
            }
        }
        // With no local pictures nothing is uploaded, and an empty image list publishes "[]".
        if (parts.isEmpty()) {
            submit(toJson(uploadedUrl), title, area, amount, detail, id);
            return;
        }
        addSubscription(mApiService.postMultiImage(parts.toArray(new MultipartBody.Part[0])), new Subscriber<BaseResponse<ImagePathBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImagePathBean> response) {
                // Only code 1 goes on to publishing, and the returned URLs are added in the order
                // the server lists them.
                if (1 == response.getCode()) {
                    for (ImagePathBean.DataBean bean : response.getData().getData()) {
                        uploadedUrl.add(bean.getUrl());
                    }
                    submit(toJson(uploadedUrl), title, area, amount, detail, id);
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The server takes the pictures as a JSON array of objects with a url field.
     */
    private String toJson(List<String> urls) {
        // Example: ["u1", "u2"] becomes two DataBean objects, each with only url set, serialized
        // in that order.
        List<ImagePathBean.DataBean> allImage = new ArrayList<>();
        for (String url : urls) {
            ImagePathBean.DataBean bean = new ImagePathBean.DataBean();
            bean.setUrl(url);
            allImage.add(bean);
        }
        return new Gson().toJson(allImage);
    }

    private void submit(String imgList, String title, String area, String amount, String detail, String id) {
        // imgList is the JSON built by toJson, and id is passed through unchanged.
        addSubscription(mApiService.publishCase(title, area, amount, detail, imgList, id), new Subscriber<BaseResponse>() {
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
                    mView.submitSuccess(response.getMsg());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
