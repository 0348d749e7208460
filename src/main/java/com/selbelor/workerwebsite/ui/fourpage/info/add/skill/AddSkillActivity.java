/*
 * Lets the user enter a skill name and pick images, then saves the skill in two network steps.
 * Picking runs from the adapter's add callback through a PermissionX request, a bottom dialog
 * offering camera or gallery, and PictureSelector, whose results return in onActivityResult under
 * request codes 101 and 102 and fill the adapter. Saving checks the name and image list,
 * compresses and uploads every image in one multipart request, then serialises the returned paths
 * with Gson and sends them with the name in a second request. Both requests live in one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.skill;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddSkillActivity extends BaseActivity {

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
    /**
     * Holds the chosen images as URI strings; getData feeds uploadImages, and it is configured
     * with setMaxLength(2).
     */
    private PictureAdapter adapter;
    private ApiService apiService;
    /**
     * Collects both request subscriptions so onDestroy can cancel any still running; it is created
     * in initView, so uploads rely on initView having run first.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("职业技能");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Save starts disabled; CommonEditWatcher receives both etName and tvSave, so any
        // re-enabling depends on that watcher.
        tvSave.setEnabled(false);
        etName.addTextChangedListener(new CommonEditWatcher(etName,tvSave));

        adapter = new PictureAdapter(mContext);
        adapter.setMaxLength(2);
        // Only add does anything: its position goes to addPicture and later becomes the gallery's
        // maxSelectNum.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int position) {
                addPicture(position);
            }

            @Override
            public void delete(int position) {

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(adapter);

        // The null check keeps an existing CompositeSubscription if initView runs again.
        if(compositeSubscription==null){
            compositeSubscription = new CompositeSubscription();
        }
        apiService = ApiRetrofit.getInstance().getApiService();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The text is sent exactly as typed; only an empty string stops the save here.
        String trim = etName.getText().toString();
        if(TextUtils.isEmpty(trim)){
            toastS("请输入职业技能名称");
            return;
        }
        List<String> data = adapter.getData();
        // With no images the save stops; with two, uploadImages builds a two-element part array.
        if(data.size()==0){
            toastS("请至少选择一张图片");
            return;
        }
        uploadImages(data,trim);
    }
    /**
     * First step of saving: shows loading, uploads all images, and on success hands off to
     * addSkill, so loading stays visible across both requests.
     */
    void uploadImages(List<String> data,String skill){
        loading();

        MultipartBody.Part[] parts = new MultipartBody.Part[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Each string is parsed as a Uri and resolved to a file path; if no path resolves,
            // requireNonNull throws before any request is sent.
            String realPath = WUtils.getRealFilePath(Uri.parse(data.get(i)));
            File file = new File(Objects.requireNonNull(realPath));
            //压缩图片
            File newFile = CompressHelper.getDefault(mContext).compressToFile(file);

            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
            // Field names follow the index, so two images give file_0 and file_1; file names are
            // the current millisecond count followed by "i.jpg".
            parts[i] = MultipartBody.Part.createFormData("file_" + i, System.currentTimeMillis() + "i.jpg", body);

        }

        // The request runs on the IO scheduler and its callbacks on the main thread, so the UI
        // calls inside them are made on the main thread.
        compositeSubscription.add(apiService.postMultiImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<ImagePathBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ImagePathBean> response) {
                        // Code 1 means success: the returned path list becomes a JSON string and
                        // goes to addSkill with the name.
                        if (1 == response.getCode()) {
                            String json = new Gson().toJson(response.getData().getData());
                            addSkill(skill,json);
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(response.getMsg());
                        }


                    }
                }));
    }

    /**
     * Second step: sends the skill name with the JSON string of uploaded image paths.
     */
    private void addSkill(final String s, String img) {
        compositeSubscription.add(apiService.addSkill(s, img)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求，切换线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {

                        // On code 1 the picture cache is cleared, RESULT_OK is set so a caller
                        // that launched this screen for a result sees success, the message is
                        // shown and the screen closes.
                        if (1==response.getCode()) {
                            clearCache();
                            mContext.setResult(RESULT_OK);
                            showError(response.getMsg());
                            finish();
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(response.getMsg());
                        }
                    }
                }));
    }


    /**
     * Requests read storage, camera and write storage together; the photo dialog opens only when
     * all three are granted, otherwise a toast explains the images cannot be read.
     */
    private void addPicture(int position) {
        List<String> permissionList =new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(mContext)
                .permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList,
                            "需要获取拍照和相册读写权限才能选择图片",
                            "好的",
                            "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "您需要去设置中开启相机和相册读写权限才可正常上传图片",
                            "好的",
                            "取消");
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
     * Offers two sources: the camera in single mode with request code 101, or the gallery in
     * multiple mode, capped at position images, with request code 102.
     */
    private void initPhotoDialog(int position) {
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            //拍照
            @Override
            public void takePictures() {
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(1)// 多选 or 单选
                        .isSingleDirectReturn(true)//是否开启点击图片(作为整个item的点击事件)选中图片
                        .imageSpanCount(4)// 每行显示个数
                        .forResult(101);
            }

            //本地相册
            @Override
            public void fromGallery() {
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)// 主题样式
                        .isCompress(false)// 是否压缩 true or false
                        .selectionMode(2)// 多选 or 单选
                        .isSingleDirectReturn(true)//是否开启点击图片(作为整个item的点击事件)选中图片
                        .maxSelectNum(position)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .minimumCompressSize(500) // 需要压缩的图片, 设置压缩的最小 KB 比
                        .forResult(102);

            }


        });
        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result replaces the adapter's data with the whole selected list and refreshes
        // the grid.
        if (102 == requestCode&&resultCode ==RESULT_OK) {
            if(adapter==null||data==null){
                return;
            }
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            adapter.setData(select);
            adapter.notifyDataSetChanged();
            Log.e("从相册选择的图片路径List<String>", "=" + select.toString());
        }else if (101 == requestCode&&resultCode ==RESULT_OK) {
            if(adapter!=null&&data!=null){
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                adapter.setData(select.get(0));
            }
        }
    }
   /**
    * Deletes PictureSelector's cache files when write permission is held; otherwise it requests
    * that permission with code 1, and nothing here retries the deletion afterwards.
    */
   private void clearCache(){
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
    }
}
