/*
 * Collects a merchant's shop details and sends them to the server through the presenter: logo, up
 * to five shop photos, name, organisation type, service type, map-picked address, contact, phone,
 * hours, service area and service content. When started with the extra tag "info" it edits an
 * existing shop: it asks the presenter for the current data, which comes back through setData and
 * fills every field. Images are picked with the camera or gallery once permissions are granted,
 * and the headSelect flag routes each result to the logo or the photo grid. save validates the
 * form, then picks an upload chain from editHead, editPics and whether the logo is still a URL:
 * uploadHead leads to upLoadHeadSuccess, upLoadImages leads to upLoadImagesSuccess, and every
 * chain ends in submit and then saveSuccess.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.common.map.MapSelectActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;
import com.selbelor.workerwebsite.views.dialog.SettleServiceAreaDialog;
import com.permissionx.guolindev.PermissionX;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家入驻--完善信息页面
 */
public class SettlePerfectInfoActivity extends BaseActivity<SettlePerfectInfoPresenter> implements SettlePerfectInfoContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_shop_name)
    EditText etShopName;

    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;

    @BindView(R.id.et_service_content)
    EditText etServiceContent;

    //选择区域对应的id
    private String mProvinceId,mCityId,mDistrictId;
    /**
     * Kept as text because every presenter call takes coordinates as strings; filled either by
     * setData from the stored shop or by the map-picker result in onActivityResult.
     */
    private String longitude,latitude;

    /**
     * Backs the photo grid; save reads getRealCount to require at least one photo and getData for
     * the list of local paths or remote URLs to upload or resend.
     */
    private PictureAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.right)
    TextView right;

    //头像的路径
    private String headPath;

    @BindView(R.id.tv_shop_organize)
    TextView tvShopOrganize;

    //编辑的tag
    private String tag;

    /**
     * Passed to the adapter as its limit on the number of shop photos.
     */
    private final int maxPicLength = 5;//形象照最多张数

    /**
     * Starts with no picker target and nothing edited, so a save with no changes reuses the loaded
     * logo and photo URLs.
     */
    public SettlePerfectInfoActivity(){
        headSelect = false;
        editHead = false;
        editPics = false;
    }
    /**
     * Builds the title bar and a three-column photo grid, then switches to edit mode when the
     * launching intent carries tag "info": the bottom submit button is hidden, the top-right text
     * becomes the save action, and the service type is locked, disabled with its arrow drawable
     * removed, before the presenter loads the current shop.
     */
    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("店铺信息");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        adapter = new PictureAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter.setMaxLength(maxPicLength);
        // The position the adapter reports is passed through addPicture to initPhotoDialog, where
        // it becomes the gallery's maxSelectNum; headSelect is cleared so the picked images go to
        // the grid, not the logo. Delete needs no handling here.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int position) {
                addPicture(position);
                headSelect = false;
            }

            @Override
            public void delete(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        if(getIntent() != null){
            tag = getIntent().getStringExtra("tag");
            if("info".equals(tag)){
                tvSave.setVisibility(View.GONE);
                right.setText("保存");
                tvServiceType.setEnabled(false);
                tvServiceType.setCompoundDrawables(null, null, null, null);
                // The reply arrives later in setData; until then all fields stay empty.
                mPresenter.getUserInfo();
            }
        }
    }

    /**
     * Caches the refreshed login data, then copies the shop's ids and coordinates into string
     * fields with String.valueOf (an id of 12 becomes "12") so save can send them unchanged even
     * if the user never reopens the area or map pickers.
     */
    @Override
    public void setData(LoginBean beanInfo) {
        WUtils.refreshLoginBean(beanInfo);
        LoginBean.ShopInfoBean shopInfo = beanInfo.getShop_info();
        mProvinceId = String.valueOf(shopInfo.getService_province_id());
        mCityId = String.valueOf(shopInfo.getService_city_id());
        mDistrictId = String.valueOf(shopInfo.getService_district_id());
        latitude = String.valueOf(shopInfo.getLat());
        longitude = String.valueOf(shopInfo.getLng());
        etShopName.setText(shopInfo.getShop_name());
        // Moves the cursor to the end of the loaded name.
        etShopName.setSelection(etShopName.getText().length());
        // Maps the numeric service type to the same labels the picker dialog uses, which save maps
        // back to 1, 2 or 3; any other value leaves the text as it was.
        switch (shopInfo.getService_type()){
            case 1:
                tvServiceType.setText("工程企业");
                break;
            case 2:
                tvServiceType.setText("建材商");
                break;
            case 3:
                tvServiceType.setText("机械商");
                break;
        }
        // Only 1 shows "个人"; every other value shows "企业", matching save's reverse mapping to "1"
        // or "2".
        if (shopInfo.getShop_type() == 1){
            tvShopOrganize.setText("个人");
        }else {
            tvShopOrganize.setText("企业");
        }
        tvAddress.setText(shopInfo.getAddress());
        etPerson.setText(shopInfo.getContact());
        etPhone.setText(shopInfo.getMobile());
        etTime.setText(shopInfo.getBusiness_hour());
        tvServiceArea.setText(shopInfo.getService_zone());
        etServiceContent.setText(shopInfo.getService_content());

        // The logo stays a remote URL here; save treats an http-prefixed headPath with editHead
        // false as an unchanged logo that needs no upload.
        headPath = shopInfo.getLogo();
        Glide.with(mContext).load(headPath).apply(WUtils.normalOptions).into(ivHead);
        // Each stored image URL is wrapped as a LocalMedia marked neither cut nor compressed, so
        // the adapter shows it like an original and getData later returns the URL itself.
        List<LocalMedia> list = new ArrayList<>();
        for(int i = 0;i < shopInfo.getImg_list().size();i ++){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(shopInfo.getImg_list().get(i).getUrl());
            localMedia.setCut(false);
            localMedia.setCompressed(false);
            list.add(localMedia);
        }
        adapter.setData(list);
    }

    /**
     * 添加图片
     */
    void addPicture(int position) {
        // Camera and both storage permissions are requested together; the picker dialog opens only
        // if all three are granted, otherwise a toast explains that images can't be read.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // PermissionX shows the reason dialog after an ordinary denial and the go-to-settings
        // dialog when the system will no longer prompt; position is carried through unchanged as
        // the gallery limit.
        PermissionX.init(mContext).permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initPhotoDialog(position);
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        toastS("您拒绝了权限，无法读取您的图片");
                    }
                });
    }

    /**
     * 图片选择弹窗
     */
    private void initPhotoDialog(int length) {
        // The camera path asks for one image under request code 101, and the gallery path asks for
        // 1 to length images under 102; onActivityResult switches on these two codes.
        BottomPhotoDialog takePhotoDialog = new BottomPhotoDialog(mContext);
        takePhotoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // 进入相机 单选
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);
            }

            @Override
            public void fromGallery() {
                //多图
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .maxSelectNum(length)
                        .minSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .isCompress(true)
                        .minimumCompressSize(500)
                        .forResult(102);
            }

        });
        takePhotoDialog.show();
    }

    /**
     * Set true by the logo row and false by the grid's add callback; onActivityResult reads it to
     * decide whether a picked image becomes the logo or shop photos.
     */
    private boolean headSelect = false;//当前是否在选择头像 true
    /**
     * Becomes true once a logo is picked; together with the http prefix of headPath it tells save
     * whether the logo must be uploaded.
     */
    private boolean editHead = false;//是否编辑过头像 true
    /**
     * Becomes true once grid photos are picked; it decides whether save and upLoadHeadSuccess
     * upload the photos or resend the current URLs.
     */
    private boolean editPics = false;//是否编辑过形象照 true
    /**
     * Both picker codes share one block and only RESULT_OK results are used. For the logo, the
     * first item's file is chosen by its flags: cut but not compressed gives the cut path,
     * compressed gives the compress path, otherwise the original path. For example, cut and
     * compressed together fails the first test and passes the second, so the compress path wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 101:
            case 102:{
                if(requestCode == 102 && resultCode == RESULT_OK){
                    // A gallery result with no intent is ignored.
                    if(data == null)return;
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if(headSelect){
                        editHead = true;
                        /*****多选 这里暂且只有单选****/
                        LocalMedia localMedia = list.get(0);
                        if (localMedia != null){
                            //图片为空直接返回
                            if (TextUtils.isEmpty(localMedia.getPath()))return;
                            //存储并显示图片
                            if (localMedia.isCut() && !localMedia.isCompressed()) {//裁剪检测
                                //裁剪过
                                headPath = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                headPath = localMedia.getCompressPath();
                            } else {
                                //原图
                                headPath = localMedia.getPath();
                            }
                            Glide.with(mContext).load(headPath).apply(WUtils.normalOptions).into(ivHead);
                        }
                    }else {
                        editPics = true;
                        // A gallery pick replaces the grid contents with the whole returned list.
                        adapter.setData(list);
                    }
                }
                if(101 == requestCode && resultCode == RESULT_OK){
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if(headSelect){
                        editHead = true;
                        if (adapter != null && data != null) {
                            /*****单选****/
                            LocalMedia localMedia = list.get(0);
                            if (localMedia != null){
                                //图片为空直接返回
                                if (TextUtils.isEmpty(localMedia.getPath()))return;
                                //存储并显示图片
                                String headPath;
                                if (localMedia.isCut() && !localMedia.isCompressed()) {//裁剪检测
                                    //裁剪过
                                    headPath = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    headPath = localMedia.getCompressPath();
                                } else {
                                    //原图
                                    headPath = localMedia.getPath();
                                }
                                // The local variable hides the field here, so the chosen path has
                                // to be written back through this.
                                this.headPath = headPath;
                                Glide.with(mContext).load(headPath).apply(WUtils.normalOptions).into(ivHead);
                            }
                        }
                    }else {
                        LocalMedia localMedia = list.get(0);
                        editPics = true;
                        // A camera shot is a single image, so only that item is handed to the
                        // adapter.
                        adapter.setData(localMedia);
                    }
                }
            }
            break;

            case 303:
                // The map picker reports a chosen address with result code 350; other codes, such
                // as backing out, leave the address and coordinates unchanged.
                if(resultCode == 350){
                    LogUtil.d("从地图选点返回且选择了地址");
                    if(data == null)return;
                    Bundle bundle = data.getBundleExtra("address");
                    double longitude = bundle.getDouble("longitude");
                    double latitude = bundle.getDouble("latitude");
                    String address = bundle.getString("address");
                    LogUtil.d("从地图选点返回且选择了地址lng = " + longitude + "、lat = " + latitude + "、address = " + address);
                    tvAddress.setText(address);
                    // Stored as strings for the presenter calls, replacing the coordinates loaded
                    // by setData.
                    this.longitude = String.valueOf(longitude);
                    this.latitude = String.valueOf(latitude);
                }
                break;
        }
    }

    /**
     * 清理图片缓存
     */
    private void clearCache() {
        // 清理图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The picker library's cached cut and compressed files are deleted only while write
            // permission is held; otherwise the permission is requested with code 1 and nothing is
            // deleted on this call. saveSuccess calls it after submission, once the files are no
            // longer needed.
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(SettlePerfectInfoActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base onCreate, so the annotated fields are usable only from
        // then on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected SettlePerfectInfoPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how setData and the upload and
        // save callbacks arrive here.
        return new SettlePerfectInfoPresenter(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_settle_perfectinfo;
    }
    @Override
    public void initEvent() {

    }

    /**
     * The top-right text saves only in edit mode, while the bottom button always saves. The logo
     * row opens the picker with a limit of 1 and marks the result as the logo; the two choice
     * dialogs write their label straight into the field that save later maps to a code.
     */
    @OnClick({R.id.right, R.id.rl_head, R.id.tv_address, R.id.tv_save, R.id.tv_service_type, R.id.tv_shop_organize, R.id.tv_service_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                if("info".equals(tag)){
                    save();
                }
                break;
            case R.id.rl_head:
                addPicture(1);
                headSelect = true;
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_service_type://工程企业、建材商、机械商
                List<String> serviceTypeList = new ArrayList<>();
                serviceTypeList.add("工程企业");
                serviceTypeList.add("建材商");
                serviceTypeList.add("机械商");
                final ChooseOneDialog dialog = new ChooseOneDialog(mContext, "选择服务类型", serviceTypeList);
                dialog.setOptionListener((option, index) -> {
                    tvServiceType.setText(option);
                });
                dialog.show();
                break;
            case R.id.tv_address://选择地址
                Intent intent = new Intent(mContext, MapSelectActivity.class);
                intent.putExtra("tag", "选择经营地址");
                // Request code 303 is matched in onActivityResult, where the chosen address and
                // coordinates are stored.
                startActivityForResult(intent, 303);
                break;

            case R.id.tv_shop_organize://店铺机构：个人或企业
                List<String> organizeList = new ArrayList<>();
                organizeList.add("个人");
                organizeList.add("企业");
                ChooseOneDialog organizeDialog = new ChooseOneDialog(mContext, "选择店铺机构", organizeList);
                organizeDialog.setOptionListener((option, index) -> {
                    tvShopOrganize.setText(option);
                });
                organizeDialog.show();
                break;

            case R.id.tv_service_area:
                // The dialog returns province, city and district ids for submission and a readable
                // area string for display.
                SettleServiceAreaDialog settleServiceAreaDialog = new SettleServiceAreaDialog(mContext, "选择服务区域");
                //选择地址成功 回调
                settleServiceAreaDialog.setOnResultListener((provinceId, cityId, areaId, areaAddress) -> {
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mDistrictId = areaId;
                    tvServiceArea.setText(areaAddress);
                    LogUtil.e("选择结果,,provinceId = " + provinceId + "cityId = " + cityId + "areaId = " + areaId);
                });
                settleServiceAreaDialog.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops: logo, at least
     * one photo, then each text field. Labels are then turned into codes and one of three chains
     * starts. For example, editing an existing shop with only new photos leaves headPath starting
     * with "http" and editHead false, so upLoadImages runs with the current logo URL and
     * upLoadImagesSuccess submits.
     */
    void save(){
        if (TextUtils.isEmpty(headPath)) {
            toastS("请选择店铺LOGO");
            return;
        }
        // getRealCount is used instead of getData's size to require at least one real photo.
        if (adapter.getRealCount() == 0){//至少一张图片
            toastS("请至少选择一张图片");
            return;
        }

        String shop_name = etShopName.getText().toString();//获取商家名字
        if (TextUtils.isEmpty(shop_name)) {
            toastS("请输入店铺名称");
            return;
        }
        String shopOrganize = tvShopOrganize.getText().toString();//获取机构个人/企业
        if (TextUtils.isEmpty(shopOrganize)){
            toastS("请选择店铺机构");
            return;
        }
        String serviceType = tvServiceType.getText().toString();//获取服务类型
        if(TextUtils.isEmpty(serviceType)){
            toastS("请选择店铺服务类型");
            return;
        }

        String address = tvAddress.getText().toString();//获取详细地址
        if(TextUtils.isEmpty(address)){
            toastS("请选择店铺经营地址");
            return;
        }
        String contact = etPerson.getText().toString();//获取联系人姓名
        if(TextUtils.isEmpty(contact)){
            toastS("请输入联系人姓名");
            return;
        }
        String mobile = etPhone.getText().toString();//获取手机号
        if(TextUtils.isEmpty(mobile)){
            toastS("请输入手机号");
            return;
        }
        String business_hour = etTime.getText().toString();//营业时间
        if(TextUtils.isEmpty(business_hour)){
            toastS("请输入店铺营业时间");
            return;
        }
        String serviceArea = tvServiceArea.getText().toString();//服务区域
        if(TextUtils.isEmpty(serviceArea)){
            toastS("请选择服务区域");
            return;
        }
        String servicerContent = etServiceContent.getText().toString();//服务内容
        if(TextUtils.isEmpty(servicerContent)){
            toastS("请输入服务内容");
            return;
        }

        // The progress indicator is shown before any asynchronous upload or submit begins.
        loading();

        //上传店铺信息
        //shop_name,shop_type,service_type,address,lng,lat,contact,mobile,business_hour
        //service_province_id,service_city_id,service_district_id,service_zone,service_content,img_list,logo
        String shop_type;//机构 1=个人 2=企业
        // Any label other than "个人" is sent as "2".
        if(shopOrganize.equals("个人")){
            shop_type = "1";
        }else {
            shop_type = "2";
        }
        String service;//申请的服务商家类型 1-工程企业 2=建材商 3=机械商
        // A label outside the three known types is sent as it is.
        if(serviceType.equals("工程企业")){
            service = "1";
        }else if(serviceType.equals("建材商")){
            service = "2";
        }else if(serviceType.equals("机械商")){
            service = "3";
        }else {
            service = serviceType;
        }
        //headPath为url说明没有重新选择头像
        if(headPath.startsWith("http") && !editHead){//未编辑店铺LOGO
            if(editPics){//已编辑店铺形象照
                LogUtil.d("从编辑店铺信息进入已修改店铺形象照，未修改店铺LOGO");
                mPresenter.upLoadImages(adapter.getData(), shop_name, shop_type, service, address, longitude, latitude, contact, mobile, business_hour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent, headPath);
            }else {//未编辑店铺形象照
                // Unchanged photos are already server URLs, so they are wrapped as DataBean
                // objects and serialised with Gson into the img_list JSON without uploading
                // anything.
                List<ImagePathBean.DataBean> list = new ArrayList<>();
                List<String> data = adapter.getData();
                for(int i = 0;i < data.size();i ++){
                    ImagePathBean.DataBean dataBean = new ImagePathBean.DataBean();
                    dataBean.setUrl(data.get(i));
                    list.add(dataBean);
                }
                Gson gson = new Gson();
                String imgList = gson.toJson(list);

                LogUtil.d("从编辑店铺信息进入未修改店铺形象照，未修改店铺LOGO" + "----imgList = " + imgList);
                mPresenter.submit(shop_name, shop_type, service, address, longitude, latitude, contact, mobile, business_hour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent, imgList, headPath);
            }
        }else {//已编辑店铺LOGO
            // Both branches call uploadHead alike; upLoadHeadSuccess checks editPics again to
            // choose between uploading the photos and resending their URLs.
            if (editPics){//已编辑店铺形象照
                LogUtil.d("从编辑店铺信息进入/已修改店铺LOGO，已修改店铺形象照");
                mPresenter.uploadHead(headPath, shop_name, shop_type, service, address, longitude, latitude, contact, mobile, business_hour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent);
            } else {//未编辑店铺形象照
                LogUtil.d("从编辑店铺信息进入/已修改店铺LOGO，未修改店铺形象照");
                mPresenter.uploadHead(headPath, shop_name, shop_type, service, address, longitude, latitude, contact, mobile, business_hour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent);
            }
        }
    }
    @Override
    public void upLoadImagesSuccess(List<ImagePathBean.DataBean> list, String shopName, String shopType, String service, String address, String longitude, String latitude, String contact, String mobile, String businessHour, String mProvinceId, String mCityId, String mDistrictId, String serviceArea, String servicerContent, String headImg) {
        // The uploaded photo URLs are turned into the img_list JSON and submitted with the fields
        // carried through the chain; headImg is either the unchanged logo URL or the one returned
        // by upLoadHeadSuccess.
        Gson gson = new Gson();
        String imgList = gson.toJson(list);
        LogUtil.d("发送的imgList = " + imgList);
        mPresenter.submit(shopName, shopType, service, address, longitude, latitude, contact, mobile, businessHour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent, imgList, headImg);
    }

    @Override
    public void upLoadHeadSuccess(ImagePathBean.DataBean bean, String shopName, String shopType, String service, String address, String longitude, String latitude, String contact, String mobile, String businessHour, String mProvinceId, String mCityId, String mDistrictId, String serviceArea, String servicerContent) {
        // After the logo upload, the returned URL replaces the local path. If photos were edited
        // they are uploaded next with that URL as headImg, so upLoadImagesSuccess submits it;
        // otherwise the adapter's existing URLs are serialised and submitted right away.
        List<String> data = adapter.getData();
        if(editPics){
            mPresenter.upLoadImages(data, shopName, shopType, service, address, longitude, latitude, contact, mobile, businessHour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent, bean.getUrl());
        }else {
            List<ImagePathBean.DataBean> list = new ArrayList<>();
            for(int i = 0;i < data.size();i ++){
                ImagePathBean.DataBean dataBean = new ImagePathBean.DataBean();
                dataBean.setUrl(data.get(i));
                list.add(dataBean);
            }
            Gson gson = new Gson();
            String imgList = gson.toJson(list);
            mPresenter.submit(shopName, shopType, service, address, longitude, latitude, contact, mobile, businessHour, mProvinceId, mCityId, mDistrictId, serviceArea, servicerContent, imgList, bean.getUrl());
        }
    }

    //提交信息成功
    @Override
    public void saveSuccess() {
        // Runs once submit succeeds: cached picker files are cleared, the caller gets RESULT_OK, a
        // "businessSettled" event is posted on EventBus, the global login data is marked as having
        // a shop, and the screen closes.
        clearCache();
        toastS("提交成功");
        setResult(RESULT_OK);
        EventBus.getDefault().post(new EventStrBean("businessSettled"));
        MyApp.loginBean.setIs_shop(1);//更新本地店铺状态为已入驻
        finish();
    }
}
