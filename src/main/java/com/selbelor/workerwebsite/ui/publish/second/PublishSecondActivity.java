/*
 * Lets the user fill in a second-hand tool listing and submit it through PublishSecondPresenter,
 * as a new post, a re-post or an edit of an existing one. initView builds the form and, when a tag
 * extra is present, fills it from a JSON data extra. Taps go to onViewClicked, which opens the
 * choosers or validates the form and publishes. The presenter calls back showCategory with fetched
 * labels and publishSuccess after posting. Adding a picture runs a permission request, then a
 * bottom dialog, then PictureSelector, whose result arrives in onActivityResult and sets editPics.
 */
package com.selbelor.workerwebsite.ui.publish.second;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;
import com.selbelor.workerwebsite.views.dialog.ServiceAreaDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public class PublishSecondActivity extends BaseActivity<PublishSecondPresenter> implements PublishSecondContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_transaction)
    TextView tvTransaction;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_desc)
    EditText etDesc;

    /**
     * Trade type sent with the request: -1 until chosen, then the dialog position plus one, or the
     * value parsed from the data extra.
     */
    private int tradeType = -1;
    /**
     * Id of the chosen label, not its dialog position; -1 means none was chosen, which blocks
     * publishing.
     */
    private int categoryId = -1;
    /**
     * Province, city and district ids from the area dialog; only pId is checked before publishing.
     */
    private String pId, cId, dId;
    private String address;
    /**
     * Upper bound on pictures, handed to the adapter, which reports the free slots back to
     * addPicture.
     */
    private final int maxLength = 3;
    private PictureAdapter adapter;
    private String tag;//tag为null时代表这个页面是发布页面
    /**
     * True only for the "edit" tag; decides whether the listing id is sent and whether the page
     * just finishes after success.
     */
    private boolean edit = false;
    private int id;//需要编辑的数据id
    private boolean editPics = false;//是否修改过图片

    /**
     * Listing parsed from the data extra; only set when a tag is present.
     */
    private SecondBean.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_publish_sechand;
    }

    @Override
    protected PublishSecondPresenter createPresenter() {
        return new PublishSecondPresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText(getStr(R.string.secondHandTool));

        SpannableString spannableString = new SpannableString(getString(R.string.reminderText));
        // The reminder is tinted only on API 23 and above; on older versions it shows uncoloured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneyRed));
            //前六个字符标红
            spannableString.setSpan(colorSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(spannableString);

        adapter = new PictureAdapter(mContext);
        // The adapter reports through add how many picture slots are still free, and that count
        // caps the gallery selection.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int remindLength) {
                addPicture(remindLength);
            }

            @Override
            public void delete(int position) {

            }
        });
        // Three columns, matching the limit of three pictures.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        adapter.setMaxLength(maxLength);

        //初始化发布按钮不能点击
        tvPublish.setEnabled(false);
        // The four text fields share one watcher together with the publish button, which starts
        // disabled.
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(etTitle);
        editTextList.add(etPerson);
        editTextList.add(etPhone);
        editTextList.add(etDesc);
        CommonEditWatcher watcher = new CommonEditWatcher(editTextList, tvPublish);
        for (int i = 0; i < editTextList.size(); i++) {
            editTextList.get(i).addTextChangedListener(watcher);
        }

        //默认在输入框写入自己注册时绑定的手机号
        etPhone.setText(MyApp.loginBean.getMobile());

        //-------------------下面是和编辑有关的操作-------------------
        tag = getIntent().getStringExtra("tag");
        // Any non-null tag fills the form from the data extra; only "edit" also keeps the id, so a
        // re-post or any other tag publishes as a new listing.
        if (tag != null) {
            //标记为编辑，界面数据渲染和发布界面类似，发布时id不传0，传递指定的id即可
            if ("edit".equals(tag)) {
                edit = true;
                id = getIntent().getIntExtra("id", 0);
            }

            //标记为重新发布，界面数据渲染和发布界面一致，但是发布时不需要传id，形同发布
            if ("rePublishSecond".equals(tag)) {
                //不需要做任何事
            }
            // The type and label_id fields must be numeric strings or parseInt throws, and
            // img_list must be non-null for the loop below.
            String data = getIntent().getStringExtra("data");
            mData = new Gson().fromJson(data, SecondBean.DataBean.class);

            //界面渲染数据
            etTitle.setText(mData.getTitle());
            // Type "1" shows the first trade label and any other value the second, matching
            // tradeType = position + 1 in the chooser.
            tvTransaction.setText("1".equals(mData.getType()) ? "转让" : "租赁");
            tradeType = Integer.parseInt(mData.getType());
            tvCategory.setText(mData.getLabel());
            categoryId = Integer.parseInt(mData.getLabel_id());
            address = mData.getAddress();
            tvDistrict.setText(address);
            pId = String.valueOf(mData.getProvince_id());
            cId = String.valueOf(mData.getCity_id());
            dId = String.valueOf(mData.getDistrict_id());
            etPerson.setText(mData.getContact());
            // Overwrites the login phone preset above with the listing's own contact phone.
            etPhone.setText(mData.getMobile());
            etDesc.setText(mData.getDescription());
            // Existing image URLs become LocalMedia paths, so the adapter shows them the same way
            // as freshly picked pictures.
            List<LocalMedia> MediaList = new ArrayList<>();
            for (int i = 0; i < mData.getImg_list().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(mData.getImg_list().get(i).getUrl());
                media.setCut(false);
                media.setCompressed(false);
                MediaList.add(media);
            }
            adapter.setData(MediaList);
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_transaction, R.id.tv_category, R.id.tv_district, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //交易类型点击
            case R.id.tv_transaction: {
                // This local list shadows the tradeType field, which is why the listener assigns
                // through PublishSecondActivity.this.
                List<String> tradeType = new ArrayList<>();
                tradeType.add("转让");
                tradeType.add("租赁");
                ChooseOneDialog transactionDialog = new ChooseOneDialog(mContext, "选择交易类型", tradeType);
                transactionDialog.setOptionListener((content, position) -> {
                    // Example: picking the second option (position 1) stores 2.
                    PublishSecondActivity.this.tradeType = position + 1;
                    tvTransaction.setText(content);
                });
                transactionDialog.show();

                break;
            }
            //选取类别点击，从网络获取参数
            case R.id.tv_category:
                // The presenter fetches the labels and answers through showCategory.
                mPresenter.getLabel();
                break;
            //地区选择
            case R.id.tv_district:
                // Hides the keyboard so it does not cover the area dialog.
                WUtils.hideKeyboard(tvDistrict);

                ServiceAreaDialog dialog = new ServiceAreaDialog(mContext, "选择地区");
                dialog.setSingleSelect(true);
                // The callback delivers the three region ids and a display address, all of which
                // are sent with the publish request.
                dialog.setOnResultListener((provinceId, cityId, regionId, addr) -> {
                    pId = provinceId;
                    cId = cityId;
                    dId = regionId;
                    address = addr;
                    tvDistrict.setText(address);
                });
                dialog.show();

                break;
            //发布
            case R.id.tv_publish:
                // Checks run in form order and stop at the first gap with a toast, so each tap
                // shows at most one message.
                String title = etTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    toastS("请输入标题");
                    return;
                }
                if (-1 == tradeType) {
                    toastS("请选择交易类型");
                    return;
                }
                if (-1 == categoryId) {
                    toastS("请选择分类");
                    return;
                }
                // A region counts as chosen when pId is non-empty.
                if (TextUtils.isEmpty(pId)) {
                    toastS("请选择地区");
                    return;
                }
                String contact = etPerson.getText().toString();
                if (TextUtils.isEmpty(contact)) {
                    toastS("请输入联系人");
                    return;
                }
                String mobile = etPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    toastS("请输入联系电话");
                    return;
                }
                String desc = etDesc.getText().toString();
                if (TextUtils.isEmpty(desc)) {
                    toastS("请输入描述信息");
                    return;
                }
                List<String> imgLists = new ArrayList<>();
                List<String> adapterData = adapter.getData();
                LogUtil.d("取出的adapterData = " + adapterData.toString());
                // At least one picture is required.
                if (adapterData.size() == 0) {
                    toastS("请至少选择一张图片");
                    return;
                }
                List<ImagePathBean.DataBean> beanList = new ArrayList<>();

                // Wraps each adapter path in an ImagePathBean.DataBean, so Gson serialises a list
                // of url objects for publish.
                for (int i = 0; i < adapterData.size(); i++) {
                    ImagePathBean.DataBean dataBean = new ImagePathBean.DataBean();
                    dataBean.setUrl(adapterData.get(i));
                    beanList.add(dataBean);
                }
                LogUtil.d("添加完bean" + "List = " + beanList.toString());

                String imgList = new Gson().toJson(beanList);
                LogUtil.d("转换完imgList = " + imgList);

                // Four paths. Edit with changed pictures sends the raw paths to postImages with
                // the listing id. Edit without changes sends the JSON list to publish with the id.
                // A new post or re-post does the same but with an empty id. Example: editing only
                // the title calls publish with imgList and String.valueOf(id).
                if (edit) {
                    if (editPics) {
                        LogUtil.d("编辑页面已修改图片");
                        mPresenter.postImages(adapterData, title, String.valueOf(tradeType), String.valueOf(categoryId), pId, cId, dId, address, contact, mobile, desc, String.valueOf(id));
                    } else {
                        LogUtil.d("编辑页面未修改图片");
                        mPresenter.publish(imgList, title, String.valueOf(tradeType), String.valueOf(categoryId), pId, cId, dId, address, contact, mobile, desc, String.valueOf(id));
                    }
                } else {
                    if (editPics) {
                        LogUtil.d("重新发布页面或发布页面已修改图片");
                        mPresenter.postImages(adapterData, title, String.valueOf(tradeType), String.valueOf(categoryId), pId, cId, dId, address, contact, mobile, desc, "");
                    } else {
                        LogUtil.d("重新发布页面未修改图片");
                        mPresenter.publish(imgList, title, String.valueOf(tradeType), String.valueOf(categoryId), pId, cId, dId, address, contact, mobile, desc, "");
                    }
                }
                break;
        }
    }

    @Override
    public void showCategory(List<LabelBean.DataBean> data) {
        // The dialog shows label titles in list order, so the chosen position indexes straight
        // back into data.
        List<String> optionList = new ArrayList<>();
        for (LabelBean.DataBean bean : data) {
            optionList.add(bean.getTitle());
        }
        ChooseOneDialog categoryDialog = new ChooseOneDialog(mContext, "选择分类", optionList);
        categoryDialog.setOptionListener((content, position) -> {
            // Stores the label's id, not its position. Example: picking the third title sets
            // categoryId to data.get(2).getId().
            PublishSecondActivity.this.categoryId = data.get(position).getId();
            tvCategory.setText(content);
        });
        categoryDialog.show();
    }

    @Override
    public void publishSuccess(String msg) {
        // Clears the picker cache, then sets RESULT_OK so the calling screen can act on the
        // change.
        clearCache();
        toastS(msg);
        mContext.setResult(Activity.RESULT_OK);
        // Edit and re-post return to the caller; any other case, including a null tag, opens the
        // success page with type "2" before finishing.
        if (edit) {
            LogUtil.d("编辑页面返回");
            finish();
        } else {
            if ("rePublishSecond".equals(tag)) {
                LogUtil.d("重新发布页面返回");
                finish();
            } else {
                LogUtil.d("发布页面跳转发布成功");
                Intent intent = new Intent(mContext, PublishSuccessActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 添加照片
     */
    private void addPicture(int remindLength) {
        // All three permissions must be granted; a partial grant falls through to the refusal
        // toast.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);


        PermissionX.init(mContext)
                .permissions(permissionList)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initPhotoDialog(remindLength);
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        toastS("您拒绝了权限，无法读取您的图片");
                    }
                });

    }

    /**
     * Offers camera or gallery, and each path returns through onActivityResult under its own
     * request code.
     */
    private void initPhotoDialog(int remindLength) {
        BottomPhotoDialog bottomPhotoDialog = new BottomPhotoDialog(mContext);
        bottomPhotoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // Camera capture returns one image under request code 101.
                PictureSelector.create(PublishSecondActivity.this.mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)//单选
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)// 每行数量
                        .forResult(101);
            }

            @Override
            public void fromGallery() {
                // The gallery allows from one up to remindLength images and returns under request
                // code 102.
                PictureSelector.create(PublishSecondActivity.this.mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(PictureConfig.MULTIPLE)//多选
                        .isSingleDirectReturn(true)
                        .maxSelectNum(remindLength)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)// 每行显示个数
                        .cutOutQuality(90)// 裁剪输出质量
                        .isCompress(true)
                        .minimumCompressSize(500)
                        .forResult(102);
            }
        });
        bottomPhotoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("机械租售执行了onActivityResult", "resultCode = " + resultCode);
        //获取图片
        if (102 == requestCode && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            adapter.setData(result);
            Log.e("从相册选择的图片路径List<String>", "=" + result);
            editPics = true;
        } else if (101 == requestCode && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            adapter.setData(result.get(0));
            editPics = true;
        }
    }


    private void clearCache() {
        // Deletes PictureSelector's cached files only when write storage permission is held.
        boolean readPermissionCamera = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermissionCamera) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        }
    }


}
