/*
 * Collects one project-experience entry and hands it to AddExperiencePresenter.postImages on save:
 * title, completion date, region, description and pictures, with the grid capped at six. Region
 * options are parsed from an asset JSON file on a worker thread and passed back through
 * handlerCityData. That handler shows the loading state and then the two-level address dialog.
 * Pictures are added once PermissionX grants storage and camera access, are taken from the camera
 * or gallery via PictureSelector, and return in onActivityResult to the PictureAdapter. When the
 * presenter calls publishSuccess, the picker cache is cleared and the activity finishes with
 * RESULT_OK.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.experience;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseTimeDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseTwoAddressDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public class AddExperienceActivity extends BaseActivity<AddExperiencePresenter> implements AddExperienceContract {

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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private PictureAdapter adapter;
    /**
     * Region picked in the address dialog. pId stays null until a pick is made, and save checks it
     * to decide whether a region was chosen. pName and cName are concatenated for both the label
     * and the submitted location.
     */
    private String pId,cId;
    private String pName,cName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected AddExperiencePresenter createPresenter() {
        return new AddExperiencePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_experience;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("添加项目经验");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        adapter = new PictureAdapter(mContext);
        // Caps the grid at six pictures. The add callback then receives how many slots remain, and
        // that count becomes the gallery's maximum selection.
        adapter.setMaxLength(6);
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int remindLength) {
                addPicture(remindLength);
            }

            @Override
            public void delete(int count) {

            }
        });
        rvPics.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPics.setAdapter(adapter);
        // Save starts disabled. One CommonEditWatcher, given tvSave, is attached to both the title
        // and description fields.
        tvSave.setEnabled(false);
        List<EditText> listEt = new ArrayList<>();
        listEt.add(etTitle);
        listEt.add(etDesc);
        CommonEditWatcher commonEditWatcher = new CommonEditWatcher(listEt,tvSave);
        for(int i=0;i<listEt.size();i++){
            listEt.get(i).addTextChangedListener(commonEditWatcher);
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_time, R.id.tv_area,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                //选择完工时间
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(mContext,"选择完工时间");
                chooseTimeDialog.setOnResultListener(new ChooseTimeDialog.onResultListener() {
                    @Override
                    public void result(String year, String month, String day) {
                        // The parts are joined with hyphens exactly as the dialog supplies them;
                        // no padding is added here.
                        tvTime.setText(year+"-"+month+"-"+day);
                    }
                });
                chooseTimeDialog.show();
                break;
            case R.id.tv_area:
                //选择所在地区
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        handlerCityData.sendMessage(msg);
                        String json = WUtils.getCitysFromAssets(mContext);
                        Gson gson = new Gson();
                        CitysBean citysBean = gson.fromJson(json, CitysBean.class);
                        Message msg2 = Message.obtain();
                        msg2.what = 1;
                        msg2.obj = citysBean;
                        handlerCityData.sendMessage(msg2);
                    }
                }).start();
                break;
            case R.id.tv_save:
                // Checks run in form order and stop at the first missing item with a toast: title,
                // date, region, description, then at least one picture. The location sent is the
                // province and city names joined without a separator.
                String desc_title=etTitle.getText().toString();
                if(TextUtils.isEmpty(desc_title)){
                    toastS("请输入项目名称");
                    return;
                }
                String time=tvTime.getText().toString();
                if(TextUtils.isEmpty(time)){
                    toastS("请选择完工时间");
                    return;
                }
                if(TextUtils.isEmpty(pId)){
                    toastS("请选择项目所在地");
                    return;
                }
                String desc=etDesc.getText().toString();
                if(TextUtils.isEmpty(desc)){
                    toastS("请输入描述信息");
                    return;
                }
                List<String> list=adapter.getData();
                if(list.size()==0){
                    toastS("请至少选择一张图片");
                    return;
                }
                mPresenter.postImages(list,desc_title,time,pName+cName,desc);
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * tied to the UI thread's looper. This lets the worker thread trigger loading() and show the
     * dialog on the UI thread.
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    loading();
                    break;
                }
                case 1: {
                    hide();
                    CitysBean citysBean = (CitysBean) msg.obj;
                    ChooseTwoAddressDialog chooseTwoAddressDialog = new ChooseTwoAddressDialog(mContext, "选择所在地区", citysBean);
                    chooseTwoAddressDialog.setOptionListener(new ChooseTwoAddressDialog.onOptionListener() {
                        @Override
                        public void back(int provinceid, String pName, int cityid, String cName) {
                            // The parameter names shadow the fields, hence the explicit
                            // AddExperienceActivity.this qualifiers when storing the names.
                            pId = String.valueOf(provinceid);
                            cId=String.valueOf(cityid);
                            AddExperienceActivity.this.pName=pName;
                            AddExperienceActivity.this.cName=cName;
                            tvArea.setText(AddExperienceActivity.this.pName+AddExperienceActivity.this.cName);
                        }
                    });
                    chooseTwoAddressDialog.show();
                    break;
                }
            }
        }
    };


    //添加图片
    private void addPicture(int remindLength) {
        // All three permissions must be granted before the photo dialog opens; any denial only
        // shows a toast. PermissionX first offers an explanation dialog. For permissions it can no
        // longer request, it offers to open the system settings.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(mContext)
                .permissions(permissions)
            .onExplainRequestReason(new ExplainReasonCallback() {
                @Override
                public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList) {
                    explainScope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                }
            })
            .onForwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {
                    forwardScope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消");
                }
            })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            LogUtil.d("申请权限已获取");
                            initPhotoDialog(remindLength);
                        } else {
                            LogUtil.d("申请权限已拒绝");
                            toastS("您拒绝了权限，无法读取您的图片");
                        }
                    }
                });
    }

    /**
     * Camera results return with request code 101 in selection mode 1. Gallery results return with
     * 102 in selection mode 2, between one and remindLength images, remindLength being the slots
     * left in the grid.
     */
    private void initPhotoDialog(int remindLength) {
        BottomPhotoDialog photoDialog = new BottomPhotoDialog(mContext);
        photoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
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
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode(2)
                        .isSingleDirectReturn(true)
                        .maxSelectNum(remindLength)
                        .minSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)// 每行显示个数 int
                        .cutOutQuality(90)// 裁剪输出质量 int
                        .forResult(102);
            }
        });
        photoDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are used, so a cancelled picker leaves the grid
        // unchanged. Gallery results pass the whole selection to the adapter, then the grid is
        // redrawn.
        if (102 == requestCode && resultCode == RESULT_OK) { //相册选择的图片回显
            if (adapter != null) {
                if (data != null) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setData(localMediaList);
                    adapter.notifyDataSetChanged();
                    Log.e("从相册选择的图片路径List<String>", "=" + localMediaList.toString());
                }
            }
        } else if (101 == requestCode && resultCode == RESULT_OK) {//拍摄照片回显
            if (adapter != null) {
                if (data != null) {
                    // The camera returns one item, so only the first entry goes to the adapter.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setData(localMediaList.get(0));
                }
            }
        }
    }

    //清除图片缓存
    private void clearCache() {
        // Deletes PictureSelector's cache files only when write permission is already held.
        // Otherwise it requests that permission with code 1, and nothing is deleted in this call.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Called once publishing succeeds. It clears the picker cache, shows the message, sets
     * RESULT_OK through mContext for whichever screen started this one for a result, then
     * finishes.
     */
    @Override
    public void publishSuccess(String msg) {
        clearCache();
        toastS(msg);
        mContext.setResult(RESULT_OK);
        finish();
    }
}
