/*
 * Offers a bottom sheet for driving navigation to a destination, either through the device's own
 * navigation entry or through any of three installed map apps. The constructor stores an optional
 * origin (lng, lat) and the destination coordinates and name as strings. onCreate sizes the window
 * and shows the entries for installed apps. onViewClicked parses the strings where needed and
 * hands them to AmapUtil, and any failure to launch, including a coordinate string that does not
 * parse, ends in a toast rather than a crash.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.AmapUtil;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;

public class BottomNavDialog extends BottomSheetDialog {

    private final Context mContext;
    /**
     * Origin coordinates. If either is empty, the Baidu and Tencent branches use their
     * destination-only calls.
     */
    String lng;
    String lat;
    /**
     * Destination coordinates as decimal strings. The Baidu and Tencent branches parse them with
     * Double.parseDouble.
     */
    String destlng;
    String destlat;
    String destName;

    public BottomNavDialog(Context context, String lng, String lat, String destlng, String destlat, String destName) {
        super(context);
        mContext = context;
        this.lng = lng;
        this.lat = lat;
        this.destlng = destlng;
        this.destlat = destlat;
        this.destName = destName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_nav);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        // Each package name in the installed-app list makes its entry visible. Gaode and Baidu
        // also reveal their separator views, Tencent has none, and unknown names are ignored.
        for (String pkg : AmapUtil.isAvilibleList(mContext)) {
            switch (pkg) {
                case "com.tencent.map":
                    tvTencent.setVisibility(View.VISIBLE);
                    break;
                case "com.autonavi.minimap":
                    tvGaode.setVisibility(View.VISIBLE);
                    vGaode.setVisibility(View.VISIBLE);
                    break;
                case "com.baidu.BaiduMap":
                    tvBaidu.setVisibility(View.VISIBLE);
                    vBaidu.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_baidu)
    TextView tvBaidu;
    @BindView(R.id.tv_tencent)
    TextView tvTencent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.v_native)
    View vNative;
    @BindView(R.id.v_baidu)
    View vBaidu;
    @BindView(R.id.tv_gaode)
    TextView tvGaode;
    @BindView(R.id.v_gaode)
    View vGaode;

    @OnClick({R.id.tv_native, R.id.tv_baidu, R.id.tv_gaode, R.id.tv_tencent, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_native:
                try {
                    // The destination is passed as one "lat,lng" string, latitude first. For
                    // example, destlat "39.9" and destlng "116.4" give "39.9,116.4".
                    AmapUtil.invokeNavi(mContext, "drive", "", "", "", "", destlat + "," + destlng, "0", "示例应用");
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.showToast("跳转导航页面失败");
                }
                // Reached after success or after the toast, so the sheet closes in both cases.
                dismiss();
                break;
            case R.id.tv_baidu:
                try {
                    LogUtil.d("跳转百度地图导航lat = " + lat + "、lng = " + lng + "、destLat = " + destlat + "、destLng = " + destlng);
                    // Both origin strings must be non-empty to use the route-from-origin call. For
                    // example, lat "" with lng "116.3" falls through to the destination-only call.
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                        // A null or non-numeric string makes parseDouble throw, and the catch
                        // turns that into a toast.
                        AmapUtil.goToBaiduNaviActivity(mContext, Double.parseDouble(lat), Double.parseDouble(lng), Double.parseDouble(destlat), Double.parseDouble(destlng), "driving");
                    } else {
                        AmapUtil.goToBaiduNaviActivity(mContext, Double.parseDouble(destlat), Double.parseDouble(destlng), "driving");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.showToast("跳转导航页面失败");
                }
                dismiss();
                break;
            case R.id.tv_gaode:
                try {
                    LogUtil.d("跳转高德地图导航destLat = " + destlat + "、destLng = " + destlng);
                    // Gaode takes the destination strings and name unparsed, so no number-format
                    // check happens in this branch.
                    AmapUtil.goToGaodeNaviActivity(mContext, "示例应用", "", "", "", destlat, destlng, destName, "", "0", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.showToast("跳转导航页面失败");
                }
                dismiss();
                break;
            case R.id.tv_tencent:
                try {
                    LogUtil.d("跳转腾讯地图导航lat = " + lat + "、lng = " + lng + "、destLat = " + destlat + "、destLng = " + destlng);
                    // Uses the same origin rule as the Baidu branch.
                    if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
                        AmapUtil.goToTenCentNaviActivity(mContext, "drive", "", Double.parseDouble(lat), Double.parseDouble(lng)
                                , "", Double.parseDouble(destlat), Double.parseDouble(destlng));
                    }else {
                        AmapUtil.goToTenCentNaviActivity(mContext, "drive", "", Double.parseDouble(destlat), Double.parseDouble(destlng));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.showToast("跳转导航页面失败");
                }
                // This branch has no dismiss, so the sheet stays open after launching or failing.
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

}
