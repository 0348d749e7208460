/*
 * Collects a case title, area, amount, description and up to nine pictures, then passes them to
 * PublishCasePresenter.postImages, which answers with submitSuccess. In edit mode the form is
 * prefilled from the passed case and its id is sent along. A new case sends an empty id. Pictures
 * come from the camera or the gallery once PermissionX has granted camera and storage access, and
 * both pickers report back through onActivityResult.
 */
package com.selbelor.workerwebsite.ui.publish.pcase;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Publishes a project case, or edits one when started with tag "edit" (extras "data" =
 * CaseBean.DataBean JSON, "id" String). Callers wait for RESULT_OK; a new case then goes to
 * PublishSuccessActivity with type "6".
 */
public class PublishCaseActivity extends BaseActivity<PublishCasePresenter> implements PublishCaseContract {

    private EditText etTitle;
    private EditText etArea;
    private EditText etAmount;
    private EditText etDetail;
    private PictureAdapter adapter;
    /**
     * Set once in initView from the tag extra. It decides the title, which id is sent and whether
     * submitSuccess opens PublishSuccessActivity.
     */
    private boolean edit;
    /**
     * Stays empty for a new case. In edit mode it takes the id extra, which is null if that extra
     * is absent.
     */
    private String id = "";

    @Override
    public int getLayout() {
        return R.layout.activity_publish_case;
    }

    @Override
    protected PublishCasePresenter createPresenter() {
        return new PublishCasePresenter(this);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        TextView title = findViewById(R.id.title);
        title.setText("发布案例");
        etTitle = findViewById(R.id.et_title);
        etArea = findViewById(R.id.et_area);
        etAmount = findViewById(R.id.et_amount);
        etDetail = findViewById(R.id.et_detail);
        adapter = new PictureAdapter(mContext);
        // At most nine pictures. The length passed to the add callback becomes the gallery's
        // selection limit.
        adapter.setMaxLength(9);
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int length) {
                addPicture(length);
            }

            // Deleting needs no work here, because upload reads the adapter's current list.
            @Override
            public void delete(int position) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_pics);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_upload).setOnClickListener(v -> upload());

        // Any tag other than edit, including a missing one, means a new case.
        edit = "edit".equals(getIntent().getStringExtra("tag"));
        if (edit) {
            title.setText("编辑案例");
            id = getIntent().getStringExtra("id");
            // The parsed case's image list must be non-null, because it is iterated directly
            // below.
            CaseBean.DataBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), CaseBean.DataBean.class);
            etTitle.setText(bean.getTitle());
            etArea.setText(bean.getArea());
            etAmount.setText(bean.getAmount());
            etDetail.setText(bean.getDetail());
            // Pictures already on the server keep their URL as the path and are not uploaded again.
            List<LocalMedia> medias = new ArrayList<>();
            for (CaseBean.DataBean.ImgListBean img : bean.getImg_list()) {
                LocalMedia media = new LocalMedia();
                media.setPath(img.getUrl());
                medias.add(media);
            }
            adapter.setData(medias);
        }
    }

    @Override
    public void initEvent() {
    }

    private void upload() {
        String caseTitle = etTitle.getText().toString();
        String area = etArea.getText().toString();
        String amount = etAmount.getText().toString();
        String detail = etDetail.getText().toString();
        // Fields are checked in form order, and only the first empty one is reported. Text of
        // spaces passes, because TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(caseTitle)) {
            toastS("请输入案例标题");
        } else if (TextUtils.isEmpty(area)) {
            toastS("请输入项目面积");
        } else if (TextUtils.isEmpty(amount)) {
            toastS("请输入项目金额");
        } else if (TextUtils.isEmpty(detail)) {
            toastS("请输入案例介绍");
        } else if (adapter.getData().size() == 0) {
            toastS("请至少选择一张图片");
        } else {
            // Passes the adapter's list as it stands, which can mix server URLs kept from edit
            // mode with newly picked local files.
            mPresenter.postImages(adapter.getData(), caseTitle, area, amount, detail, edit ? id : "");
        }
    }

    private void addPicture(int length) {
        PermissionX.init(mContext)
                .permissions(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // Every requested permission must be granted. A partial grant shows the
                    // refusal toast, and no picker dialog opens.
                    if (!allGranted) {
                        toastS("您拒绝了权限，无法读取您的图片");
                        return;
                    }
                    BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
                    dialog.setSelectListener(new BottomPhotoDialog.selectListener() {
                        @Override
                        public void takePictures() {
                            // Camera: one image, with the result returned under request code 101.
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_WeChat_style)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isSingleDirectReturn(true)
                                    .forResult(101);
                        }

                        @Override
                        public void fromGallery() {
                            // Gallery: at least one image and at most length images, compressed,
                            // with the result returned under request code 102.
                            PictureSelector.create(mContext)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .theme(R.style.picture_WeChat_style)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .maxSelectNum(length)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .isCompress(true)
                                    .minimumCompressSize(500)
                                    .forResult(102);
                        }
                    });
                    dialog.show();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the pictures unchanged. Otherwise the
        // picker's list goes to adapter.setData.
        if ((101 == requestCode || 102 == requestCode) && resultCode == RESULT_OK && data != null) {
            adapter.setData(PictureSelector.obtainMultipleResult(data));
        }
    }

    @Override
    public void submitSuccess(String msg) {
        toastS(msg);
        setResult(RESULT_OK);
        // RESULT_OK is set in both modes. Only a new case also opens PublishSuccessActivity with
        // type 6 before this screen finishes.
        if (!edit) {
            Intent intent = new Intent(mContext, PublishSuccessActivity.class);
            intent.putExtra("type", "6");
            startActivity(intent);
        }
        finish();
    }
}
