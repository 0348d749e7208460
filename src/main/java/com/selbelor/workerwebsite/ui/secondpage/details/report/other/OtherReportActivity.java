/*
 * Collects a report description, the logged-in user's phone number and up to three pictures, then
 * submits the report through OtherReportPresenter. Tapping an add slot in the picture grid runs
 * addPicture. That checks runtime permissions and opens a bottom dialog that launches the camera
 * (request 101) or the gallery (request 102). The results come back in onActivityResult and go
 * into PictureAdapter. On submit, if pictures are present, the presenter uploads them first and
 * calls back postImageSuccess, which serialises the returned paths to JSON and sends the report;
 * without pictures the report goes straight out with an empty image list. reportSuccess clears the
 * picture cache and closes both ReportActivity and this screen.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class OtherReportActivity extends BaseActivity<OtherReportPresenter> implements OtherReportContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String filename;
    /**
     * Read from the "id" extra in initView, defaulting to 0 when absent, and passed unchanged to
     * every postReport call.
     */
    private int infoId;
    private Uri photoUri;
    private PictureAdapter picsAdapter;
    /**
     * Caps how many picture slots the adapter allows and matches the three-column grid set in
     * initView.
     */
    private final int maxPicLength = 3;
    /**
     * Stays null if the launching intent carries no "type" extra; it is forwarded as is to the
     * report request.
     */
    private String infoType;

    @Override
    protected OtherReportPresenter createPresenter() {
        return new OtherReportPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_report_recruit;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        // The extras must be read before any submit, because both report paths send infoType and
        // infoId.
        if (getIntent() != null) {
            infoType = getIntent().getStringExtra("type");
            infoId = getIntent().getIntExtra("id", 0);
        }
        left.setImageResource(R.mipmap.back);
        title.setText("举报");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        picsAdapter = new PictureAdapter(mContext);
        // Three columns with a three-picture maximum keeps every picture on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        picsAdapter.setMaxLength(maxPicLength);
        // Only the add callback does work: it hands the tapped position to addPicture, which
        // starts the permission and picker flow.
        picsAdapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void delete(int position) {

            }

            @Override
            public void add(int position) {
                addPicture(position);
            }
        });
        // The phone field is filled from the logged-in account and locked, so the number submitted
        // is always the account's, not user input.
        etPhone.setText(MyApp.loginBean.getMobile());
        etPhone.setEnabled(false);
        recyclerView.setAdapter(picsAdapter);
    }

    //第一步
    void addPicture(int position) {
        // Below API 23, permissions are granted at install time, so the picker dialog opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先验证权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // If any one of the three permissions is missing, all three are requested together
                // in a single PermissionX call.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // PermissionX shows an explanation dialog after a first denial and a
                // go-to-settings dialog once the denial is permanent. The request callback opens
                // the picker only when every permission was granted; otherwise it only shows a
                // toast.
                PermissionX.init(mContext)
                        .permissions(permissions)
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                        }).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initPhotoDialog(position);
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        toastS("您拒绝了权限，无法读取您的图片");
                    }
                });

            } else {
                LogUtil.d("检测权限已获取");
                initPhotoDialog(position);
            }
        } else {
            initPhotoDialog(position);
        }
    }

    /**
     * Builds the bottom sheet that offers camera or gallery. Each choice launches PictureSelector
     * with its own request code, and onActivityResult matches those codes.
     */
    private void initPhotoDialog(int maxPicLength) {
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            // Camera capture runs in single-selection mode with direct return, so the result holds
            // one picture, which is why the 101 branch reads only index 0.
            @Override
            public void takePictures() {
                //单独拍照
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);
            }

            // The gallery runs in multiple-selection mode, requires at least one picture and
            // enables compression, and returns through request code 102.
            @Override
            public void fromGallery() {
                // 进入相册
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .maxSelectNum(maxPicLength)
                        .minSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .isCompress(true)
                        .minimumCompressSize(500)
                        .forResult(102);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK and matches neither
        // branch, so the adapter is left unchanged.
        if (102 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // The gallery result list is passed whole to the adapter's list overload of setData.
            picsAdapter.setData(localMedia);
        } else if (101 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Camera results hold a single item, so only the first entry is passed to the
            // single-item overload of setData.
            picsAdapter.setData(localMedia.get(0));
        }
    }

    /**
     * 清理缓存 包括裁剪和压缩后的缓存  要在上传成功后调 注意！！！
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Deletes PictureSelector's crop and compression cache only when write permission is
            // held; it is called from reportSuccess, after the upload has finished.
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        }
    }


    /**
     * Validation runs in order, phone then description, and stops at the first empty field with a
     * toast. The loading indicator is shown only on the upload path.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toastS("请输入手机号");
            return;
        }
        String desc = etDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            toastS("请输入描述信息");
            return;
        }
        if (picsAdapter.getRealCount() != 0) {
            loading();
            mPresenter.postImage(picsAdapter.getData(), desc, phone);
        } else {

            // Without pictures the image upload is skipped and an empty string is sent as the
            // image list.
            mPresenter.postReport(infoType, infoId, desc, "", phone);
        }
    }

    @Override
    public void reportSuccess(String msg) {
        clearCache();
        toastS(msg);
        // Closes the ReportActivity instance through AppControl as well, so the user returns past
        // both report screens.
        AppControl.getInstance().finishActivity(ReportActivity.class);
        finish();
    }

    @Override
    public void postImageSuccess(List<ImagePathBean.DataBean> data, String desc, String phone) {
        // Turns the server's DataBean list into a JSON array string. The desc and phone values
        // that postImage carried through are reused, so the report matches what was on screen at
        // submit time.
        Gson gs = new Gson();
        String imgList = gs.toJson(data);
        LogUtil.d("发送的imgList = " + imgList);
        mPresenter.postReport(infoType, infoId, desc, imgList, phone);
    }
}
