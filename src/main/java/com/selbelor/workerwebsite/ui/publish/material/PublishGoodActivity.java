/*
 * Screen for publishing a new product or editing an existing one, with a title, sale price, market
 * price, detail text and up to three pictures. initView fills the form; in edit mode it decodes
 * the product JSON from the intent and shows that product's picture URLs in the grid. Adding a
 * picture requests camera and storage permissions and opens a camera-or-gallery sheet, and the
 * picker's results come back through onActivityResult into the adapter. The upload click checks
 * every field and hands the values to the presenter, which uploads pictures when needed and then
 * submits; submitSuccess closes the screen. The edit, id and editPics fields carry state between
 * these steps.
 */
package com.selbelor.workerwebsite.ui.publish.material;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.MyProductBean;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PictureAdapter;
import com.selbelor.workerwebsite.utils.glide.GlideEngine;
import com.selbelor.workerwebsite.views.dialog.BottomPhotoDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract so the presenter can call submitSuccess once the server accepts the
 * product.
 */
public class PublishGoodActivity extends BaseActivity<PublishGoodPresenter> implements PublishGoodContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_good_price)
    EditText etGoodPrice;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.rv_pics)
    RecyclerView recyclerView;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    /**
     * Holds the picture list; its getData yields the strings that are checked and sent on upload,
     * either local paths or http URLs.
     */
    private PictureAdapter adapter;

    private final int maxPicLength = 3;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("发布商品");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The first six characters of the reminder text are coloured red; the span is only applied
        // on API 23 and up, and on older versions the same text is set back without style.
        SpannableString ss = new SpannableString(tvReminder.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(ss);
        // The upload button starts disabled, and one watcher, given all four fields and the
        // button, is registered on each of the fields.
        tvUpload.setEnabled(false);

        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(etName);
        editTextList.add(etGoodPrice);
        editTextList.add(etMarketPrice);
        editTextList.add(etDetail);
        CommonEditWatcher watcher = new CommonEditWatcher(editTextList, tvUpload);
        for (EditText editText:editTextList){
            editText.addTextChangedListener(watcher);
        }

        adapter = new PictureAdapter(mContext);
        // Three columns and a limit of three pictures, so a full set fills one row of the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter.setMaxLength(3);
        // Only the add callback acts: the count it reports is passed on and becomes the gallery's
        // maximum selection in initPhotoDialog; delete does nothing on this screen.
        adapter.setOnPictureClickListener(new PictureAdapter.pictureClickListener() {
            @Override
            public void add(int length) {
                addPicture(length);
            }

            @Override
            public void delete(int position) {
            }
        });
        recyclerView.setAdapter(adapter);

        // Any tag extra replaces the title with the caller's title, but only the tag "edit" turns
        // on edit mode.
        if (getIntent().getStringExtra("tag") != null) {
            title.setText(getIntent().getStringExtra("title"));
            edit = "edit".equals(getIntent().getStringExtra("tag"));
            if (edit) {
                // MyMaterialActivity puts the product's id as a String. The id is sent on submit to
                // name the product being edited.
                id = Integer.parseInt(String.valueOf(getIntent().getExtras().get("id")));
                String data = getIntent().getStringExtra("data");
                // data holds the product as JSON; its title, prices, detail and picture URLs
                // prefill the form, and the cursor is moved to the end of the title.
                MyProductBean.DataBean dataBean = new Gson().fromJson(data, MyProductBean.DataBean.class);
                etName.setText(dataBean.getTitle());
                etName.setSelection(dataBean.getTitle().length());
                etGoodPrice.setText(dataBean.getPrice());
                etMarketPrice.setText(dataBean.getOrgin_price());
                etDetail.setText(dataBean.getDetail());

                // Existing pictures are wrapped as LocalMedia that hold their remote URL, so the
                // adapter shows them like picked files; postImages later skips uploading any path
                // that starts with http.
                List<LocalMedia> medias = new ArrayList<>();
                for (int i = 0; i < dataBean.getImg_list().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(dataBean.getImg_list().get(i).getUrl());
                    localMedia.setCut(false);
                    localMedia.setCompressed(false);
                    medias.add(localMedia);
                }
                adapter.setData(medias);

            }
        }
    }

    /**
     * Set from the intent tag in initView; onViewClicked and submitSuccess use it to choose
     * between updating a product and publishing a new one.
     */
    boolean edit = false;
    /**
     * Product id, read from the intent only in edit mode; a new product sends an empty id instead.
     */
    private int id;

    /**
     * Requests camera, read storage and write storage together, and opens the picker sheet only
     * when all three are granted; otherwise a toast is shown. A denial first brings an explain
     * dialog, and a denial that can no longer be asked for brings a dialog that leads to settings.
     * length is passed unchanged to initPhotoDialog.
     */
    void addPicture(int length) {
        String readPerm = Manifest.permission.READ_EXTERNAL_STORAGE;
        String writePerm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String cemera = Manifest.permission.CAMERA;

        List<String> permissionList = new ArrayList<>();
        permissionList.add(cemera);
        permissionList.add(readPerm);
        permissionList.add(writePerm);
        PermissionX.init(mContext)
                .permissions(permissionList)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    String message = "需要获取拍照和相册读写权限才能选择图片";
                    String yes = "好的";
                    String no = "取消";
                    // 参数分别是需要的权限，提示内容，确定按钮文字，取消按钮文字
                    scope.showRequestReasonDialog(deniedList, message, yes, no);
                }).onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
            String message = "您需要去设置中开启相机和相册读写权限才可正常上传图片";
            String yes = "好的";
            String no = "取消";
            // 参数分别是需要的权限，提示内容，确定按钮文字，取消按钮文字
            scope.showForwardToSettingsDialog(deniedList, message, yes, no);
        }).request((boolean allGranted, List<String> grantedList, List<String> deniedList) ->
        {
            if (allGranted) {
                LogUtil.d("申请权限已获取");
                initPhotoDialog(length);
            } else {
                LogUtil.d("申请权限已拒绝");
                toastS("您拒绝了权限，无法读取您的图片");
            }
        });


    }

    /**
     * 弹出选择相册,拍照 dialog
     */
    private void initPhotoDialog(int length) {
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.setSelectListener(new BottomPhotoDialog.selectListener() {
            @Override
            public void takePictures() {
                // The result comes back under request code 101, and onActivityResult keeps only
                // its first item.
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
                // length caps the selection, at least one image is required, and the results come
                // back under request code 102.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isCompress(false)
                        .selectionMode((PictureConfig.MULTIPLE))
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
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results replace the adapter's data with the whole selection, and a camera result
        // hands its single shot to the adapter. Either way editPics is set, so an edit uploads the
        // pictures again instead of resubmitting the old URLs.
        if (102 == requestCode && resultCode == RESULT_OK) {
            // A null intent leaves the current pictures as they are.
            if (data == null) {
                return;
            }
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // 多选图片回调
            adapter.setData(mediaList);
            adapter.notifyDataSetChanged();
            editPics = true;
        } else if (101 == requestCode && resultCode == RESULT_OK) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            adapter.setData(mediaList.get(0));
            adapter.notifyDataSetChanged();
            editPics = true;
        }
    }

    /**
     * Stays false until a picker returns a result; onViewClicked reads it only in edit mode, to
     * decide whether the presenter must upload.
     */
    private boolean editPics = false;

    /**
     * 清理图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
     */
    private void clearCache() {
        // Without write permission the cleanup is skipped and no cached file is removed.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the upload click handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected PublishGoodPresenter createPresenter() {
        return new PublishGoodPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_publish_good;
    }

    @OnClick(R.id.tv_upload)
    public void onViewClicked() {
        // Checks run in this order: title, sale price, market price, detail, then at least one
        // picture. The first failure shows a toast and returns, so the presenter only gets input
        // that passed every check.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toastS("请输入标题");
            return;
        }
        String goodPrice = etGoodPrice.getText().toString();
        double goodC;
        try {
            // The price is parsed and scaled by 100; an empty or non-numeric entry throws
            // NumberFormatException and is rejected.
            goodC = Double.parseDouble(goodPrice) * 100;
        } catch (NumberFormatException e) {
            toastS("请输入正确的金额");
            return;
        }
        // Anything below one hundredth, zero or negative is rejected: "0.004" gives 0.4 and floor
        // 0, so it fails, while "0.01" gives 1 and passes.
        if (Math.floor(goodC) <= 0) {
            toastS("请输入正确的金额");
            return;
        }
        // The accepted value is rewritten with two decimals: "12.5" becomes 1250, then 12.5, then
        // "12.50".
        DecimalFormat format = new DecimalFormat("#0.00");
        goodPrice = format.format(goodC / 100);
        String marketPrice = etMarketPrice.getText().toString();
        double marketC;
        try {
            marketC = Double.parseDouble(marketPrice) * 100;
        } catch (NumberFormatException e) {
            toastS("请输入正确的价格");
            return;
        }
        if (Math.floor(marketC) <= 0) {
            toastS("请输入正确的价格");
            return;
        }
        // The market price is normalised the same way, so "8" is sent as "8.00".
        marketPrice = format.format(marketC / 100);
        LogUtil.d("检测后的商品价格" + goodPrice + "---市场价格" + marketPrice);
        String content = etDetail.getText().toString();
        if (TextUtils.isEmpty(content)) {
            toastS("请输入商品详情");
            return;
        }

        if (adapter.getData().size() == 0) {
            toastS("请至少选择一张图片");
            return;
        }
        // There are three outcomes: a new product uploads its pictures with an empty id; an edit
        // with newly picked pictures also uploads and passes the id; an edit with untouched
        // pictures skips the upload and submits the existing URLs directly.
        if (edit) {
            if (editPics) {
                LogUtil.d("编辑商品页面已编辑商品图片");
                mPresenter.postImages(adapter.getData(), name, goodPrice, marketPrice, content, String.valueOf(id));
            } else {
                LogUtil.d("编辑商品页面未编辑商品图片");
                // Builds the same JSON list of url objects that postImages builds after uploading,
                // so submit receives one format on both paths.
                List<ImagePathBean.DataBean> allImage = new ArrayList<>();
                List<String> infoImage = adapter.getData();
                for (int i = 0; i < infoImage.size(); i++) {
                    ImagePathBean.DataBean bean = new ImagePathBean.DataBean();
                    bean.setUrl(infoImage.get(i));
                    allImage.add(bean);
                }
                String imgList = new Gson().toJson(allImage);
                mPresenter.submit(imgList, name, goodPrice, marketPrice, content, String.valueOf(id));
            }
        } else {
            mPresenter.postImages(adapter.getData(), name, goodPrice, marketPrice, content, "");

        }
    }

    @Override
    public void submitSuccess(String msg) {
        // Called by the presenter after a response code of 1. The cache is cleared first and
        // RESULT_OK is set for the caller. An edit then just closes, while a new product opens the
        // success screen with type "7" before closing.
        clearCache();
        toastS(msg);
        mContext.setResult(RESULT_OK);
        if (edit) {
            finish();
        } else {
            Intent intent = new Intent(mContext, PublishSuccessActivity.class);
            intent.putExtra("type", "7");
            startActivity(intent);
            finish();
        }
    }
}
