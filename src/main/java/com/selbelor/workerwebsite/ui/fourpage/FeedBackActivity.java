/*
 * Collects a feedback report and sends it in two chained requests. The report has a type chosen
 * with three radio buttons, a text description and up to six images. Tapping the grid's add cell
 * asks for camera and storage permissions, and a bottom dialog then opens the camera (request 101)
 * or the gallery (request 102). onActivityResult passes the picked images to the adapter. On
 * submit, each image is compressed and uploaded in one multipart request; on success the returned
 * path list becomes JSON and is sent with the type and description to the feedback call. Both
 * requests share one CompositeSubscription, which onDestroy unsubscribes.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.rv_pics)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the picked images and draws the add cell; its getData list is what the submit click
     * uploads.
     */
    private PictureAdapter adapter;
    /**
     * Collects both network subscriptions so onDestroy can cancel any that are still running.
     */
    private CompositeSubscription mCompositeSubscription;
    private ApiService mApiService;

    //反馈类型，由单选按钮设置
    int type = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("意见反馈");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Created only on the first call, so a later initView reuses the same subscription holder
        // and API service.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mApiService = ApiRetrofit.getInstance().getApiService();
        }

        adapter = new PictureAdapter(mContext);
        //设置图片选择的最大张数
        adapter.setMaxLength(6);
        //设置添加按钮的样式
        adapter.setAddResource(R.mipmap.feedback_add);
        // Only add is handled; the adapter supplies the slot position, which addPicture passes on
        // to the gallery as its maximum selection count.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int position) {
                addPicture(position);
            }

            @Override
            public void delete(int position) {

            }
        });
        // Lays out the image cells three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        recyclerView.setAdapter(adapter);

        //单选
        rb1.setOnClickListener(view -> {
            // Each listener reads isChecked after the click, so type changes only when that button
            // ends up checked.
            if (rb1.isChecked()) {
                type = 1;
            }
        });
        rb2.setOnClickListener(view -> {
            if (rb2.isChecked()) {
                type = 2;
            }
        });
        rb3.setOnClickListener(view -> {
            if (rb3.isChecked()) {
                type = 3;
            }
        });

        //提交键默认不可用
        tvSubmit.setEnabled(false);
        //反馈描述监听输入
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text, even whitespace alone, enables submit at full opacity; an empty field
                // disables it and fades it to 30%.
                if (etDesc.getText().length() > 0) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setAlpha(1f);
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setAlpha(0.3f);
                }
            }
        });
    }

    /**
     * 上传多张图片
     */
    private void postImages(List<String> imagePathList, String desc) {

        loading();
        // One part per path: the loop index names the parts file_0, file_1 and so on, and each
        // file name is the current millisecond count followed by the literal text i.jpg.
        MultipartBody.Part[] parts = new MultipartBody.Part[imagePathList.size()];
        for (int i = 0; i < imagePathList.size(); i++) {
            // A URI that cannot be resolved to a file path shows an error and sends nothing.
            String realPath = WUtils.getRealFilePath(Uri.parse(imagePathList.get(i)));
            if (realPath == null) {
                showError("图片读取失败");
                return;
            }
            File file = new File(realPath);
            //压缩图片体积
            File newFile = CompressHelper.getDefault(mContext).compressToFile(file);
            // Every part is sent with the generic multipart/form-data type rather than an image
            // type.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
            parts[i] = MultipartBody.Part.createFormData("file_" + i, System.currentTimeMillis() + "i.jpg", requestFile);
        }
        // The upload runs on the io scheduler and results arrive on the main thread, where views
        // and toasts can be touched.
        mCompositeSubscription.add(mApiService.postMultiImage(parts)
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
                    public void onNext(BaseResponse<ImagePathBean> imagePathBeanBaseResponse) {

                        // Code 1 means success: the inner data list becomes a JSON array string
                        // and goes straight into submit, so the feedback call starts only after
                        // the images are uploaded. Codes 10004 and 10001 post an exitToLogin event
                        // on EventBus instead, and any other code shows the server's message.
                        if (1 == imagePathBeanBaseResponse.getCode()) {
                            //上传多张图片成功
                            String pics = new Gson().toJson(imagePathBeanBaseResponse.getData().getData());
                            submit(desc, pics);
                        } else if (10004 == imagePathBeanBaseResponse.getCode() || 10001 == imagePathBeanBaseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(imagePathBeanBaseResponse.getMsg());
                        }
                    }
                }));
    }

    /**
     * 最终提交，将请求数据post给服务器
     *
     * @param desc 描述文字
     * @param pics 图片转化json数组串
     */
    private void submit(String desc, String pics) {

        // Sends the chosen type, the description and the JSON string of uploaded image paths;
        // subscribeOn placed after observeOn still runs the call on io and the callbacks on the
        // main thread.
        mCompositeSubscription.add(mApiService.feedback(type, desc, pics)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                    public void onNext(BaseResponse baseResponse) {
                        // On success the picker's cached files are cleared, the server message is
                        // toasted and the screen closes; codes 10004 and 10001 and other failures
                        // are handled as in postImages.
                        if (1 == baseResponse.getCode()) {
                            //清除缓存的图片
                            clearCache();
                            toastS(baseResponse.getMsg());
                            finish();
                        } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(baseResponse.getMsg());
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing cancels pending requests so their callbacks do not run against this
        // closing activity.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; both requests go directly through mApiService.
        return null;
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {

        // An empty description or an empty image list stops with a toast. Otherwise the adapter's
        // list is passed on, and postImages parses each entry as a URI string.
        if (view.getId() == R.id.tv_submit) {

            String desc = etDesc.getText().toString();
            if (TextUtils.isEmpty(desc)) {
                toastS("请描述您的问题");
                return;
            } else {

                //得到图片集合
                List imagePathList = adapter.getData();
                if (imagePathList.size() == 0) {
                    toastS("请至少选择一张图片");
                    return;
                } else {
                    LogUtil.d("发送多图的图片路径为" + imagePathList.toString());
                    postImages(imagePathList, desc);
                }
            }
        }
    }

    private void addPicture(int position) {
        // Asks for storage read, camera and storage write together; the photo dialog opens only
        // when all three are granted, and a refusal only shows a toast.
        List<String> perList = new ArrayList<>();
        perList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        perList.add(Manifest.permission.CAMERA);
        perList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionX.init(mContext).permissions(perList)
                .onExplainRequestReason((scope, deniedList) -> {
                    //用户首次拒绝后弹出解释权限用途的弹窗
                    scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
                })
                .onForwardToSettings((scope, deniedList) ->
                        //引导用户去设置页开启权限
                        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启相机和相册读写权限才可正常上传图片", "好的", "取消")
                )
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

    private void initPhotoDialog(int position) {

        // Each option starts a PictureSelector screen, and its request code tells onActivityResult
        // how to read the result.
        BottomPhotoDialog bottomPhotoDialog = new BottomPhotoDialog(mContext);
        bottomPhotoDialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // 单独拍照功能
                PictureSelector.create(mContext).openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .forResult(101);
            }

            @Override
            public void fromGallery() {
                // Gallery picks are capped at the position passed in from the adapter, need at
                // least one image and are not compressed here; compression happens at upload time
                // in postImages.
                PictureSelector.create(mContext)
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
                        .minimumCompressSize(500)//500kb
                        .forResult(102);
            }
        });
        bottomPhotoDialog.show();

    }

    /**
     * 清除缓存的图片文件
     */
    private void clearCache() {
        // Deletes the picker's cache only when write permission is already held; otherwise it
        // requests that permission with request code 1 and deletes nothing on this call.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(FeedBackActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //多选图片不压缩，不裁剪 从相册选择图片
        if (102 == requestCode && resultCode == RESULT_OK) {
            if (adapter != null && data != null) {
                List selectPicture = PictureSelector.obtainMultipleResult(data);
                adapter.setData(selectPicture);//加入到图片路径集合
                adapter.notifyDataSetChanged();
                Log.e("从相册选择的图片路径List<String>", "=" + selectPicture.toString());
            }
        } else if (101 == requestCode && resultCode == RESULT_OK) {
            if (adapter != null && data != null) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                adapter.setData(localMedia.get(0));//加入到图片路径单张
            }
        }
    }
}
