/*
 * Loads and saves the current user's profile for a MyInfoContract view: it fetches user info,
 * uploads a compressed avatar, submits profile edits, and loads work-type and proficiency lists.
 * Each request goes through BasePresenter.addSubscription with a Subscriber that reads the
 * response code. Code 1 is treated as success, 10001 or 10004 posts an exitToLogin event on the
 * default EventBus, and any other code shows the server's msg. Transport errors in every method
 * show one fixed message and log the exception. A successful edit calls getUserInfo(false), so a
 * save ends with a fresh reload of the profile.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.basic;

import android.net.Uri;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyInfoPresenter extends BasePresenter<MyInfoContract>{
    public MyInfoPresenter(MyInfoContract view) {
        super(view);
    }

    /**
     * The mode flag is not used here; it is handed back unchanged to showUserInfo. editUserInfo
     * calls this with false after a successful save.
     */
    public void getUserInfo(final boolean mode) {
        addSubscription(mApiService.getMyInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Reached on transport or response-conversion failures, not on server error codes.
                // The view gets a fixed message, and the cause is only logged.
                mView.showError("网络连接异常");
                LogUtil.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                LogUtil.d("我的信息接口返回" + loginBeanBaseResponse.toString());
                // On success the shared login data is refreshed through WUtils.refreshLoginBean
                // before the view is hidden and updated. Any later reader of that stored data then
                // sees the same values the screen shows.
                if (1 == loginBeanBaseResponse.getCode()) {
                    WUtils.refreshLoginBean(loginBeanBaseResponse.getData());
                    mView.hide();
                    mView.showUserInfo(loginBeanBaseResponse.getData(), mode);
                } else if (10001 == loginBeanBaseResponse.getCode() || 10004 == loginBeanBaseResponse.getCode())
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                else mView.showError(loginBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 上传头像
     */
    void postHead(String url) {
        // 使用Uri转换成实际File
        // A URI that cannot be resolved to a file path shows an error and sends nothing.
        String realPath = WUtils.getRealFilePath(Uri.parse(url));
        if (realPath == null) {
            mView.showError("图片读取失败");
            return;
        }
        File file = new File(realPath);
        // The compressed copy is what gets uploaded, not the picked file.
        File newFile = CompressHelper.getDefault(mView.getContext()).compressToFile(file);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The part goes under form field "file", with a name built from the current time in
        // milliseconds. For example, 1234567 gives "1234567.jpg", whatever format the picked image
        // has. Two uploads in the same millisecond get the same name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", imgBody);

        addSubscription(mApiService.postImage(part), new Subscriber<BaseResponse<ImagePathBean.DataBean>>() {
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
                // Success only hands the returned image data to the view; this method does not
                // change the profile.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.uploadHeadSuccess(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode())
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                else mView.showError(response.getMsg());
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param nation      民族
     * @param birth       生日
     * @param age         年龄
     * @param state       国家
     * @param address     居住地址
     * @param phone       电话
     * @param occupation  所在工种
     * @param work_age    工作年限
     * @param work_lable  工种证书
     * @param contacts    紧急联系人
     * @param contact_tel 紧急联系人电话
     * @param header      头像
     * @param real_name   真实姓名
     * @param sex         性别
     * @param idcard      身份证号
     */
    void editUserInfo(final String nation, String birth, String age, String state,
                      String address, String phone, String occupation, String work_age,
                      String work_lable, String contacts, String contact_tel, String header,
                      String real_name, String sex, String idcard,String province_id,
                      String city_id,String area_id,String worksite_province,
                      String species,String shopnumber,String cardnumber,String nationality) {
        // All 23 values are Strings and are forwarded in parameter order, so a swapped pair would
        // still compile. The order must match the editUserInfo method of the API service.
        addSubscription(mApiService.editUserInfo(nation, birth, age, state, address, phone, occupation, work_age, work_lable, contacts,contact_tel, header, real_name, sex, idcard,province_id, city_id, area_id, worksite_province, species, shopnumber, cardnumber, nationality), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse integerBaseResponse) {
                // No hide call on success here. getUserInfo(false) reloads the profile, and its
                // own success branch hides the view and shows the saved values.
                if (1 == integerBaseResponse.getCode()) {
                    getUserInfo(false);
                } else if (10001 == integerBaseResponse.getCode() || 10004 == integerBaseResponse.getCode())
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                else mView.showError(integerBaseResponse.getMsg());
            }
        });
    }

    void getWorkType() {
        // Both query arguments are passed as empty strings.
        addSubscription(mApiService.getWorkType("", ""), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> occupationBeanBaseResponse) {
                if (1 == occupationBeanBaseResponse.getCode()) {
                    mView.hide();
                    // The response wraps the list in a second data object, so getData() is called
                    // twice to reach it.
                    mView.showWorkType(occupationBeanBaseResponse.getData().getData());
                } else if (10001 == occupationBeanBaseResponse.getCode() || 10004 == occupationBeanBaseResponse.getCode())
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                else mView.showError(occupationBeanBaseResponse.getMsg());
            }
        });
    }

    void getProficiency() {
        // Requests labels with the fixed argument "9". As with work types, the list sits one
        // getData() level inside the response data.
        addSubscription(mApiService.getLabels("9"), new Subscriber<BaseResponse<LabelBean>>() {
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
                    mView.showProficiency(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
