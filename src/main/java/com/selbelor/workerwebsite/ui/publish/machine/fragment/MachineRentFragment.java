/*
 * Builds the form for publishing a machine for sale or for rent, and reuses the same form to edit
 * a listing passed in as JSON. initView picks sale or rent mode from the tag argument and, in edit
 * mode, fills every field and the picture grid from the parsed data. Clicks on the picker rows ask
 * the presenter for type or brand lists, open the map or open a year dialog, and the results come
 * back through showModelType, showBrand and onActivityResult into shared fields. Publishing checks
 * all fields in order, then either uploads the images first, with postImagesSuccess continuing to
 * publish, or publishes at once with the existing image URLs. publishSuccess closes the screen.
 */
package com.selbelor.workerwebsite.ui.publish.machine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MyMachineBean;
import com.selbelor.workerwebsite.ui.common.map.MapSelectActivity;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseYearDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view side of MachineRentContract: it collects and checks the input, and
 * MachineRentPresenter does the network calls and calls back into showModelType, showBrand,
 * postImagesSuccess and publishSuccess.
 */
public class MachineRentFragment extends BaseFragment<MachineRentPresenter> implements MachineRentContract {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_hour)
    RadioButton rbHour;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.tv_machine_type)
    TextView tvMachineType;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_use)
    EditText etUse;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Backs the picture grid; its getData() list of strings is what gets uploaded or sent as URLs
     * on publish.
     */
    private PictureAdapter adapter;
    /**
     * Serves both as the grid's column count and as the adapter's picture limit, so the grid shows
     * one row of three at most.
     */
    private final int maxLength = 3;
    /**
     * Holds the "tag" argument; only the exact value "机械出售" selects sale mode, and any other
     * value, null included, gives rent mode.
     */
    String tag;

    boolean edit = false;//是否是编辑状态
    boolean editPics = false;//是否是编辑页面，图片是否修改了
    /**
     * Set only in initView: 1 when tag is the sale title, otherwise 2. Only 2 produces a non-empty
     * price type on publish.
     */
    private int publishType = 0;//任务发布类型(1-出售机械 2-出租机械)
    /**
     * Uses -1 as the "nothing chosen" sentinel that the publish check rejects; a choice in
     * showModelType or the edit data replaces it.
     */
    private int modelId = -1;//机型id
    /**
     * Follows the same -1 sentinel as modelId; it is set from showBrand or from the edit data.
     */
    private int brandId = -1;//品牌id
    /**
     * In a new listing these stay null until the map pick returns. The publish check needs pId
     * non-null, so a new listing can't be sent without a map pick. In edit mode only the three ids
     * come from the data, and address falls back to the shown text.
     */
    private String address, pName, cName, dName, lng, lat, pId, cId, dId;//项目位置
    /**
     * Passed to the presenter as the record to update; a new listing sends "" instead.
     */
    private String id;//编辑页面的id
    private MyMachineBean.DataBean mData;

    /**
     * Packs the mode tag, the edit JSON (null or empty for a new listing) and the record id into
     * the arguments that initView reads.
     */
    public static MachineRentFragment newInstance(String tag, String dataJson, String id) {
        MachineRentFragment fragment = new MachineRentFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("data", dataJson);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MachineRentPresenter createPresenter() {
        return new MachineRentPresenter(this);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }

        // Uses the account's real name when set and the nickname otherwise; edit mode overwrites
        // both contact fields with the saved values later.
        etPerson.setText(TextUtils.isEmpty(MyApp.loginBean.getName()) ? MyApp.loginBean.getNick_name() : MyApp.loginBean.getName());
        etPhone.setText(MyApp.loginBean.getMobile());
        // Sale mode hides the unit choice and clears its check. Rent mode starts on per-hour so
        // the unit label and a checked button always agree.
        if ("机械出售".equals(tag)) {
            radioGroup.setVisibility(View.GONE);
            radioGroup.check(-1);
            publishType = 1;
        } else {
            radioGroup.setVisibility(View.VISIBLE);
            rbHour.setChecked(true);
            tvPriceType.setText("元/小时");
            publishType = 2;
        }
        // Each button changes only the unit label shown after the price; the unit actually sent is
        // read from the checked state at publish time.
        rbHour.setOnClickListener(v -> {
            if (rbHour.isChecked()) tvPriceType.setText("元/小时");
        });
        rbDay.setOnClickListener(v -> {
            if (rbDay.isChecked()) tvPriceType.setText("元/天");
        });
        rbMonth.setOnClickListener(v -> {
            if (rbMonth.isChecked()) tvPriceType.setText("元/月");
        });
        etPhone.setText(MyApp.loginBean.getMobile());

        // Starts the button disabled and hands the five required text fields and the button to the
        // watcher. Edit mode below enables the button directly because setText has already filled
        // the fields.
        tvPublish.setEnabled(false);
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(etModel);
        editTexts.add(etPrice);
        editTexts.add(etTime);
        editTexts.add(etPerson);
        editTexts.add(etPhone);
        CommonEditWatcher watcher = new CommonEditWatcher(editTexts, tvPublish);
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(myContext, maxLength));
        adapter = new PictureAdapter(myContext);
        adapter.setMaxLength(maxLength);
        // Opening the picker goes through the permission request in addPicture with the position
        // the adapter reports. Delete does nothing here, so removal is left to the adapter's own
        // list.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int position) {
                addPicture(position);
            }

            @Override
            public void delete(int position) {

            }
        });
        recyclerView.setAdapter(adapter);


        // A non-empty data argument means edit mode. It also makes the id argument required: a
        // null id throws at once from requireNonNull.
        String data = getArguments().getString("data");//编辑页面的data
        if (!TextUtils.isEmpty(data)) {
            edit = true;
            id = Objects.requireNonNull(getArguments().getString("id"));
            LogUtil.d("机械编辑页面接收值id = " + id + "---data = " + data + "tag = " + tag);
            mData = new Gson().fromJson(data, MyMachineBean.DataBean.class);


            // Maps the saved price type 1, 2 or 3 to hour, day or month. Case 1 changes no label
            // because the rent branch above already shows per hour; other values leave the
            // defaults.
            int priceType = mData.getPrice_type();
            switch (priceType) {
                case 1:
                    rbHour.setChecked(true);
                    break;
                case 2:
                    rbDay.setChecked(true);
                    tvPriceType.setText("元/天");
                    break;
                case 3:
                    rbMonth.setChecked(true);
                    tvPriceType.setText("元/月");
                    break;
            }
            tvMachineType.setText(mData.getModel());
            modelId = mData.getModel_id();
            tvBranch.setText(mData.getBrand());
            brandId = mData.getBrand_id();
            etModel.setText(mData.getModel_no());
            // Puts the cursor after the loaded model text; a null model number would throw here.
            etModel.setSelection(mData.getModel_no().length());
            etPrice.setText(mData.getPrice());
            // Stores the saved region ids as strings so the publish check passes and
            // Integer.parseInt can turn them back into numbers.
            pId = String.valueOf(mData.getProvince_id());
            cId = String.valueOf(mData.getCity_id());
            dId = String.valueOf(mData.getDistrict_id());
            tvAddress.setText(mData.getAddress());
            etTime.setText(mData.getUsed_hours());
            tvYear.setText(mData.getRelease_year());
            etPerson.setText(mData.getContact());
            etPhone.setText(mData.getMobile());
            etUse.setText(mData.getUsing_experience());


            // Wraps each saved image URL as an uncut, uncompressed LocalMedia so the adapter shows
            // server images the same way as picked ones. editPics stays false until a new pick,
            // which lets publish reuse these URLs.
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < mData.getImg_list().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(mData.getImg_list().get(i).getUrl());
                localMedia.setCut(false);
                localMedia.setCompressed(false);
                selectList.add(localMedia);
            }
            adapter.setData(selectList);
            tvPublish.setEnabled(true);
            tvPublish.setAlpha(1.0f);
        }
    }


    @Override
    public void initEvent() {
    }


    @Override
    protected void loadData() {
    }


    /**
     * Type and brand both go to the presenter's getModel, with 1 for machine types and 3 for
     * brands; the answers arrive in showModelType and showBrand.
     */
    @OnClick({R.id.tv_machine_type, R.id.tv_branch, R.id.tv_address, R.id.tv_year, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_type:
                mPresenter.getModel(1);//获取机型
                break;
            case R.id.tv_branch:
                mPresenter.getModel(3);
                break;
            case R.id.tv_address://选择设备停放地点
                Intent pointSelect = new Intent(myContext, MapSelectActivity.class);
                pointSelect.putExtra("tag", "选择停放地点");
                // Request code 300 pairs with the result code 350 checked in onActivityResult; any
                // other result leaves the location unchanged.
                startActivityForResult(pointSelect, 300);
                break;
            case R.id.tv_year:
                ChooseYearDialog yearDialog = new ChooseYearDialog(myContext, "选择出厂年份");
                // Appends "年" to the year the dialog returns, so the text sent on publish includes
                // that suffix.
                yearDialog.setOnResultListener(year -> tvYear.setText(year + "年"));
                yearDialog.show();
                break;
            case R.id.tv_publish://发布事件
                // Validates in screen order and stops at the first failure with a toast, so the
                // user sees only one message at a time.
                String machineType = tvMachineType.getText().toString();
                if (modelId == -1 || TextUtils.isEmpty(machineType)) {
                    toastS("请选择机型");
                    return;
                }

                String brand = tvBranch.getText().toString();
                if (TextUtils.isEmpty(brand) || brandId == -1) {
                    toastS("请选择品牌");
                    return;
                }

                String model = etModel.getText().toString();
                if (TextUtils.isEmpty(model)) {
                    toastS("请选择型号");
                    return;
                }


                String price = etPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    toastS("请输入价格");
                    return;
                }
                double checkPrice;
                try {
                    // Converts to cents to check the amount. For example "12.5" gives 1250 and
                    // passes; "0.004" gives 0.4, whose floor is 0, so it is rejected; "-3" gives
                    // -300 and is rejected too.
                    checkPrice = Double.parseDouble(price) * 100;//单位转换为分，查看金额是否正确
                } catch (NumberFormatException e) {
                    toastS("请输入正确的价格");
                    return;
                }
                LogUtil.d("price = " + price + "==checkPrice = " + checkPrice);
                if (Math.floor(checkPrice) <= 0) {
                    toastS("请输入正确的价格");
                    return;
                }


                DecimalFormat df = new DecimalFormat("#0.00");
                // Reformats the checked value with two decimals, so "12.5" is sent as "12.50" and
                // "8" as "8.00".
                price = df.format(checkPrice / 100);
                LogUtil.d("转换完成的price = " + price);


                // The detailed address from the map pick is sent when present; otherwise the
                // value sent is the text shown here.
                address = TextUtils.isEmpty(address) ? tvAddress.getText().toString() : address;
                // An address made only of spaces fails trim; a missing province id fails even when
                // text is shown.
                if (TextUtils.isEmpty(address.trim()) || TextUtils.isEmpty(pId)) {
                    toastS("请选择停放地点");
                    return;
                }


                String time = etTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    toastS("请输入使用时长");
                    return;
                }


                String year = tvYear.getText().toString();
                if (TextUtils.isEmpty(year)) {
                    toastS("请选择出厂年份");
                    return;
                }


                String name = etPerson.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    toastS("请输入联系人");
                    return;
                }


                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入联系电话");
                    return;
                }


                String desc = etUse.getText().toString();
                if (TextUtils.isEmpty(desc)) {
                    toastS("请输入使用经历");
                    return;
                }


                // Left empty for sale listings; for rent it is "1", "2" or "3" for hour, day or
                // month, the same codes initView reads back.
                String priceType = "";
                if (publishType == 2) {
                    if (rbHour.isChecked()) {
                        priceType = "1";
                    } else if (rbDay.isChecked()) {
                        priceType = "2";
                    } else if (rbMonth.isChecked()) {
                        priceType = "3";
                    }
                }


                // An empty grid stops publishing here, so every later path has at least one image.
                List<String> imgList = adapter.getData();

                if (imgList.size() == 0) {
                    toastS("请上传设备的照片");
                    return;
                }
                LogUtil.d("发布前检测imgList=" + imgList.toString());
                LogUtil.d("发布前检测数据通过publishType = " + publishType + "--modelId = " + modelId + "--machineType = " + machineType +
                        "\nbrandId = " + brandId + "--brand = " + brand + "--model = " + model +
                        "--priceType = " + priceType + "--price = " + price + "\npId = " + pId + "--cId = " + cId + "--dId = " + dId + "-- address = " + address +
                        "--time = " + time + "--year = " + year + "\nname = " + name + "--phone = " + phone + "--desc = " + desc + "--imgList = " + imgList.toString());
                //发布
                if (edit) {//编辑模式下图片修改了才先上传照片，上传完毕再发布
                    // Edit mode with unchanged pictures skips the upload. The adapter's strings
                    // are then the original server URLs, which are wrapped as
                    // ImagePathBean.DataBean entries and serialized to JSON, the same form publish
                    // receives after an upload.
                    if (editPics) {//编辑状态下，图片修改了
                        LogUtil.d("编辑页面已修改机械照片");
                        // Integer.parseInt on the region ids throws if a map pick returned a
                        // non-numeric id string.
                        mPresenter.postImages(imgList, publishType, modelId, machineType, brandId, brand, model, priceType, price, Integer.parseInt(pId), Integer.parseInt(cId), Integer.parseInt(dId), address, time, year, name, phone, desc, id);
                    } else {
                        LogUtil.d("编辑页面未修改机械照片");
                        List<ImagePathBean.DataBean> pathList = new ArrayList<>();
                        for (String str : imgList) {
                            ImagePathBean.DataBean imagePathBean = new ImagePathBean.DataBean();
                            imagePathBean.setUrl(str);
                            pathList.add(imagePathBean);
                        }
                        String imgJson = new Gson().toJson(pathList);
                        LogUtil.d("编辑页面未修改机械照片直接发布imgList = " + imgJson);
                        mPresenter.publish(imgJson, publishType, modelId, machineType, brandId, brand, model, priceType, price, Integer.parseInt(pId), Integer.parseInt(cId), Integer.parseInt(dId), address, time, year, name, phone, desc, id);
                    }
                } else {//不是编辑模式也先上传照片，上传完毕再发布
                    // A new listing always uploads first; the empty id tells the presenter there
                    // is no existing record.
                    mPresenter.postImages(imgList, publishType, modelId, machineType, brandId, brand, model, priceType, price, Integer.parseInt(pId), Integer.parseInt(cId), Integer.parseInt(dId), address, time, year, name, phone, desc, "");
                }
                break;
        }
    }


    @Override
    public void showModelType(List<LabelBean.DataBean> list) {
        // Shows the titles in list order, so the chosen position indexes straight back into the
        // same list to get the id.
        List<String> titleList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            titleList.add(list.get(j).getTitle());
        }
        ChooseOneDialog modelDialog = new ChooseOneDialog(myContext, "选择机型", titleList);
        modelDialog.setOptionListener((option1, position) -> {
            modelId = list.get(position).getId();
            tvMachineType.setText(option1);
        });
        modelDialog.show();
    }


    /**
     * Works like showModelType but writes brandId and the brand row.
     */
    @Override
    public void showBrand(List<LabelBean.DataBean> list) {
        List<String> titleList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            titleList.add(list.get(j).getTitle());
        }
        ChooseOneDialog modelDialog = new ChooseOneDialog(myContext, "选择型号", titleList);
        modelDialog.setOptionListener((option1, position) -> {
            brandId = list.get(position).getId();
            tvBranch.setText(option1);
        });
        modelDialog.show();
    }


    @Override
    public void publishSuccess(String data) {
        // Removes the picker's cache files, but only if write permission is held, before leaving
        // the screen.
        clearCache();
        toastS(data);
        // Sets RESULT_OK on the host activity in both branches so the caller can refresh.
        myContext.setResult(Activity.RESULT_OK);
        if (edit) {//编辑成功直接结束页面，返回值给上一个页面
            myContext.finish();
        } else {//发布成功，
            String way;
            // Tells the success screen what was published: "4" for a sale, "5" for a rental. The
            // chosen type id goes along too.
            if ("机械出售".equals(tag)) {
                way = "4";
            } else {
                way = "5";
            }
            Intent intent = new Intent(myContext, PublishSuccessActivity.class);
            intent.putExtra("type", way);
            intent.putExtra("modelId", modelId );
            startActivity(intent);
            myContext.finish();
        }
    }

    /**
     * Called once the presenter has uploaded the images. It forwards every value unchanged to
     * publish and adds the record id only in edit mode, so a new listing is never sent as an
     * update.
     */
    @Override
    public void postImagesSuccess(String imgList, int publishType, int modelId, String machineType, int brandId, String brand, String model, String priceType, String price, int pid, int cid, int did, String address, String time, String year, String name, String phone, String desc) {
        if (edit) {
            mPresenter.publish(imgList, publishType, modelId, machineType, brandId, brand, model, priceType, price, pid, cid, did, address, time, year, name, phone, desc, id);
        } else {
            mPresenter.publish(imgList, publishType, modelId, machineType, brandId, brand, model, priceType, price, pid, cid, did, address, time, year, name, phone, desc, "");
        }
    }

    /**
     * Asks for storage read, camera and storage write together. The picker dialog opens only when
     * all three are granted; any denial shows a toast instead.
     */
    private void addPicture(int position) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this).permissions(permissions).onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList,
                "需要获取拍照和相册读写权限才能选择图片", "好的",
                "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的",
                        "取消"))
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

    //选择图片的dialog
    private void initPhotoDialog(int position) {
        BottomPhotoDialog photoDialog = new BottomPhotoDialog(myContext);
        photoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                PictureSelector.create(MachineRentFragment.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);

            }

            @Override
            public void fromGallery() {
                PictureSelector.create(MachineRentFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .maxSelectNum(position)
                        .minSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .isCompress(true)
                        .minimumCompressSize(500)
                        .forResult(102);
            }
        });
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("机械租售执行了onActivityResult", "resultCode = " + resultCode);
        // A gallery result replaces the adapter data with the selected list. Either image result
        // sets editPics, so later edits upload again instead of reusing old URLs.
        if (102 == requestCode && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            adapter.setData(localMediaList);
            editPics = true;
        } else if (101 == requestCode && resultCode == Activity.RESULT_OK) {
            // 拍照结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // The camera is in single mode, so only the first returned item is passed to the
            // adapter.
            adapter.setData(localMediaList.get(0));
            editPics = true;//编辑页面图片已经修改
        } else if (300 == requestCode && resultCode == 350) {
            //设备停放地从地图选点回来
            LogUtil.d("选择设备停放地从地图选点回来");
            if (data != null) {
                // Keeps the detailed address in address for sending and shows only the region
                // names, joined by two spaces, in the row. A missing address bundle throws from
                // requireNonNull.
                Bundle bundle = data.getBundleExtra("address");
                address = Objects.requireNonNull(bundle).getString("address");
                lng = String.valueOf(bundle.getDouble("longitude"));
                lat = String.valueOf(bundle.getDouble("latitude"));
                pName = bundle.getString("provinceName");
                cName = bundle.getString("cityName");
                dName = bundle.getString("districtName");
                pId = bundle.getString("provinceId");
                cId = bundle.getString("cityId");
                dId = bundle.getString("districtId");
                tvAddress.setText(pName + "  " + cName + "  " + dName);
                LogUtil.d("项目所在地从地图选点回来bundle != null----address = " + address + "----lng = " + lng +
                        "-----lat = " + lat + " -- pName = " + pName + "-- cName = " + cName + "-- dName = " + dName +
                        "-- pId = " + pId + "-- cId = " + cId + "-- dId = " + dId);
            }
        }
    }


    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(myContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(myContext);
        }
    }

    @Override
    public int getLayout() {
        // Uses the sale layout for both sale and rent; the rent-only unit choice is just shown or
        // hidden in initView.
        return R.layout.fragment_machine_sell;
    }


}
