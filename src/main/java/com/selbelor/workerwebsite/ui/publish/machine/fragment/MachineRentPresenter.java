/*
 * Loads label lists for the machine-rent form and publishes a listing, uploading any new local
 * images first. postImages splits the image list into already-hosted URLs and local URIs,
 * compresses the local files and uploads them in one multipart request. It then appends the
 * returned URLs after the kept ones, serialises the list to JSON and calls publish. Every request
 * handles responses the same way: code 1 is success, 10001 or 10004 posts an "exitToLogin" event
 * on the default EventBus, other codes show the server message, and a transport error shows a
 * fixed network message.
 */
package com.selbelor.workerwebsite.ui.publish.machine.fragment;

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

public class MachineRentPresenter extends BasePresenter<MachineRentContract> {


    /**
     * The view reaches BasePresenter, which supplies the inherited mView, mApiService and
     * addSubscription used below.
     */
    public MachineRentPresenter(MachineRentContract view) {
        super(view);

    }

    /**
     * 获取机械信息   品类  品牌
     */

    void getModel(final int tag) {
        // tag is sent as a string. On success, tag 1 routes the list to showModelType and any
        // other value routes it to showBrand.
        mView.loading();
        addSubscription(mApiService.getLabels(String.valueOf(tag)),
                new Subscriber<BaseResponse<LabelBean>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }
                    @Override
                    public void onNext(BaseResponse<LabelBean> homeBeanBaseResponse) {
                        if (1 == homeBeanBaseResponse.getCode()) {
                            mView.hide();
                            if (1 == tag) {
                                mView.showModelType(homeBeanBaseResponse.getData().getData());
                            } else {
                                mView.showBrand(homeBeanBaseResponse.getData().getData());
                            }
                        } else if (10001 == homeBeanBaseResponse.getCode() || 10004 == homeBeanBaseResponse.getCode()) {
                            // On these two codes no error is shown; subscribers of the exitToLogin
                            // event handle them.
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                        } else {
                            mView.showError(homeBeanBaseResponse.getMsg());
                        }
                    }
                });
    }
    /**
     * 发布机械出租供应信息
     *
     */
    void publish(String images, int type, int modelId, String modelName, int brandId, String brand, String model_no, String priceType, String price, int pid, int cid, int did, String address, String useHour, String release_year, String contact, String mobile, String useExperience, String id) {
        // Arguments go in the API's order, which differs from this method's: images moves from
        // first place to just after release_year. publish does not call loading itself; postImages
        // does that before reaching here.
        addSubscription(mApiService.publishMachine(type, modelId, modelName, brandId, brand, model_no, priceType, price, pid, cid, did, address, useHour, release_year, images, contact, mobile, useExperience, id),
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
                    public void onNext(BaseResponse baseResponse) {
                        if (1 == baseResponse.getCode()) {
                            mView.hide();
                            mView.publishSuccess(baseResponse.getMsg());
                        } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));

                        } else {
                            mView.showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传多张图片
     */

    void postImages(List<String> uploadList, int type, int modelId, String modelName, int brandId, String brand, String model_no, String priceType, String price, int pid, int cid, int did, String address, String useHour, String release_year, String contact, String mobile, String useExperience, String id) {
        mView.loading();
        // uploadedList is final because the upload callback below appends to it and reads it.
        List<String> toUploadList = new ArrayList<>();
        final List<String> uploadedList = new ArrayList<>();
        for (int i = uploadList.size() - 1; i >= 0; i--) {
            if (uploadList.get(i).startsWith("http")) {//1.如果上传图片地址中有http，则这张图片为服务器返回的图片，
                LogUtil.d("第" + i + "个图片为已上传的图片");
                uploadedList.add(0, uploadList.get(i));//已上传的多图用另一个集合保存
                uploadList.remove(i);//并删除刚刚从uploadList中去除。

            } else {
                toUploadList.add(0, uploadList.get(i));//2.如果不含有http即为未上传的图片存入待上传的集合中
            }
        }
        LogUtil.d("处理后的toUploadList = " + toUploadList.toString() + "---uploadedList = " + uploadedList.toString());//3.处理后的日志输出
        // The array is sized to the number of local images. If there are none, the multipart
        // request is still sent with no parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[toUploadList.size()];//动态的大小
        for (int i = 0; i < toUploadList.size(); i++) {
            LogUtil.d("未上传的图片" + toUploadList.get(i));
            // If the content uri can't be resolved to a file path, an error is shown and
            // nothing is uploaded or published.
            String realPath = WUtils.getRealFilePath(Uri.parse(toUploadList.get(i)));
            if (realPath == null) {
                mView.showError("图片读取失败");
                return;
            }
            File oldFile = new File(realPath);
            // The compressed file returned here is what gets uploaded, not oldFile.
            File file = CompressHelper.getDefault(mView.getContext()).compressToFile(oldFile); // 默认压缩方法
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Part field names follow the index (file_0, file_1, …), so each part has a distinct
            // name.
            parts[i] = MultipartBody.Part.createFormData("file_" + i, System.currentTimeMillis() + "i.jpg", requestFile);
        }
        LogUtil.d("发送给服务器的多图长度为" + parts.length + "---名字为" + Arrays.toString(parts));
        addSubscription(mApiService.postMultiImage(parts), new Subscriber<BaseResponse<ImagePathBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            /**
             * 上传多图返回的标准参数模型
             */
            @Override
            public void onNext(BaseResponse<ImagePathBean> imagePathBeanBaseResponse) {
                if (1 == imagePathBeanBaseResponse.getCode()) {

                    // These are the URLs the server returned for the files just uploaded.
                    final List<ImagePathBean.DataBean> serverMulti = imagePathBeanBaseResponse.getData().getData();

                    LogUtil.d("上传多图成功后serverMulti.size() = " + serverMulti.size() + "---uploadedList.size() = " + uploadedList.size());
                    for (int i = 0; i < serverMulti.size(); i++) {
                        uploadedList.add(serverMulti.get(i).getUrl());//解析serverInfoBean
                    }
                    LogUtil.d("整理过后的uploadedList = " + String.valueOf(uploadedList));

                    List<ImagePathBean.DataBean> allImage = new ArrayList<>();

                    // Each URL is wrapped in a DataBean so the JSON is an array of objects, each
                    // carrying the url set here.
                    for (int i = 0; i < uploadedList.size(); i++) {
                        ImagePathBean.DataBean dataBean = new ImagePathBean.DataBean();
                        dataBean.setUrl(uploadedList.get(i));
                        allImage.add(dataBean);
                    }
                    LogUtil.d("整理过后的allImage = " + allImage.toString());
                    String images = new Gson().toJson(allImage);
                    LogUtil.d("多图上传成功" + images);
                    // The loading state is hidden before publish runs, and publish does not show
                    // it again.
                    mView.hide();
                    // Publishing starts only after the upload succeeds, using this call's original
                    // form values, which the callback captures.
                    publish(images, type, modelId, modelName, brandId, brand, model_no, priceType, price, pid, cid, did, address, useHour, release_year, contact, mobile, useExperience, id);
                } else if (10001 == imagePathBeanBaseResponse.getCode() || 10004 == imagePathBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(imagePathBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
