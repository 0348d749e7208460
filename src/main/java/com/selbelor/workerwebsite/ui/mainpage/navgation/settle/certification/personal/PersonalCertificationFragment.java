/*
 * Runs personal identity verification from an ID card. The logged-in user's auth status decides
 * whether a masked summary of an already verified identity or the scan panel is shown. Tapping
 * scan first obtains storage and camera permissions, then opens the OCR camera for the front side
 * (request 300). onActivityResult passes each capture to recIDCard. After the front is recognised,
 * its compressed image is copied to Params.ID_CARD_PATH and the back-side camera opens at once
 * (request 301). After the back side, the shared name, number and image-path fields are checked
 * and shown in the result panel. Submit hands them to the presenter, and submitSuccess switches
 * the screen to the masked summary.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.utils.FileUtil;
import com.selbelor.workerwebsite.utils.LeftOutRightInUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.WUtils;
import com.mob.tools.utils.DeviceHelper;
import com.nanchen.compresshelper.CompressHelper;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Recognised values live in instance strings that the front and back OCR callbacks both overwrite,
 * so the submit check reads whatever the latest scans left there.
 */
public class PersonalCertificationFragment extends BaseFragment<PersonalCertificationPresenter> implements PersonalCertificationContract {
    @BindView(R.id.iv_shut_ad)
    ImageView ivShutAd;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.ll_certi)
    LinearLayout llCerti;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.tv_result_name)
    TextView tvResultName;
    @BindView(R.id.tv_result_num)
    TextView tvResultNum;
    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_reScan)
    TextView tvReScan;
    @BindView(R.id.ll_result)
    LinearLayout llResult;

    /**
     * All start as empty strings, so TextUtils.isEmpty means "not recognised yet"; re-scan clears
     * the text fields but not strImgPath1 or strImgPath2, which are only replaced by the next
     * front or back recognition.
     */
    private String name = "", sex = "", nation = "", num = "", address = "", signDate = "",
            expiryDate = "", issueAuthority = "", birthday = "", strImgPath1 = "", strImgPath2 = "";

    /**
     * Packs tag into the arguments Bundle under the key "tag".
     */
    public static PersonalCertificationFragment newInstance(int tag) {
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        PersonalCertificationFragment fragment = new PersonalCertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PersonalCertificationPresenter createPresenter() {
        return new PersonalCertificationPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_personal_certi;
    }

    /**
     * Status 2 shows the verified panel. A two-character name keeps its first character ("AB"
     * becomes "A*"), and a longer one keeps its first and last ("ABC" becomes "A*C"). The ID
     * number keeps two characters at each end around fourteen asterisks, so an 18-character number
     * keeps its length. Status 0 shows the scan panel, and any other status leaves visibility as
     * the layout sets it. The native camera helper is initialised on every call.
     */
    @Override
    public void initView(View view) {
        int stateCompany = MyApp.loginBean.getAuth_person_status();
        if (stateCompany == 2) {
            llPass.setVisibility(View.VISIBLE);
            String name = MyApp.loginBean.getName();
            if (name.length() == 2) {
                name = name.substring(0, 1) + "*";
                tvName.setText(name);
            } else {
                name = name.substring(0, 1) + "*" + name.substring(name.length() - 1);
                tvName.setText(name);
            }
            String idCardNum = MyApp.loginBean.getId_card_no();
            String idCard2 = idCardNum.substring(0, 2) + "**************" + idCardNum.substring(idCardNum.length() - 2);
            tvId.setText(idCard2);
            rlAd.setVisibility(View.GONE);
            llCerti.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
        } else if (stateCompany == 0) {
            llCerti.setVisibility(View.VISIBLE);
            llPass.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
        }
        initConfig();
    }

    /**
     * All three permissions are requested in one batch. The scan starts only when every one is
     * granted; otherwise only a toast is shown. The two dialog callbacks explain a denial or send
     * the user to system settings.
     */
    private void initPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启读写权限才可正常提供服务", "好的", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startScan();
                    } else {
                        toastS("无法提供身份证扫描服务");
                    }
                });
    }

    /**
     * Both branches recognise the file at FileUtil.getSaveFile(myContext), the path the back-side
     * camera is told to write to. The request code alone picks the side passed to recIDCard (300
     * front, 301 back), and a null data intent skips recognition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath = FileUtil.getSaveFile(myContext).getAbsolutePath();
        if (300 == requestCode) {
            if (data != null) {
                LogUtil.d("正面身份证扫描返回" + data.toString());
                LogUtil.d("正面身份证扫描返回");
                // loading() is matched by hide() in every outcome of recIDCard: front done, back
                // done, null result and OCR error.
                loading();
                recIDCard("front", filePath);
            }
        } else if (301 == requestCode) {
            LogUtil.d("反面身份证扫描返回");
            if (data != null) {
                loading();
                LogUtil.d("反面身份证扫描返回" + data.toString());
                recIDCard("back", filePath);
            }
        }
    }

    @OnClick({R.id.iv_shut_ad, R.id.tv_scan, R.id.tv_reScan, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut_ad:
                rlAd.setVisibility(View.GONE);
                break;
            case R.id.tv_scan:
                // 进行身份证预览和扫描
                initPermission();
                break;
            // Slides back from the result panel to the scan panel and clears the recognised text
            // so an old name or number cannot pass the submit check.
            case R.id.tv_reScan:
                // 重新扫描
                new LeftOutRightInUtils(myContext, llResult, llCerti).startAnimation();
                name = "";
                sex = "";
                nation = "";
                num = "";
                birthday = "";
                address = "";
                signDate = "";
                expiryDate = "";
                issueAuthority = "";

                break;
            // Submission needs a name, a number and both image paths; if any is empty, the user is
            // sent back to the scan panel instead of posting.
            case R.id.tv_submit:
                // 提交
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num) || TextUtils.isEmpty(strImgPath1) || TextUtils.isEmpty(strImgPath2)) {
                    toastS("身份证信息识别有误，请重新扫描！");
                    new LeftOutRightInUtils(myContext, llResult, llCerti).startAnimation();
                    return;
                }
                LogUtil.e("发送的图片地址strImgPath1 = " + strImgPath1);
                LogUtil.e("发送的图片地址strImgPath2 = " + strImgPath2);
                mPresenter.postFontImage(strImgPath1, strImgPath2, name, num);
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Opens the OCR camera for the front side with both native flags set; request code 300 makes
     * onActivityResult treat the capture as the front.
     */
    private void startScan() {
        Intent intent = new Intent(myContext, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(DeviceHelper.getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        //识别身份证正面
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, 300);
    }

    /**
     * Sends the image at filePath to OCR with direction detection and quality 50. Each non-null
     * result field overwrites its instance string, so a field absent from a result keeps its
     * earlier value. A back-side result can also replace front fields it returns.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像压缩质量
        param.setImageQuality(50);

        OCR.getInstance(myContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (result.getName() != null) {
                        name = result.getName().toString();
                    }
                    if (result.getGender() != null) {
                        sex = result.getGender().toString();
                    }
                    if (result.getEthnic() != null) {
                        nation = result.getEthnic().toString();
                    }
                    if (result.getIdNumber() != null) {
                        num = result.getIdNumber().toString();
                    }
                    if (result.getBirthday() != null) {
                        birthday = result.getBirthday().toString();
                    }
                    if (result.getAddress() != null) {
                        address = result.getAddress().toString();
                    }
                    if (result.getSignDate() != null) {
                        signDate = result.getSignDate().toString();
                    }
                    if (result.getExpiryDate() != null) {
                        expiryDate = result.getExpiryDate().toString();
                    }
                    if (result.getIssueAuthority() != null) {
                        issueAuthority = result.getIssueAuthority().toString();
                    }
                    LogUtil.d("身份证方向" + idCardSide);
                    if ("front".equals(idCardSide)) {
                        LogUtil.d("姓名: " + name + "\n" +
                                "性别: " + sex + "\n" +
                                "民族: " + nation + "\n" +
                                "身份证号码: " + num + "\n" +
                                "生日: " + birthday + "\n" +
                                "住址: " + address + "\n");

                        // The compressed front image goes to the fixed Params.ID_CARD_PATH before
                        // the back scan starts, because the back recognition reads the same camera
                        // output path and would replace the front image there.
                        File file = CompressHelper.getDefault(myContext).compressToFile(new File(filePath));
                        FileUtil.checkLocalFilePath(Params.ID_CARD_PATH);
                        FileUtil.copy(file.getPath(), Params.ID_CARD_PATH);
                        strImgPath1 = Params.ID_CARD_PATH;
                        hide();
                        // 正面识别完成后继续扫描反面
                        Intent intent = new Intent(myContext, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(myContext).getAbsolutePath());
                        intent.putExtra("nativeEnable", true);
                        intent.putExtra("nativeEnableManual", true);
                        intent.putExtra("contentType", "IDCardBack");
                        startActivityForResult(intent, 301);
                    } else if ("back".equals(idCardSide)) {
                        LogUtil.d("发证日期: " + signDate + "\n" +
                                "截止日期: " + expiryDate + "\n" +
                                "发证单位: " + issueAuthority);

                        // The back path is the camera output file itself, and the compressed copy
                        // is written back over it, so strImgPath2 ends up pointing at the
                        // compressed image.
                        strImgPath2 = filePath;
                        //压缩的文件
                        File file = CompressHelper.getDefault(myContext).compressToFile(new File(filePath));
                        FileUtil.copyFile(file.getPath(), filePath);
                        LogUtil.d("身份证反面strImgPath2 = " + strImgPath2);
                        LogUtil.d("识别的姓名" + name + "---识别的身份证号" + num);
                        hide();

                        // Validation runs only after the back side, so a front scan without a name
                        // or number still goes on to the back camera and is caught here; on
                        // failure the result panel stays hidden.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num) || TextUtils.isEmpty(strImgPath1) || TextUtils.isEmpty(strImgPath2)) {
                            LogUtil.d("识别有误");
                            toastS("身份证信息识别有误，请重新扫描！");
                            return;
                        } else {
                            LogUtil.d("识别无误");
                            // On success the scan panel slides out for the result panel, which
                            // shows the unmasked name and number and both images.
                            new LeftOutRightInUtils(myContext, llCerti, llResult).startAnimation();
                            tvResultName.setText(name);
                            tvResultNum.setText(num);
                            LogUtil.d("身份证正面图片" + strImgPath1 + "身份证反面图片" + strImgPath2);
                            Glide.with(myContext).load(strImgPath1).apply(WUtils.normalOptions).into(ivFont);
                            Glide.with(myContext).load(strImgPath2).apply(WUtils.normalOptions).into(ivBack);
                        }
                    }
                } else {
                    // A null result is handled like an OCR error: loading is dismissed and the
                    // same failure message is shown.
                    hide();
                    showError("识别失败");
                }
            }

            @Override
            public void onError(OCRError error) {
                LogUtil.d("识别失败" + error.getErrorCode());
                hide();
                showError("识别失败");
            }
        });
    }

    /**
     * Starts native quality control with the OCR license. The error callback only logs: codes 10
     * to 12 map to fixed messages, and any other code is logged as its number.
     */
    private void initConfig() {
        CameraNativeHelper.init(myContext, OCR.getInstance(myContext).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    LogUtil.d("本地质量控制初始化错误，错误原因： " + msg);
                });
    }

    /**
     * Releases the native helper started in initConfig before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        // 释放本地质量控制
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Marks the cached login as verified (status 2) so later initView calls show the summary. It
     * also deletes the local front-image copy and sets RESULT_OK on the host activity. The name
     * and number are masked as in initView, so "ABCD" becomes "A*D".
     */
    @Override
    public void submitSuccess(String msg) {
        toastS(msg);
        MyApp.loginBean.setAuth_person_status(2);
        File file = new File(Params.ID_CARD_PATH);
        if (file.exists()) file.delete();
        myContext.setResult(Activity.RESULT_OK);
        new LeftOutRightInUtils(myContext, llResult, llPass).startAnimation();
        if (name.length() == 2) {
            String maskedName = name.substring(0, 1) + "*";
            tvName.setText(maskedName);
        } else {
            String maskedName = name.substring(0, 1) + "*" + name.substring(name.length() - 1);
            tvName.setText(maskedName);
        }
        String idCard2 = num.substring(0, 2) + "**************" + num.substring(num.length() - 2);
        tvId.setText(idCard2);
        hide();
    }


}
