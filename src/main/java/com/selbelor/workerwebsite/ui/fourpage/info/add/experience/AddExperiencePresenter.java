/*
 * Uploads a batch of locally picked images and then records a project experience that references
 * them. postImages compresses each image on the calling thread, sends all parts in one multipart
 * request, and on success serializes the returned data to JSON and hands it to publish, which
 * submits the experience fields. The second request is started only from the first request's
 * success callback, so publish is expected to receive that JSON string. Both reply handlers treat
 * code 1 as success, post an exitToLogin event on the default EventBus for codes 10001 or 10004,
 * and show the server message for any other code.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.experience;

import android.net.Uri;

import com.google.gson.Gson;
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

public class AddExperiencePresenter extends BasePresenter<AddExperienceContract> {
    public AddExperiencePresenter(AddExperienceContract mView) {
        super(mView);
    }

    //根据本地图片集合构建请求集合
    void postImages(List<String> path,String title, String startTime, String endTime,String description){
        // The loading state is entered before any file work, because compression happens inside
        // this call before the request is sent.
        mView.loading();
        // The array is sized to the path count. An empty list leaves it zero-length, and the
        // upload request is still sent with no parts.
        MultipartBody.Part[] images = new MultipartBody.Part[path.size()];
        for (int i=0;i<path.size();i++){
            // A URI that cannot be resolved to a file path shows an error and sends nothing.
            String realPath = WUtils.getRealFilePath(Uri.parse(path.get(i)));
            if (realPath == null) {
                mView.showError("图片读取失败");
                return;
            }
            File file = new File(realPath);
            LogUtil.d("压缩前大小"+file.length());
            // A new compressor is built for every image. It caps the height at 800 and keeps
            // quality at 100.
            CompressHelper compressHelper = new CompressHelper.Builder(mView.getContext())
                    .setMaxHeight(800f)
                    .setQuality(100)
                    .build();
            File newFile = compressHelper.compressToFile(file);
            LogUtil.d("压缩后大小"+newFile.length());

            final RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
            // Parts are named file_0, file_1 and so on in list order. The file name is the current
            // millisecond time plus "i.jpg", so two images handled within the same millisecond get
            // the same file name.
            images[i] = MultipartBody.Part.createFormData("file_"+i,System.currentTimeMillis()+"i.jpg", image);
        }
        Subscriber<BaseResponse<ImagePathBean>> sub = new Subscriber<BaseResponse<ImagePathBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }
            @Override
            public void onNext(BaseResponse<ImagePathBean> data) {
                if (1 == data.getCode()) {
                    Gson gson = new Gson();
                    // Gson turns the nested data value of the payload into a JSON string. That
                    // string travels on as publish's tagIds argument.
                    String urls = gson.toJson(data.getData().getData());//将从网络获取图片url集合转为Json格式
                    // The experience is saved only after every image upload succeeded, so the
                    // record always refers to URLs the server returned.
                    publish(urls,title, startTime, endTime,description);
                }
                else if(10001 == data.getCode() || 10004 == data.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                }
                else {
                    mView.showError(data.getMsg());
                }
            }
        };
        addSubscription(mApiService.postMultiImage(images), sub);
    }
    /**
     * Submits the experience text fields together with the JSON image string. On code 1 it hides
     * the loading state and passes the server message to publishSuccess.
     */
    void publish(String tagIds, String title, String startTime, String endTime,String description){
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
                   mView.publishSuccess(data.getMsg());
                }
                else if(10001 == data.getCode() || 10004 == data.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                }
                else {
                    mView.showError(data.getMsg());
                }
            }
        };
        // tagIds is the first parameter of publish but the last argument here, matching the order
        // addProjectExperience expects.
        addSubscription(mApiService.addProjectExperience(title, startTime, endTime, description, tagIds), sub);

    }

}
