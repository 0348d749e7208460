/*
 * Runs the network calls for the shop-information form: picture uploads, the final shop submission
 * and loading the current user. Pictures are compressed and uploaded first. The form fields are
 * not sent at that stage but are captured by the callbacks and handed back to the view, together
 * with the server's URLs, through upLoadHeadSuccess or upLoadImagesSuccess. submit then sends the
 * whole set to addShop. Each request goes through addSubscription and answers the same way: code 1
 * is success, 10004 or 10001 posts an exitToLogin event on EventBus, any other code shows the
 * server's message, and a transport error shows a fixed network message.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info;

import android.net.Uri;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LoginBean;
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

/**
 * Talks to the view only through the SettlePerfectInfoContract held in mView, and uses mApiService
 * for requests.
 */
public class SettlePerfectInfoPresenter extends BasePresenter<SettlePerfectInfoContract> {
    public SettlePerfectInfoPresenter(SettlePerfectInfoContract view) {
        super(view);
    }

    /**
     * Uploads one picture as the multipart part named "file". The file name is the current time in
     * milliseconds plus ".jpg", so the name carries no link to the original file.
     */
    void uploadHead(final String imagePath, final String shopName,
                    final String shopType, final String serviceType,
                    final String address, final String lng,
                    final String lat, final String contact,
                    final String mobile, final String businessHour,
                    final String serviceProvinceId, final String serviceCityId,
                    final String serviceDistrictId, final String serviceArea,
                    final String serviceContent) {
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(imagePath));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File file = new File(realPath);
        // The compressed copy, not the original file, is what gets uploaded.
        File outFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), outFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", System.currentTimeMillis()+".jpg", requestFile);
        // Unlike getUserInfo, no loading state is shown before this request.
        addSubscription(mApiService.postImage(body), new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a transport failure the captured form fields are dropped, and the view
                // receives only the error text.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImagePathBean.DataBean> response) {
                if (1 == response.getCode()) {
                    // The single uploaded picture's data and every form field are returned
                    // unchanged, so the view can continue to the next step.
                    mView.upLoadHeadSuccess(response.getData(),shopName,shopType,serviceType,address,lng,lat,contact,mobile,
                            businessHour,serviceProvinceId,serviceCityId,serviceDistrictId,serviceArea,serviceContent);
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Uploads only the local pictures in one multipart request, then rebuilds the complete URL
     * list so that pictures already on the server (those starting with "http") and freshly
     * uploaded ones stay in their original order. The caller's pics list is changed in place.
     */
    void upLoadImages(List<String> pics,final String shopName,
                      final String shopType, final String serviceType,
                      final String address, final String lng,
                      final String lat, final String contact,
                      final String mobile, final String businessHour,
                      final String serviceProvinceId, final String serviceCityId,
                      final String serviceDistrictId, final String serviceArea,
                      final String serviceContent,final String logo){
        List<String> toUploadList = new ArrayList<>();//未上传的图片
        final List<String> uploadedList = new ArrayList<>();//已上传的图片
        // Copied before the loop below removes entries from pics, so the success handler can still
        // see the original order.
        final List<String> orderedList = new ArrayList<>(pics);
        // Walking backwards means remove(i) only shifts entries that have already been visited.
        // uploadedList ends up reversed; toUploadList keeps the original order. For example, pics
        // [a, http-b, c, http-d] gives uploadedList [http-d, http-b] and toUploadList [a, c], and
        // leaves pics as [a, c].
        for (int i = pics.size() - 1; i >= 0 ; i--) {
            if (pics.get(i).startsWith("http")) {
                LogUtil.d("第"+i+"个图片为已上传的图片");
                uploadedList.add(pics.get(i));
                pics.remove(i);
            } else {
                toUploadList.add(0, pics.get(i));
            }
        }
        LogUtil.d("处理后的toUploadList = "+ toUploadList.toString()+"---uploadedList = "+uploadedList.toString());
        // One part per local picture. With no local pictures the array is empty, and the request
        // is still sent.
        MultipartBody.Part[] part1 = new MultipartBody.Part[toUploadList.size()];
        for (int index = 0; index < toUploadList.size(); index++) {
            LogUtil.d("未上传的图片"+toUploadList.get(index));
            // A URI that cannot be resolved to a file path shows an error and sends nothing.
            String realPath = WUtils.getRealFilePath(Uri.parse(toUploadList.get(index)));
            if (realPath == null) {
                mView.showError("图片读取失败");
                // Returning here drops any parts already built for earlier pictures, and no
                // request is made.
                return;
            }
            File file1 = new File(realPath);
            File outFile1 = CompressHelper.getDefault(mView.getContext()).compressToFile(file1);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), outFile1);
            // Parts are named file_0, file_1 and so on in toUploadList order, which is the order
            // the success handler expects the server's URLs to come back in.
            part1[index] = MultipartBody.Part.createFormData("file_"+index, System.currentTimeMillis()+"i.jpg", requestFile1);
        }
        LogUtil.d("发送给服务器的多图长度为"+part1.length+"---名字为"+Arrays.toString(part1));
        addSubscription(mApiService.postMultiImage(part1), new Subscriber<BaseResponse<ImagePathBean>>() {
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
                if (1 == response.getCode()) {
                    List<ImagePathBean.DataBean> serverMulti = response.getData().getData();
                    LogUtil.d("上传多图成功后serverMulti.size() = "+serverMulti.size()+"---uploadedList.size() = "+uploadedList.size());
                    // Each local picture is replaced, in order, by the server's URL, so the final
                    // order matches the original pics order.
                    uploadedList.clear();
                    // k walks through the server's results. If the server returns fewer URLs than
                    // there are local pictures, the leftover local pictures are skipped rather
                    // than causing an error. For example, orderedList [a, http-b, c] with server
                    // URLs [u1, u2] gives [u1, http-b, u2].
                    int k = 0;
                    for (String pic : orderedList) {
                        if (pic.startsWith("http")) {
                            uploadedList.add(pic);
                        } else if (k < serverMulti.size()) {
                            uploadedList.add(serverMulti.get(k++).getUrl());
                        }
                    }
                    LogUtil.d("整理过后的uploadedList = "+uploadedList);
                    // Each URL is wrapped in a new DataBean with only the url set, so the view
                    // receives the same type the server returns.
                    List<ImagePathBean.DataBean> allImage = new ArrayList<>();
                    for (int j = 0; j < uploadedList.size(); j++) {
                        ImagePathBean.DataBean bean = new ImagePathBean.DataBean();
                        bean.setUrl(uploadedList.get(j));
                        allImage.add(bean);
                    }
                    LogUtil.d("整理过后的allImage = "+allImage.toString());
                    // logo is passed through untouched alongside the other fields.
                    mView.upLoadImagesSuccess(allImage,shopName,shopType,serviceType,address,lng,lat,contact,mobile,
                            businessHour,serviceProvinceId,serviceCityId,serviceDistrictId,serviceArea,serviceContent,logo);
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });

    }
    /**
     * Sends the whole form in one addShop call, with headUrl and logo sent exactly as given.
     */
    void submit(final String headUrl, final String shopName,
                final String shopType, final String serviceType,
                final String address, final String lng,
                final String lat, final String contact,
                final String mobile, final String businessHour,
                final String serviceProvinceId, final String serviceCityId,
                final String serviceDistrictId, final String serviceArea,
                final String serviceContent,final String logo) {
        addSubscription(mApiService.addShop(headUrl,shopName,shopType,serviceType,address,lng,lat,contact,mobile,
                businessHour,serviceProvinceId,serviceCityId,serviceDistrictId,serviceArea,serviceContent,logo), new Subscriber<BaseResponse>() {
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
                    // hide runs before saveSuccess, so the loading state ends before the view
                    // reacts to the save.
                    mView.hide();
                    mView.saveSuccess();
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }


    void getUserInfo() {
        // The loading state starts before the request, and only the success path calls hide.
        mView.loading();
        addSubscription(mApiService.getUserInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // Hands the user data returned by the server to the view.
                    mView.setData(response.getData());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
