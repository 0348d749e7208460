/*
 * Shows a worker's basic profile and lets each row be edited through a picker dialog. initView
 * asks the presenter for the user info, which arrives in showUserInfo and fills the rows, and it
 * also starts a background thread that turns a bundled region file into the tree the province/city
 * picker needs. A row click collects one value and sends it through mPresenter.editUserInfo, which
 * takes 23 positional strings; only the slots for that field are filled and all others are empty.
 * The avatar goes through a longer chain: permissions, then PictureSelector, then
 * onActivityResult, then postHead, then uploadHeadSuccess, and finally editUserInfo with the
 * uploaded URL. Work type and proficiency choices are first fetched by the presenter and come back
 * through showWorkType and showProficiency.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.basic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.ui.fourpage.info.editname.EditNameActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOccupationDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseThreeAddressDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseTimeDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseTwoAddressDialog;
import com.selbelor.workerwebsite.views.dialog.CustomDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.xuexiang.xutil.net.JsonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息界面
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract {


    /**
     * ButterKnife.bind in onCreate injects these views. The tv_ fields are the value labels that
     * showUserInfo writes, and the matching ll_ rows are the click targets routed to
     * onViewClicked.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.show_head)
    TextView showHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_country)
    LinearLayout llCountry;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_work_address)
    LinearLayout llWorkAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_work_type)
    LinearLayout llWorkType;
    @BindView(R.id.tv_work_age)
    TextView tvWorkAge;
    @BindView(R.id.ll_work_age)
    LinearLayout llWorkAge;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.ll_identify)
    LinearLayout llIdentify;
    @BindView(R.id.tv_proficiency)
    TextView tvProficiency;
    @BindView(R.id.ll_proficiency)
    LinearLayout llProficiency;
    @BindView(R.id.tv_certification)
    TextView tvCertification;

    /**
     * Province → city → area tree for the picker, built on a background thread by initCityData. It
     * stays null until that thread has finished, and the picker rows check for that before opening
     * the picker.
     */
    private volatile List<CustomCityData> allList;

    /**
     * One picker instance serves both the hometown row and the work-address row. Each click
     * replaces its config and its listener before showing it, so a selection is always handled by
     * the listener of the row that opened it.
     */
    private CustomCityPicker mCityPickerView;

    List<CustomCityData> cityDataList = new ArrayList<>();

    /**
     * Handles region-picking messages on the main thread. what 0 shows the loading indicator. what
     * 1 and 2 must carry a CitysBean in obj and open a three-level or two-level address dialog
     * whose result is sent as list indices, not region ids.
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1://选择省市区
                    hide();
                    CitysBean cityBean = (CitysBean) msg.obj;
                    ChooseThreeAddressDialog chooseThreeAddressDialog = new ChooseThreeAddressDialog(mContext, "选择家乡", cityBean);
                    chooseThreeAddressDialog.setOptionListener((cityIndex, cityName, regionIndex, regionName, addressIndex, addressName) -> {
                        // The hometown goes in slots 5 to 8: the province, city and area indices,
                        // then their names joined with no separator.
                        mPresenter.editUserInfo("", "", "", "", String.valueOf(cityIndex), String.valueOf(regionIndex), String.valueOf(addressIndex), cityName + regionName + addressName, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    });
                    chooseThreeAddressDialog.show();
                    break;
                case 2://选择市区
                    hide();
                    CitysBean cityBean2 = (CitysBean) msg.obj;
                    ChooseTwoAddressDialog chooseTwoAddressDialog = new ChooseTwoAddressDialog(mContext, "选择期望工作地", cityBean2);
                    chooseTwoAddressDialog.setOptionListener((cityIndex, cityName, regionIndex, regionName) -> {
                        // The expected work place goes in slots 9 and 10 as city and region
                        // indices, and the joined name goes in the last slot.
                        mPresenter.editUserInfo("", "", "", "", "", "", "", "", String.valueOf(cityIndex), String.valueOf(regionIndex), "", "", "", "", "", "", "", "", "", "", "", "", cityName + regionName);
                    });
                    chooseTwoAddressDialog.show();
                    break;
            }
        }
    };

    @Override
    protected MyInfoPresenter createPresenter() {
        // Gives the base class the presenter that mPresenter refers to, with this activity as the
        // contract that receives its callbacks.
        return new MyInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires the @OnClick handler for the listed rows.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_myinfo;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("基本信息");

        mCityPickerView = new CustomCityPicker(mContext);

        // Passing true marks this as the first load. showUserInfo uses that flag to decide whether
        // to set an OK result for the calling screen.
        mPresenter.getUserInfo(true);

        // Parsing runs in the background, so allList may still be null when the user taps a region
        // row; those rows check for null and show a retry toast.
        initCityData();
    }

    @Override
    public void initEvent() {

    }


    /**
     * Builds the province → city → area tree from the bundled region JSON. Each asset level
     * becomes a CustomCityData with its id turned into a string and its children attached through
     * setList.
     */
    private void initCityData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // If reading or parsing fails here, the thread ends before assigning allList.
                // allList then stays null and the region rows keep asking the user to retry.
                String citysFromAssets = WUtils.getCitysFromAssets(mContext);
                List<CitysBean.ListBean> list = new Gson().fromJson(citysFromAssets, CitysBean.class).getList();
                List<CustomCityData> parsedList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CitysBean.ListBean listBean = list.get(i);
                    List<CitysBean.ListBean.CityBean> city = listBean.getCity();
                    CustomCityData customCityData = new CustomCityData(String.valueOf(listBean.getId()), listBean.getName());

                    List<CustomCityData> customCityDataList = new ArrayList<>();
                    for (int j = 0; j < city.size(); j++) {
                        CitysBean.ListBean.CityBean listCityBean = city.get(j);
                        List<CitysBean.ListBean.CityBean.AreaBean> area = listCityBean.getArea();
                        CustomCityData customCList = new CustomCityData(String.valueOf(listCityBean.getId()), listCityBean.getName());
                        List<CustomCityData> customCList2 = new ArrayList<>();
                        for (int k = 0; k < area.size(); k++) {
                            CitysBean.ListBean.CityBean.AreaBean areaBean = area.get(k);
                            CustomCityData customCityData2 = new CustomCityData(String.valueOf(areaBean.getId()), areaBean.getName());
                            customCList2.add(customCityData2);
                        }
                        customCList.setList(customCList2);
                        customCityDataList.add(customCList);
                    }
                    customCityData.setList(customCityDataList);

                    parsedList.add(customCityData);
                }
                // The finished tree is published in a single volatile write, so the main thread
                // sees either null or a complete list and never a partly built one.
                allList = parsedList;
            }
        }).start();

    }

    /**
     * ll_phone is listed here but its case does nothing. Every other row either opens a dialog or
     * asks the presenter for data to choose from.
     */
    @OnClick({R.id.ll_head, R.id.ll_name, R.id.ll_sex, R.id.ll_nation, R.id.ll_country, R.id.ll_identify, R.id.ll_birth, R.id.ll_work_age, R.id.ll_proficiency, R.id.ll_work_type, R.id.ll_work_address,R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // The camera and both storage permissions are requested together. The photo dialog
                // opens only if all of them are granted, and a partial grant just logs the denial.
                List<String> permissionList = new ArrayList<String>();
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionX.init(mContext)
                        .permissions(permissionList)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                // Called when the user has denied some permissions but can still
                                // be asked; it explains the reason before requesting again.
                                scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                // Called for permissions that can no longer be requested in-app;
                                // it offers to send the user to the system settings.
                                scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    LogUtil.d("已获得全部权限");
                                    BottomPhotoDialog photoDialog = new BottomPhotoDialog(mContext);
                                    photoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
                                        @Override
                                        public void takePictures() {//拍照
                                            // The camera result comes back to onActivityResult
                                            // with request code 101, as a single image with a 1:1
                                            // aspect setting.
                                            PictureSelector.create(mContext).openCamera(PictureMimeType.ofImage()).
                                                    theme(R.style.picture_WeChat_style)
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isSingleDirectReturn(true)
                                                    .withAspectRatio(1, 1)
                                                    .imageSpanCount(4)
                                                    .forResult(101);
                                        }

                                        @Override
                                        public void fromGallery() {//从相册
                                            // The gallery result comes back with request code 102.
                                            // isCompress is called twice, and the later true is
                                            // the setting that stands, so media over the 500
                                            // threshold may come back with a compressed path.
                                            PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .theme(R.style.picture_WeChat_style)
                                                    .isCompress(false)
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isSingleDirectReturn(true)
                                                    .minSelectNum(1)
                                                    .isMaxSelectEnabledMask(true)
                                                    .imageSpanCount(4)
                                                    .withAspectRatio(1, 1)
                                                    .cutOutQuality(90) // 裁剪输出质量
                                                    .isCompress(true)// 是否压缩
                                                    .minimumCompressSize(500)
                                                    .forResult(102);
                                        }
                                    });
                                    photoDialog.show();
                                } else {
                                    LogUtil.d("未获得全部权限");
                                }
                            }
                        });
                break;
            case R.id.ll_name://姓名
                // The current name is passed in so the editor can prefill it. Request code 300
                // brings control back to onActivityResult, which reloads the profile.
                Intent intent = new Intent(mContext, EditNameActivity.class);
                intent.putExtra("name", tvName.getText().toString());
                startActivityForResult(intent, 300);
                break;
            case R.id.ll_sex://性别
                // When auth_person_status is 2, tapping the row returns with no message, so the
                // sex cannot be edited.
                if (MyApp.loginBean.getAuth_person_status() == 2) {//实名认证状态为2时不能修改性别
                    return;
                }
                CustomDialog sexDialog = new CustomDialog(mContext, "男", "女");
                // CustomDialog's two callbacks are reused for the two options. The first sends
                // gender 1 and the second sends gender 2 in the second slot, which are the codes
                // showUserInfo maps back to 男 and 女.
                sexDialog.setSelectListener(new CustomDialog.selectListener() {
                    @Override
                    public void takePictures() {//男
                        mPresenter.editUserInfo("", "1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","","");
                    }

                    @Override
                    public void fromGallery() {//女
                        mPresenter.editUserInfo("", "2", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","","");
                    }
                });
                sexDialog.show();
                break;
            case R.id.ll_nation://民族
                // The nation list is read from assets and parsed again on every tap. The chosen
                // text goes in the third slot.
                String nationsJson = WUtils.getNationsFromAssets(mContext);
                List<String> nationList = JsonUtil.fromJson(nationsJson, new TypeToken<List<String>>() {
                }.getType());
                LogUtil.d("民族列表nationList = " + nationList);
                ChooseOneDialog chooseNationDialog = new ChooseOneDialog(mContext, "选择民族", nationList);
                chooseNationDialog.setOptionListener((text, position) -> {
                    mPresenter.editUserInfo("", "", text, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","","","");
                });
                chooseNationDialog.show();
                break;
            case R.id.ll_country://家乡
                // allList is null until initCityData's thread finishes, and the picker cannot be
                // configured without it.
                if (allList == null) {
                    toastS("请稍后重试");
                    return;
                }
                CustomConfig config = new CustomConfig.Builder()
                        .title("选择家乡")//标题
                        .setCityData(allList)
                        .titleBackgroundColor("#ffffff")//标题栏背景色
                        .titleTextColor("#000000")//标题栏字体颜色
                        .cancelTextColor("#009DFF")//取消按钮的字体颜色
                        .confirTextColor("#009DFF")//确定按钮的字体颜色
                        .setLineHeigh(1)// 线条粗细
                        .visibleItemsCount(6)// 内容行数
                        .provinceCyclic(false)//省滚轮是否循环滚动
                        .cityCyclic(false)//城市滚轮是否循环滚动
                        .districtCyclic(false)//区县滚轮是否循环滚动
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)//显示省市区
                        .build();
                mCityPickerView.setCustomConfig(config);

                // 监听选择点击事件及返回结果
                mCityPickerView.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                        // Unlike the message handler, this path sends the region ids from the
                        // asset file in slots 5 to 7, followed by the joined names.
                        mPresenter.editUserInfo("", "", "", "", province.getId(), city.getId(), area.getId(), province.getName() + city.getName() + area.getName(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.ll_phone:

                break;
            case R.id.ll_work_address://工作地
                if (allList == null) {
                    toastS("请稍后重试");
                    return;
                }
                CustomConfig config1 = new CustomConfig.Builder()
                        .title("期望工作地")//标题
                        .setCityData(allList)
                        .titleBackgroundColor("#ffffff")//标题栏背景色
                        .titleTextColor("#000000")//标题栏字体颜色
                        .cancelTextColor("#009DFF")//取消按钮的字体颜色
                        .confirTextColor("#009DFF")//确定按钮的字体颜色
                        .setLineHeigh(1)// 线条粗细
                        .visibleItemsCount(6)// 内容行数
                        .provinceCyclic(false)//省滚轮是否循环滚动
                        .cityCyclic(false)//城市滚轮是否循环滚动
                        .districtCyclic(false)//区县滚轮是否循环滚动
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//显示省市
                        .build();
                mCityPickerView.setCustomConfig(config1);

                // 监听选择点击事件及返回结果
                mCityPickerView.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                        // Province and city ids go in slots 9 and 10, and the joined name goes in
                        // the last slot. The area argument is ignored.
                        mPresenter.editUserInfo("", "", "", "", "", "", "", "", province.getId(), city.getId(), "", "", "", "", "", "", "", "", "", "", "", "", province.getName() + city.getName());
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.ll_identify:
                List<String> identifyList = new ArrayList<>();
                identifyList.add("工人");
                identifyList.add("班组");
                ChooseOneDialog chooseSexDialog = new ChooseOneDialog(mContext, "选择身份", identifyList);
                chooseSexDialog.setOptionListener((text, position) -> {
                    // The list position plus one gives the identity code: position 0 sends "1"
                    // (工人) and position 1 sends "2" (班组), in slot 15. showUserInfo reverses this
                    // mapping.
                    mPresenter.editUserInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", String.valueOf(position + 1), "", "", "", "", "", "","","");//1工人,2班组
                });
                chooseSexDialog.show();
                break;
            case R.id.ll_birth://生日
                // Birthday follows the same rule as sex: status 2 makes the row do nothing.
                if (MyApp.loginBean.getAuth_person_status() == 2) {//实名认证状态为2时不能修改生日
                    return;
                }
                ChooseTimeDialog timeDialog = new ChooseTimeDialog(mContext, "选择生日");
                timeDialog.setOnResultListener((year, month, day) -> {
                    // The date parts are joined with hyphens exactly as the dialog delivers them,
                    // with no padding added here, and go in slot 4.
                    mPresenter.editUserInfo("", "", "", year + "-" + month + "-" + day, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","","");
                });
                timeDialog.show();
                break;
            case R.id.ll_work_age://开始工作时间
                ChooseTimeDialog timeWorkDialog = new ChooseTimeDialog(mContext, "选择开始工作时间");
                timeWorkDialog.setOnResultListener((year, month, day) -> {
                    // The work start date uses the same hyphen format and goes in slot 14.
                    mPresenter.editUserInfo("", "", "", "", "", "", "", "", "", "", "", "", "", year + "-" + month + "-" + day, "", "", "", "", "", "", "","","");
                });
                timeWorkDialog.show();
                break;
            case R.id.ll_proficiency:
                // Only requests the list. The presenter replies through showProficiency, which
                // opens the dialog.
                mPresenter.getProficiency();
                break;
            case R.id.ll_work_type://工种
                // The presenter replies through showWorkType with the occupation list.
                mPresenter.getWorkType();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful return from the name editor reloads the profile with false. That makes
        // showUserInfo set RESULT_OK so the caller knows the data changed.
        if (300 == requestCode && resultCode == RESULT_OK) {//修改姓名返回
            mPresenter.getUserInfo(false);
        } else if (102 == requestCode && resultCode == RESULT_OK) {//从相册选择返回
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            // Single selection mode is set in both pickers, so the first item is the only one.
            LocalMedia media = resultList.get(0);
            String path;
            // The path is chosen in order: cut but not compressed gives the cut path; any
            // compressed image gives the compress path; otherwise the original path. For example,
            // a gallery image compressed after cropping resolves to getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // An empty path skips the upload and shows an error toast instead.
            if (TextUtils.isEmpty(path)) {
                showError("网络连接异常");
                LogUtil.e("基本信息页面从相册返回获取的路径为空");
            } else {
                mPresenter.postHead(path);
            }
            LogUtil.d("从相册选择的图片路径List<String>", "=" + resultList);
        } else if (101 == requestCode && resultCode == RESULT_OK) {//从拍照返回
            LocalMedia mediaCamera = PictureSelector.obtainMultipleResult(data).get(0);
            String pathCamera;
            if (mediaCamera.isCut() && !mediaCamera.isCompressed()) {
                // 裁剪过
                pathCamera = mediaCamera.getCutPath();
            } else if (mediaCamera.isCompressed() || (mediaCamera.isCut() && mediaCamera.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                pathCamera = mediaCamera.getCompressPath();
            } else {
                // 原图
                pathCamera = mediaCamera.getPath();
            }
            // The camera branch returns early on an empty path, so postHead is never called with
            // an empty string.
            if (TextUtils.isEmpty(pathCamera)) {
                showError("网络连接异常");
                LogUtil.e("基本信息页面从拍照返回获取的路径为空");
                return;
            }
            mPresenter.postHead(pathCamera);
        } else if (301 == requestCode && resultCode == RESULT_OK) {
            // Request code 301 also reloads with false and so also marks this screen's result as
            // OK.
            mPresenter.getUserInfo(false);
        }
    }

    @Override
    public void showUserInfo(LoginBean bean, boolean isShowProgress) {
        // false means a reload after an edit, so the calling screen is given RESULT_OK. The first
        // load from initView passes true and leaves the result untouched.
        if (!isShowProgress){
            mContext.setResult(Activity.RESULT_OK);
        }
        // Refreshes the stored login bean before the rows are filled, so other screens that read
        // it see the new values.
        WUtils.refreshLoginBean(bean);
        //加载头像
        Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        //头像文本
        String headInfo = "";
        // Only statuses 1 and 3 add a suffix; any other status shows just 头像.
        switch (bean.getLogo_status()) {//头像审核状态（1审核中,3审核失败）
            case 1:
                headInfo = "(审核中)";
                break;
            case 3:
                headInfo = "审核失败,请重新上传";
                break;
        }
        SpannableString str = new SpannableString("头像" + headInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // "头像" is two characters, so starting the span at index 2 colours only the status
            // suffix. For "头像(审核中)", length 7, indices 2 to 7 turn red, and with no suffix the
            // span is empty. It is applied only on API 23 and above.
            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        showHead.setText(str);
        tvName.setText(bean.getNick_name());
        // Gender codes 0, 1 and 2 map to 保密, 男 and 女. Any other code leaves the previous text in
        // place.
        switch (bean.getGender()) {
            case 0:
                tvSex.setText("保密");
                break;
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
        }
        tvNation.setText(bean.getNationality());
        tvBirth.setText(bean.getBirthday());
        tvCountry.setText(bean.getHome_address());
        tvAddress.setText(bean.getAddress());
        tvPhone.setText(bean.getMask_mobile());
        tvType.setText(bean.getOccupation());
        // The work year is shown with 年 appended, so 3 becomes "3年".
        tvWorkAge.setText(bean.getWork_year() + "年");

        // Only identity type 1 shows 工人; every other value, including 0, shows 班组.
        if (1 == bean.getIdentity_type()){
            tvIdentify.setText("工人");
        }else {
            tvIdentify.setText("班组");
        }

        tvProficiency.setText(bean.getSkilled());
    }

    /**
     * Called after postHead finishes uploading. The returned URL is saved as the avatar in slot
     * 22.
     */
    @Override
    public void uploadHeadSuccess(ImagePathBean.DataBean data) {
        mPresenter.editUserInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", data.getUrl(), "");
    }

    @Override
    public void showWorkType(List<OccupationBean.DataBeanXX> dataBeans) {
        ChooseOccupationDialog occupationDialog = new ChooseOccupationDialog(mContext, dataBeans);
        // The dialog returns the chosen parent id and name, which go in slots 12 and 13.
        occupationDialog.setOnResultListener((parentId, parentName, position) -> {
            mPresenter.editUserInfo("", "", "", "", "", "", "", "", "", "", "", parentId, parentName, "", "", "", "", "", "", "", "", "", "");
        });
        occupationDialog.show();
    }

    @Override
    public void showProficiency(List<LabelBean.DataBean> dataBeans) {
        // The labels are built in the same order as dataBeans, so the dialog's position indexes
        // straight back into dataBeans.
        List<String> proficiencyList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            proficiencyList.add(dataBeans.get(i).getTitle());
        }
        ChooseOneDialog proficiencyDialog = new ChooseOneDialog(mContext, "选择熟练度", proficiencyList);
        proficiencyDialog.setOptionListener((text, position) -> {
            // The chosen entry's id and title go in slots 18 and 19. position comes from the
            // dialog and must lie within dataBeans.
            mPresenter.editUserInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", String.valueOf(dataBeans.get(position).getId()), dataBeans.get(position).getTitle(), "", "", "", "");
        });
        proficiencyDialog.show();
    }
}
