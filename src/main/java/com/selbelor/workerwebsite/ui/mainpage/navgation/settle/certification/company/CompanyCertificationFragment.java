/*
 * Runs the company certification tab. It shows one of five panels based on the business auth
 * status of the logged-in user: the entry form (llCerti1), the image upload step (llCerti2), under
 * review, failed, or passed with the certified company's details. Next validates the form and
 * moves to the upload step. Images come from the camera or gallery after a runtime permission
 * request, and Upload passes the image path and form text to the presenter's postImage. The
 * presenter calls back submitSuccess, which clears the picker cache and switches to the
 * under-review panel. imagePath connects picking and uploading.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.company;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.utils.LeftOutRightInUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import static android.app.Activity.RESULT_OK;

public class CompanyCertificationFragment extends BaseFragment<CompanyCertificationPresenter> implements CompanyCertificationContract{
    @BindView(R.id.rl_reminder)
    RelativeLayout rlReminder;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_add_pics)
    TextView tvAddPics;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv_shut_reminder)
    ImageView ivShutReminder;
    @BindView(R.id.tv_reSubmit)
    TextView tvReSubmit;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.ll_certi1)
    LinearLayout llCerti1;
    @BindView(R.id.ll_certi2)
    LinearLayout llCerti2;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.ll_verify_fail)
    LinearLayout llVerifyFail;

    /**
     * Page index passed to newInstance and read back from the arguments in initView.
     */
    private int tag;    //Fragment标记
    /**
     * Business auth status copied from MyApp.loginBean, read as 0 not certified, 1 under review, 2
     * passed, 3 failed, matching the branches in initView.
     */
    private int status;
    /**
     * Path of the most recently picked image, set in onActivityResult; it stays null until a pick
     * succeeds, and Upload refuses to submit while it is empty.
     */
    private String imagePath;

    public static CompanyCertificationFragment newInstance(int tag) {
        // The tag goes into the arguments Bundle so that it is still available when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("tag",tag);
        CompanyCertificationFragment fragment = new CompanyCertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_companycerti;
    }

    @Override
    protected CompanyCertificationPresenter createPresenter() {
        return new CompanyCertificationPresenter(this);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            tag = getArguments().getInt("tag");
        }

        // Each known status shows exactly one panel and hides the others; any status outside 0 to
        // 3 changes nothing and leaves the layout's default visibilities.
        status = MyApp.loginBean.getAuth_business_status();
        if (status == 2){      //认证已通过，显示认证的企业信息
            llPass.setVisibility(View.VISIBLE);
            // Status 2 reads getAuth_business_info(), so that object must be present whenever the
            // status is 2.
            tvCompanyName.setText(MyApp.loginBean.getAuth_business_info().getCompany_name());
            tvCredit.setText(MyApp.loginBean.getAuth_business_info().getCredit_code());
            llCerti1.setVisibility(View.GONE);
            llCerti2.setVisibility(View.GONE);
            llVerify.setVisibility(View.GONE);
            llVerifyFail.setVisibility(View.GONE);
        }else if (status == 0){    //未认证过
            llCerti1.setVisibility(View.VISIBLE);
            llCerti2.setVisibility(View.GONE);
            llVerify.setVisibility(View.GONE);
            llVerifyFail.setVisibility(View.GONE);
            llPass.setVisibility(View.GONE);
        }else if (status == 1){        //认证中
            llVerify.setVisibility(View.VISIBLE);
            llVerifyFail.setVisibility(View.GONE);
            llPass.setVisibility(View.GONE);
            llCerti1.setVisibility(View.GONE);
            llCerti2.setVisibility(View.GONE);
        }else if (status == 3){      //认证失败
            llVerifyFail.setVisibility(View.VISIBLE);
            llPass.setVisibility(View.GONE);
            llCerti1.setVisibility(View.GONE);
            llCerti2.setVisibility(View.GONE);
            llVerify.setVisibility(View.GONE);
        }

        // The reminder bar is shown unless the personal auth status is 2, that is, unless personal
        // certification has passed.
        rlReminder.setVisibility(MyApp.loginBean.getAuth_person_status() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler covers eight ids; tv_add_pics and iv_image both start image picking.
     */
    @OnClick({R.id.iv_shut_reminder, R.id.tv_add_pics, R.id.iv_image, R.id.tv_agreement, R.id.tv_next, R.id.tv_back, R.id.tv_fail, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut_reminder:
                rlReminder.setVisibility(View.GONE);
                break;
            case R.id.tv_add_pics:
            case R.id.iv_image:
                addPicture();
                break;
            case R.id.tv_agreement:     //点击跳转协议界面
                // WebViewActivity receives the page title in the "tag" extra and the page address
                // in the "url" extra.
                Intent intent = new Intent(myContext, WebViewActivity.class);
                intent.putExtra("tag","《工工网认证服务协议》");
                intent.putExtra("url","https://app.certhost.example/api/v1/articleDetail?type=3");
                startActivity(intent);
                break;
            case R.id.tv_back:      //返回按钮
                // Going back keeps what was typed in the form, because the fields are only hidden
                // and never cleared.
                new LeftOutRightInUtils(myContext,llCerti2,llCerti1).startAnimation();
                break;
            case R.id.tv_fail:      //认证失败情况下，点击重新认证
                // From the failure panel the user goes back to the entry form and fills it again
                // to resubmit.
                new LeftOutRightInUtils(myContext,llVerifyFail,llCerti1).startAnimation();
                break;
            case R.id.tv_next:      //下一步
                // The checks run in field order and stop at the first empty field, so only one
                // toast appears; a value made only of spaces still passes.
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    toastS("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyId.getText().toString())) {
                    toastS("请输入企业注册号");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    toastS("请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdCard.getText().toString())) {
                    toastS("请输入法人身份证号");
                    return;
                }
                // The agreement checkbox must be ticked before the form can advance, even when
                // every field is filled.
                if (!cbAgree.isChecked()) {
                    toastS("请阅读并同意工工网认证服务协议");
                    return;
                }

                // The form slides out first, and only when that animation ends does the listener
                // hide it, show the upload panel and start the slide-in, so the two panels never
                // animate together.
                Animation animation1 = AnimationUtils.loadAnimation(myContext, R.anim.left_out);
                llCerti1.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llCerti1.setVisibility(View.GONE);
                        llCerti2.setVisibility(View.VISIBLE);
                        Animation animation2 = AnimationUtils.loadAnimation(myContext, R.anim.right_in);
                        llCerti2.startAnimation(animation2);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_upload:        //提交
                // Upload requires a picked image, but it does not check the form fields again here
                // because Next already enforced them.
                if(TextUtils.isEmpty(imagePath)){
                    toastS("请至少选择一张图片");
                    return;
                }
                // The form text is read again at upload time, so any edits made after going back
                // are what gets sent.
                String companyName = etCompanyName.getText().toString();
                String companyId = etCompanyId.getText().toString();
                String userName = etName.getText().toString();
                String userIdCard = etIdCard.getText().toString();

                // Arguments go in this order: image path, company name, registration number, legal
                // person's name, legal person's ID number.
                mPresenter.postImage(imagePath,companyName,companyId,userName,userIdCard);
                break;
        }
    }

    private void addPicture() {
        // All three permissions must be granted; if any is denied, allGranted is false and the
        // user only gets a toast.
        List<String> permissions = new ArrayList();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PermissionX shows the reason dialog for denied permissions that can still be requested,
        // and the settings dialog for permissions the user has permanently refused.
        PermissionX.init(this).permissions(permissions).onExplainRequestReason((scope, deniedList) -> {
            scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
        }).onForwardToSettings((scope, deniedList) -> {
            scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                LogUtil.d("申请权限已获取");
                initPhotoDialog();
            } else {
                LogUtil.d("申请权限已拒绝");
                toastS("您拒绝了权限，无法读取您的图片");
            }
        });
    }

    private void initPhotoDialog() {
        // The dialog offers two sources, and each returns under its own request code: 101 for the
        // camera and 102 for the gallery, which onActivityResult tells apart.
        BottomPhotoDialog photoDialog = new BottomPhotoDialog(myContext);
        photoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // Single-image camera capture that returns directly after the photo is taken.
                PictureSelector.create(CompanyCertificationFragment.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);
            }

            @Override
            public void fromGallery() {
                // Single-image gallery selection with compression turned off, returning as soon as
                // one image is chosen.
                PictureSelector.create(CompanyCertificationFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .minimumCompressSize(500)
                        .forResult(102);
            }
        });
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves imagePath and the preview unchanged.
        if (102 == requestCode && resultCode == RESULT_OK) {        //相册返回的结果
            List<LocalMedia> localMedia1 = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, since both pickers run in single-selection mode.
            LocalMedia localMedia = localMedia1.get(0);
            LogUtil.d("从相册返回获取的LocalMedia为" + localMedia.toString());
            // Chooses which file to use. If the image was cut and not compressed, the cut path is
            // used. If it was compressed, with or without cutting, the compressed path is used.
            // Otherwise the original path is used. For example, isCut true and isCompressed true
            // ends on getCompressPath.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                //裁剪过
                imagePath = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                imagePath = localMedia.getCompressPath();
            } else {
                //原图地址
                imagePath = localMedia.getPath();
            }
            LogUtil.d("从拍照返回获取的图片为" + imagePath);
            // The preview in ivImage shows the user the exact file that Upload will send.
            Glide.with(myContext).load(imagePath).apply(WUtils.normalOptions).into(ivImage);

        } else if (101 == requestCode && resultCode == RESULT_OK) {        //相机返回的结果
            // The camera result goes through the same path choice and preview as the gallery
            // result; only the request code differs.
            List<LocalMedia> localMedia1 = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = localMedia1.get(0);
            LogUtil.d("从相册返回获取的LocalMedia为" + localMedia.toString());
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                //裁剪过
                imagePath = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                imagePath = localMedia.getCompressPath();
            } else {
                //原图地址
                imagePath = localMedia.getPath();
            }
            LogUtil.d("从拍照返回获取的图片为" + imagePath);
            Glide.with(myContext).load(imagePath).apply(WUtils.normalOptions).into(ivImage);
        }
    }

    /**
     * 清空缓存包括裁剪和压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
     */
    private void clearCache() {
        // 只有获取了读写权限才清空图片缓存
        if (PermissionChecker.checkSelfPermission(myContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // After this, an imagePath that pointed into the picker's cache may no longer exist,
            // so it must not be reused for another upload.
            PictureFileUtils.deleteAllCacheDirFile(myContext);
        }
    }

    @Override
    public void submitSuccess(String message) {
        // The cache is cleared only after a successful submit, because the upload needs the file
        // until then.
        clearCache();
        toastS(message);

        // Moves from the upload step to the under-review panel, the same panel initView shows for
        // status 1; the status field itself is not updated here.
        new LeftOutRightInUtils(myContext,llCerti2,llVerify).startAnimation();
    }
}
