/*
 * Shows a bottom-anchored dialog where the user picks a province, then a city in it, then one or
 * more areas of that city, from city data read out of app assets. onCreate styles the window and
 * parses the JSON on a background thread. It marks the first province and city as selected, then
 * posts message 1 to handlerCityData, which fills the address label and builds the three list
 * adapters on the handler's thread. Province and city taps move the select flags in the shared
 * model lists, swap the data shown by adapter2 and adapter3, clear area checks left behind and
 * reset the area count. The right button joins the checked areas of the current city into
 * comma-separated id and name strings and hands them, with the province and city ids, to the
 * result listener.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAdapter;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAdapter2;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAdapter3;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaDialog extends Dialog {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.show_now)
    TextView showNow;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    private final Context mContext;
    private final String titleStr;
    private List<CitysBean.ListBean> mProvinceData;
    private List<CitysBean.ListBean.CityBean> mCityData;
    private List<CitysBean.ListBean.CityBean.AreaBean> mAreaData;
    private CitysBean mData;
    private int mCurrentProvince;
    private int mCurrentCity;
    private int mLastProvince;
    private int mLastCity;
    private boolean single = false;

    private onResultListener listener;

    private AreaAdapter adapter1;
    private AreaAdapter2 adapter2;
    private AreaAdapter3 adapter3;

    /**
     * Read by refreshAddress for the label suffix, but passed to adapter3 only inside
     * initAdapter3, so it must be set before the loaded data reaches the handler for the area list
     * to follow it.
     */
    public void setSingleSelect(boolean is) {
        this.single = is;
    }

    /**
     * A null or empty title leaves the layout's own title text in place, because onCreate only
     * overwrites tvTitle when titleStr has text.
     */
    public ServiceAreaDialog(@NonNull Context mContext, String title) {
        super(mContext);
        this.mContext = mContext;
        this.titleStr = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_type);
        ButterKnife.bind(this);

        // Sizes the dialog to the full screen width, pins it to the bottom and makes the window
        // background transparent. On Lollipop and later it drops translucent status and lays the
        // window out in screen and fullscreen.
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.publishDialogStyle);
            WindowManager.LayoutParams attr = window.getAttributes();

            attr.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(attr);
            window.setGravity(Gravity.BOTTOM);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
        rlAddress.setVisibility(View.VISIBLE);

        // Both current indices start at the first entry, and -1 in the last indices means no
        // earlier pick exists yet.
        mCurrentProvince = 0;
        mCurrentCity = 0;
        mLastCity = -1;
        mLastProvince = -1;
        // Reading and parsing the assets runs off the calling thread, and every view change goes
        // back through handlerCityData. Message 0 is sent first, but the handler does nothing for
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 0;
                handlerCityData.sendMessage(msg);

                String citysFromAssets = WUtils.getCitysFromAssets(mContext);
                //初始化城市数据
                mData = new Gson().fromJson(citysFromAssets, CitysBean.class);

                // Needs at least one province with at least one city in the data, because the
                // first of each becomes the default pick. Their select flags are set so the
                // adapters draw them highlighted.
                mProvinceData = mData.getList();
                LogUtil.d("初始化省份数据" + mProvinceData.toString());
                mCityData = mProvinceData.get(mCurrentProvince).getCity();
                LogUtil.d("初始化城市数据" + mCityData.toString());

                mAreaData = mCityData.get(mCurrentCity).getArea();
                LogUtil.d("初始化地区数据" + mAreaData.toString());

                mProvinceData.get(mCurrentProvince).setSelect(true);
                mCityData.get(mCurrentCity).setSelect(true);

                // The handler ignores obj and reads the mData, mProvinceData, mCityData and
                // mAreaData fields directly.
                Message msg1 = Message.obtain();
                msg1.what = 1;
                msg1.obj = mData;
                handlerCityData.sendMessage(msg1);
            }
        }).start();
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * dialog. In case 1, initAdapter1 and initAdapter2 install listeners that use adapter3, which
     * initAdapter3 assigns in the same call, before any tap can be handled.
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
                case 1:
                    refreshAddress();
                    initAdapter1();
                    initAdapter2();
                    initAdapter3();
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 刷新地址
     */
    private void refreshAddress() {
        // Shows the province and city joined by two spaces, but only the province when both names
        // are equal, so province "X" with city "X" shows just "X". In multi-select mode a hint
        // about the selection limit is appended.
        String province = mProvinceData.get(mCurrentProvince).getName();
        String city = mCityData.get(mCurrentCity).getName();
        if (!province.equals(city)) {
            province = province + "  " + city;
        }
        if (single) {
            tvSelectAddress.setText(province);
        } else {
            tvSelectAddress.setText(province + "  (最多可选5个)");
        }
    }

    /**
     * Gives adapter3 the single flag and the current city's areas. Its select count is what the
     * confirm button checks.
     */
    private void initAdapter3() {
        adapter3 = new AreaAdapter3(mContext);
        adapter3.setSingleSelect(single);
        adapter3.setData(mAreaData);
        rv3.setAdapter(adapter3);
        rv3.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * On a city tap, the flag moves from the previous city to the tapped one, and both rows are
     * redrawn. The previous city's area checks are cleared and the count is reset, so leaving a
     * city drops its picks. Example: city 2 is current and city 5 is tapped, so mLastCity becomes
     * 2, rows 2 and 5 are redrawn and city 2's areas are unchecked. Tapping the current city again
     * clears its own checks.
     */
    private void initAdapter2() {
        adapter2 = new AreaAdapter2(mContext);
        adapter2.setData(mCityData);
        adapter2.setOnSelectListener(new AreaAdapter2.onSelectListener() {
            @Override
            public void select(int currentPosition) {
                mLastCity = mCurrentCity;
                mCurrentCity = currentPosition;
                mCityData.get(mLastCity).setSelect(false);
                adapter2.notifyItemChanged(mLastCity);
                mCityData.get(mCurrentCity).setSelect(true);
                adapter2.notifyItemChanged(mCurrentCity);
                mAreaData = mCityData.get(mCurrentCity).getArea();
                if (mLastCity != -1) {
                    List<CitysBean.ListBean.CityBean.AreaBean> lastAreas = new ArrayList<>();
                    lastAreas = mCityData.get(mLastCity).getArea();
                    for (int i = 0; i < lastAreas.size(); i++) {
                        lastAreas.get(i).setSelected(false);
                    }
                    adapter3.resetSelectCount();
                }
                adapter3.setData(mAreaData);
                refreshAddress();
            }
        });
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * On a province tap, the flag moves to the new province. mLastCity keeps the index into the
     * old province's city list, and the current city resets to 0. Example: province 0 with city 3
     * current, then province 2 is tapped. City 3 of province 0 is unflagged and its areas are
     * unchecked, and city 0 of province 2 becomes the pick.
     */
    private void initAdapter1() {
        adapter1 = new AreaAdapter(mContext);
        adapter1.setData(mProvinceData);
        adapter1.setOnSelectListener(new AreaAdapter.onSelectListener() {
            @Override
            public void select(int currentPosition) {
                mLastProvince = mCurrentProvince;
                mCurrentProvince = currentPosition;
                mProvinceData.get(mLastProvince).setSelect(false);
                adapter1.notifyItemChanged(mLastProvince);
                mProvinceData.get(mCurrentProvince).setSelect(true);
                adapter1.notifyItemChanged(mCurrentProvince);
                mLastCity = mCurrentCity;
                mCurrentCity = 0;

                // Unflags the city that was current in the previous province's city list.
                mProvinceData.get(mLastProvince).getCity().get(mLastCity).setSelect(false);
                // Points mCityData at the new province's own list and clears every city flag in
                // it, so a flag left from an earlier visit cannot show beside the newly flagged
                // first city.
                mCityData = new ArrayList<>();
                mCityData = mProvinceData.get(mCurrentProvince).getCity();  //刷新城市列表数据

                for (int i = 0; i < mCityData.size(); i++) {
                    mCityData.get(i).setSelect(false);
                }
                mCityData.get(mCurrentCity).setSelect(true);

                adapter2.setData(mCityData);

                mAreaData = mCityData.get(mCurrentCity).getArea();
                // mLastCity is the city left in the previous province. This clears its checks and
                // resets the count.
                if (mLastCity != -1) {
                    List<CitysBean.ListBean.CityBean.AreaBean> lastAreas = new ArrayList<>();
                    lastAreas = mProvinceData.get(mLastProvince).getCity().get(mLastCity).getArea();
                    for (int i = 0; i < lastAreas.size(); i++) {
                        lastAreas.get(i).setSelected(false);
                    }
                    adapter3.resetSelectCount();
                }
                adapter3.setData(mAreaData);

                LogUtil.d("省份数据改变-----刷新城市和地区----" + "城市数据：" + mCityData.toString() + "\n" + "地区数据：" + mAreaData.toString());
                refreshAddress();
            }
        });
        rv1.setAdapter(adapter1);
        rv1.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * tv_left closes the dialog without calling the listener, and tv_location does nothing.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();

                break;
            case R.id.tv_right:
                // adapter3 is still null until the loaded data has been handled, so taps before
                // then are ignored.
                if (adapter3 == null) {
                    return;
                }
                int select = adapter3.getSelectCount();
                // With nothing selected, a toast is shown and the dialog stays open.
                if (select == 0) {
                    UIUtils.showToast("请选择服务区域");
                    return;
                }

                LogUtil.d("点击确定获取地区信息" + mAreaData.toString());
                StringBuilder sbIds = new StringBuilder();
                StringBuilder sbNames = new StringBuilder();

                // Scans only the current city's areas, since switching city or province clears the
                // checks of the city left behind.
                for (int i = 0; i < mAreaData.size(); i++) {
                    boolean selected = mAreaData.get(i).isSelected();
                    if (selected) {
                        sbIds.append(mAreaData.get(i).getId());
                        sbIds.append(",");

                        sbNames.append(mAreaData.get(i).getName()+",");
                    }
                }
                // Drops the trailing comma from each builder, so ids 11 and 12 give "11,12".
                sbIds.deleteCharAt(sbIds.length() - 1);
                sbNames.deleteCharAt(sbNames.length()-1);
                LogUtil.d("添加的地区信息为" + sbIds.toString());

                String provinceId = String.valueOf(mProvinceData.get(mCurrentProvince).getId());
                String cityId = String.valueOf(mCityData.get(mCurrentCity).getId());

                if (listener != null) {

                    // The names argument is the address label text plus two spaces and the joined
                    // area names, e.g. "P  C  A1,A2". The dialog is dismissed whether or not a
                    // listener is set.
                    String province = mProvinceData.get(mCurrentProvince).getName();
                    String city = mCityData.get(mCurrentCity).getName();
                    if (!province.equals(city)) {
                        province = province + "  " + city;
                    }
                    listener.sure(provinceId, cityId, sbIds.toString(), province+"  "+sbNames.toString());

                }
                dismiss();
                break;
            case R.id.tv_location:

                break;
        }
    }

    /**
     * Receives the province and city ids as strings, areaIds as a comma-separated list, and one
     * combined display string of names.
     */
    public interface onResultListener {
        void sure(String provinceId, String cityId, String areaIds, String names);
    }
}
