/*
 * Sends the publish screen's product to the server in up to two requests. postImages shows a
 * loading state, keeps picture strings that start with http as already uploaded, compresses each
 * remaining local file and sends them all in one multipart upload. When that upload succeeds, it
 * merges the returned URLs back into the original picture order, serialises them as a JSON list
 * and calls submit; the activity also calls submit directly when no upload is needed. submit posts
 * the fields and then reports success to the view, posts an exitToLogin event for codes 10001 and
 * 10004, or shows the server's message.
 */
package com.selbelor.workerwebsite.ui.publish.material;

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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PublishGoodPresenter extends BasePresenter<PublishGoodContract> {
    public PublishGoodPresenter(PublishGoodContract contract) {
        super(contract);
    }

    void postImages(List<String> images,String name,String money,String marketPrice,String content,String id){
        mView.loading();
        List<String> unUploadUrl = new ArrayList<>();
        List<String> uploadedUrl = new ArrayList<>();
        // ordered keeps the pictures' original order, because the loop below shrinks images while
        // splitting it into two lists.
        List<String> ordered = new ArrayList<>(images);
        // Walking backwards lets remove(i) work without shifting items not yet visited, and
        // inserting at index 0 keeps local paths in their original order. Example: [a, b, c],
        // where a and c start with http, gives uploadedUrl [c, a], unUploadUrl [b], and ordered
        // stays [a, b, c].
        for (int i=images.size()-1;i>=0;i--){
            if (images.get(i).startsWith("http")){
                LogUtil.d("第"+i+"个图片为已上传的图片");
                uploadedUrl.add(images.get(i));
                images.remove(i);
            }else {
                unUploadUrl.add(0, images.get(i));
            }
        }
        // One part per local picture, named file_0, file_1 and so on; with no local pictures the
        // array is empty and the upload request is still sent.
        MultipartBody.Part[] partsMulti = new MultipartBody.Part[unUploadUrl.size()];
        for (int i=0;i<unUploadUrl.size();i++){
            LogUtil.d("未上传的图片"+unUploadUrl.get(i));
            Uri uri=Uri.parse(unUploadUrl.get(i));
            // A URI that cannot be resolved to a file path shows an error and sends nothing.
            String realPath = WUtils.getRealFilePath(uri);
            if (realPath == null) {
                mView.showError("图片读取失败");
                return;
            }
            File file = new File(realPath);
            // The compressed copy, not the picked file, becomes the request body.
            File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
            partsMulti[i] = MultipartBody.Part.createFormData("file_" + i, System.currentTimeMillis() + "i.jpg", requestBody);
        }

        addSubscription(mApiService.postMultiImage(partsMulti), new Subscriber<BaseResponse<ImagePathBean>>() {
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
                // Code 1 means success; the merge below needs the server to return at least one
                // URL per local picture, in upload order.
                if (1 == response.getCode()) {
                    List<ImagePathBean.DataBean> serverMulti = response.getData().getData();

                    LogUtil.d("上传多图成功后serverMulti.size() = "+serverMulti.size()+"---uploadedList.size() = "+uploadedUrl.size());
                    // Server URLs take the places of the local pictures. In the example above the
                    // final order is [a, b', c].
                    uploadedUrl.clear();
                    // next walks serverMulti in order and takes one entry for each path in ordered
                    // that does not start with http.
                    int next = 0;
                    for (String path : ordered){
                        uploadedUrl.add(path.startsWith("http") ? path : serverMulti.get(next++).getUrl());
                    }
                    LogUtil.d("整理过后的uploadedList = "+String.valueOf(uploadedUrl));
                    List<ImagePathBean.DataBean> allImage = new ArrayList<>();
                    for (int i=0;i<uploadedUrl.size();i++){
                        ImagePathBean.DataBean bean = new ImagePathBean.DataBean();
                        bean.setUrl(uploadedUrl.get(i));
                        allImage.add(bean);
                    }
                    LogUtil.d("整理过后的allImage = "+allImage.toString());
                    String imgList = new Gson().toJson(allImage);
                    LogUtil.d("发布前的图片imgList为"+imgList);
                    submit(imgList,name,money,marketPrice,content,id);
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * imgUrl is the JSON list of url objects, and id is empty for new products and the product's
     * id for edits; the values are passed to publishMaterial as name, money, marketPrice, imgUrl,
     * content, id.
     */
    void submit(String imgUrl,String name,String money,String marketPrice,String content,String id){
        addSubscription(mApiService.publishMaterial(name,money,marketPrice,imgUrl,content,id), new Subscriber<BaseResponse>() {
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
                // The success and login-expired branches call hide before acting, while the last
                // branch only shows the server's message.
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
