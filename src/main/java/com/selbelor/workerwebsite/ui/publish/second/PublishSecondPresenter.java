/*
 * Drives the second publish screen: it loads one set of labels for the view, then publishes a post
 * in two chained requests. postImages splits the chosen images into entries already hosted
 * (strings starting with "http") and local URIs. It compresses and uploads only the local ones in
 * one multipart request, then merges the returned URLs back into the original order. The merged
 * list goes to publish as a Gson JSON string, so publish runs only after a successful upload.
 * Every request shows an error on failure and posts an "exitToLogin" event for codes 10001 and
 * 10004.
 */
package com.selbelor.workerwebsite.ui.publish.second;

import android.net.Uri;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PublishSecondPresenter extends BasePresenter<PublishSecondContract> {

    public PublishSecondPresenter(PublishSecondContract view) {
        super(view);
    }

    /**
     * Requests labels with type code "7". On code 1 it hides loading and passes the inner data
     * list, not the LabelBean itself, to showCategory.
     */
    void getLabel(){
        mView.loading();
        addSubscription(mApiService.getLabels("7"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showCategory(response.getData().getData());
                } else if (10001 == response.getCode()||10004==response.getCode()) {
                    //授权失败，重新登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Uploads the local images in data and then publishes the remaining fields unchanged. The
     * caller's list is changed in place: its URL entries are removed, leaving only its local
     * entries.
     */
    void postImages(List<String> data, String title, String category, String label,
                    String pid, String cid, String did, String address,
                    String contact, String phone, String description, String id){
        // Loading starts once here for the whole upload-then-publish chain. publish does not start
        // it again, and in this chain hide is called only when publish succeeds.
        mView.loading();
        final List<String> toUploadList = new ArrayList<>();  //待上传列表
        final List<String> uploadedList = new ArrayList<>();  //已上传成功的列表
        // The copy is taken before the loop removes URL entries from data, so it keeps every entry
        // at its original index for the merge after upload.
        final List<String> allPaths = new ArrayList<>(data);  //保留原始顺序

        // Walking backwards, local entries are inserted at the front so toUploadList keeps the
        // selection order. Example: data [a(http), b, c(http)] gives toUploadList [b].
        for (int i = data.size()-1; i >=0 ; i--) {//倒序遍历，以便移除元素
            if (data.get(i).startsWith("http")) {
                LogUtil.d("第" + (i) + "个图片为已上传的图片");
                uploadedList.add(data.get(i));
                data.remove(i);//移除已成功上传的图片------
            }else {//不转化的是本地图片 可获取真实路径
                toUploadList.add(0, data.get(i));
            }
        }
        LogUtil.d("处理后的toUploadList = " + toUploadList.toString() + "---uploadedList = " + uploadedList.toString());


        // There is one part per local image. If every image is already a URL, the array is empty
        // and the empty multipart request is still sent; the merge then leaves allPaths unchanged.
        MultipartBody.Part[] multiPartBody = new MultipartBody.Part[toUploadList.size()];//设置请求体的大小【待上传列表】
        //待上传的多张图片转化为请求体RequestBody
        for (int i = 0; i < toUploadList.size(); i++) {
            LogUtil.d("未上传的图片" + toUploadList.get(i));
            // A URI with no file path shows an error and ends the whole method before any
            // request is made.
            String realPath = WUtils.getRealFilePath(Uri.parse(toUploadList.get(i)));
            if (realPath == null) {
                mView.showError("图片读取失败");
                return;
            }
            File ff = new File(realPath);  //由uri-->file
            //对单张图片压缩处理*******
            File file = CompressHelper.getDefault(mView.getContext()).compressToFile(ff);

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //表单字段 ("file_"+i)--后台接收多张图片的key
            multiPartBody[i] = MultipartBody.Part.createFormData("file_" + i, System.currentTimeMillis() + "i.jpg", requestBody);
        }
        LogUtil.d("发送给服务器的多图长度为" + multiPartBody.length + "---名字为" + Arrays.toString(multiPartBody));
        addSubscription(mApiService.postMultiImage(multiPartBody), new Subscriber<BaseResponse<ImagePathBean>>() {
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
                if (1 == response.getCode()) {  //okhttp转换json数据返回正常的
                    List<ImagePathBean.DataBean> serverMulti = response.getData().getData();
                    LogUtil.d("上传多图成功后serverMulti.size() = " + serverMulti.size() + "---uploadedList.size() = " + uploadedList.size());
                    // Server URLs take the places of the local entries in the original order.
                    // With the example above the final order is [a, urlB, c].
                    int k = 0;
                    // The k bound stops at the server list's length. If fewer URLs come back than
                    // there are local entries, the remaining local entries keep their local
                    // strings; any extra URLs are ignored.
                    for (int i = 0; i < allPaths.size() && k < serverMulti.size(); i++) {
                        if (!allPaths.get(i).startsWith("http")) {
                            allPaths.set(i, serverMulti.get(k++).getUrl());
                        }
                    }
                    // uploadedList is reused to hold the merged result, and its earlier contents
                    // (the URL entries alone) are discarded.
                    uploadedList.clear();
                    uploadedList.addAll(allPaths);
                    LogUtil.d("整理过后的uploadedList = " + String.valueOf(uploadedList) );

                    // Each path becomes a DataBean with only its url set, giving one object per
                    // image in display order.
                    List<ImagePathBean.DataBean> allImage = new ArrayList<>();  //默认为空
                    for (int j = 0; j < uploadedList.size(); j++) {
                        ImagePathBean.DataBean dataBean = new ImagePathBean.DataBean();//新建Bean->接收自定义的数据
                        dataBean.setUrl(uploadedList.get(j));
                        allImage.add(dataBean);
                    }
                    LogUtil.d("整理过后的allImage = " + allImage.toString());
                    //待上传List + 已上传List---转换成json格式传递到后台--Gson依赖
                    Gson gson = new Gson();
                    // This JSON string becomes publish's images argument, and publish is called
                    // only from this success branch.
                    String updateImages = gson.toJson(allImage);
                    //上传图片成功后，继续上传其余参数
                    publish(updateImages,title,category,label,pid,cid,did,address,contact,phone,description,id);

                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    //授权失败，重新登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends the post with images as a JSON string and forwards id unchanged to publishSecond. On
     * code 1 it hides loading and hands the server message to publishSuccess.
     */
    void publish(String images,String title, String category, String label,
                 String pid, String cid, String did, String address,
                 String contact, String phone, String description, String id){
        addSubscription(mApiService.publishSecond(title,category,label,pid,cid,did,address,contact,phone,
                        description,images,id),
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
                        if (1 == response.getCode()) {  //okhttp转换json数据返回正常的
                            mView.hide();
                            mView.publishSuccess(response.getMsg());
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            //授权失败，重新登录
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        }else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }
}
