/*
 * Screen for adding a qualification, made of a name field and a single-slot picture grid, saved
 * through AddQualificationPresenter. Tapping the grid's add cell first requests camera and storage
 * permissions. When all are granted, a bottom dialog launches PictureSelector for the camera
 * (request 101) or the gallery (request 102), and onActivityResult loads the result into the
 * adapter. Save checks that a picture and a name are present, then uploads the first picture.
 * addSuccess sets RESULT_OK and finishes the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.qualification;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class AddQualificationsActivity extends BaseActivity<AddQualificationPresenter> implements AddQualificationContract {
    /**
     * Passed to the adapter as its picture limit. onViewClicked reads only index 0 in any case.
     */
    private final int maxPicLength = 1;
    private PictureAdapter adapter;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void initEvent() {
    }

    @Override
    public int getLayout() {
        // Reuses the activity_add_skill layout; initView replaces the hint and title text to suit
        // this screen.
        return R.layout.activity_add_skill;
    }

    @Override
    public void initView() {
        etName.setHint("请输入资质");
        left.setImageResource(R.mipmap.back);
        title.setText("添加资质");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Save starts disabled. CommonEditWatcher receives both the field and the button, so it
        // decides when the button becomes enabled from the text.
        tvSave.setEnabled(false);
        etName.addTextChangedListener(new CommonEditWatcher(etName,tvSave));

        adapter = new PictureAdapter(mContext);
        // Grid with three pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));//每行显示3张
        adapter.setMaxLength(maxPicLength);
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int maxLength) {
                // The adapter's add cell passes its limit here, which starts the permission
                // request and then the picker.
                addPicture(maxLength);
            }

            @Override
            public void delete(int position) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addSuccess(String msg) {
        toastS(msg);
        // Sets the result on mContext before finishing, so the launching screen receives
        // RESULT_OK.
        mContext.setResult(RESULT_OK);
        finish();
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        List<String> pictures = adapter.getData();
        // The picture check runs before the name check. With an empty list and an empty name, only
        // the picture message is shown.
        if (pictures.size()==0){
            toastS("请至少选择一张图片");
            return;
        }
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)){
            toastS("请输入项目名称");
            return;
        }
        // Only the first stored path string is sent. The presenter parses it as a URI and resolves
        // it to a file.
        mPresenter.postImage(pictures.get(0),name);



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the save click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected AddQualificationPresenter createPresenter() {
        return new AddQualificationPresenter(this);
    }

    /**
     * All three permissions are requested together. The photo dialog opens only if every one is
     * granted; otherwise a toast is shown.
     */
    void addPicture(int maxLength) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(mContext)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initPhotoDialog(maxLength);
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        toastS("您拒绝了权限，无法读取您的图片");
                    }
                });
    }

    private void initPhotoDialog(int maxLength) {
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // Camera capture uses request code 101 in single-selection mode and returns
                // directly after the shot.
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(1)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);

            }
            @Override
            public void fromGallery() {
                // Gallery picking uses request code 102 with single selection, Glide for
                // thumbnails, a 4:3 aspect setting and compression options.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(1)
                        .isSingleDirectReturn(true)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .withAspectRatio(4, 3)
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
        // A gallery result replaces the adapter's data with the whole returned list and refreshes
        // the grid. A camera result passes only the first item.
        if (102 == requestCode && RESULT_OK == resultCode) {
            if (adapter != null && data != null) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setData(selectList);
                adapter.notifyDataSetChanged();
                Log.e("从相册选择的图片路径List<String>", "=" + selectList.toString());

            }
        }else if (101 == requestCode && RESULT_OK == resultCode) {
            if (adapter != null && data != null) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setData(selectList.get(0));
            }
        }
    }

    private void clearCache() {
        // 清空图片缓存，没有写入权限时先申请
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


}
