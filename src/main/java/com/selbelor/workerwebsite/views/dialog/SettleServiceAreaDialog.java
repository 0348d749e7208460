/*
 * Bottom-sheet picker for a service area, built from three linked lists: provinces, then the
 * chosen province's cities, then the chosen city's areas. onCreate starts a worker thread that
 * loads the address tree and posts it to handlerCityData. The tree comes from the "spCityName"
 * entry when CityUtils reports that key, and otherwise from the JSON in assets. The handler runs
 * on the looper of the thread that built the dialog; it puts a "全国" (whole country) row first and
 * builds the three adapters. Their tap callbacks share the index fields and data lists and move
 * selected flags between rows. A tap on any row whose value is "0" ends the pick at that level
 * through the listener; otherwise the right-hand button reports the checked areas.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAddressAdapter;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAddressAdapter2;
import com.selbelor.workerwebsite.views.dialog.adapter.AreaAddressAdapter3;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SettleServiceAreaDialog extends Dialog {
    private final Context      mContext;
    private final String       titleStr;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.selected_work)
    TagFlowLayout selectedWork;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * Row indices into the current province and city lists. The value -1 means no row has been
     * picked yet, and each Last value keeps the previous pick so its selected flag can be cleared.
     */
    private int mCurrentProvince, mLastProvince, mCurrentCity, mLastCity;
    /**
     * mCityData and mAreaData point at child lists inside mProvinceData, so rows inserted into
     * them and flags set on them change the loaded tree itself.
     */
    private List<AddressBean> mProvinceData;
    private List<AddressBean.ChildrenBeanX> mCityData;
    private List<AddressBean.ChildrenBeanX.ChildrenBean> mAreaData;
    /**
     * This is typed as ServiceAreaDialog.onResultListener, not the onResultListener declared at
     * the end of this class. The list callbacks call it directly, so it must be set before the
     * user can tap a row.
     */
    private ServiceAreaDialog.onResultListener listener;
    private AreaAddressAdapter    adapter1;
    private AreaAddressAdapter2   adapter2;
    private AreaAddressAdapter3   adapter3;

    public SettleServiceAreaDialog(Context context, String titleStr) {
        super(context);
        mContext = context;
        this.titleStr = titleStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settle_service);
        ButterKnife.bind(this);
        // The content spans the full screen width at the bottom, with no decor padding and a
        // transparent background, so only the layout's own shape shows.
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.publishDialogStyle);

            //更改window位置
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WUtils.getScreenWidth(mContext);

            //根据params属性widthPixel和heightPixel（单位为像素）调整dialog大小
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
        // Starting at -1 means the first tap finds no previous row to clear.
        mCurrentProvince = -1;
        mCurrentCity = -1;
        mLastCity = -1;
        mLastProvince = -1;
        // Loading runs off the UI thread, and results return through handlerCityData so that the
        // adapters are built on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Message 0 is sent first, and the handler takes no action for it.
                Message msg1 = Message.obtain();
                msg1.what = 0;
                handlerCityData.sendMessage(msg1);
                // Cached path: the list stored under "spCityName" is read back through SpUtil and
                // cast unchecked to List<AddressBean>.
                if (CityUtils.getInstance().existKey("spCityName")) // 已经解析过数据
                {
                    CityUtils.getInstance();
                    List<AddressBean> addressBeans = (List<AddressBean>) SpUtil.getObject(mContext, "spCityName");
                    LogUtil.e("已有解析好的城市数据" + addressBeans);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = addressBeans;
                    handlerCityData.sendMessage(msg);
                } else {//首次获取原始数据
                    LogUtil.e("没有解析好的城市数据");
                    // First-run path: the JSON text from assets is parsed into List<AddressBean>,
                    // and the TypeToken keeps the generic element type.
                    String json = WUtils.getAddressFromAssets(mContext);
                    List<AddressBean> addressBeans = JsonUtil.fromJson(json, new TypeToken<List<AddressBean>>() {}.getType());
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = addressBeans;
                    handlerCityData.sendMessage(msg);
                }
            }
        }).start();
    }

    public void setOnResultListener(ServiceAreaDialog.onResultListener onResultListener) {
        listener = onResultListener;
    }

    /**
     * 显示省布局
     */
    private void initAdapter1() {
        adapter1 = new AreaAddressAdapter(mContext);
        adapter1.setData(mProvinceData);
        adapter1.setOnSelectListener((position) -> { // 回调选择省位置
            // Value "0" marks the whole-country row added by the handler. It reports at once with
            // empty city and area and closes the dialog.
            if ("0".equals(mProvinceData.get(position).getValue())) {
                listener.sure("0", "", "", "全国");
                dismiss();
                return;
            }
            mLastProvince = mCurrentProvince;
            mCurrentProvince = position;
            // 设置选择位置
            if (mLastProvince != -1) {
                mProvinceData.get(mLastProvince).setSelected(false);
                adapter1.notifyItemChanged(mLastProvince);
            }
            mProvinceData.get(mCurrentProvince).setSelected(true);
            adapter1.notifyItemChanged(mCurrentProvince);
            // The city index resets to 0, which after the insert below is the whole-province row.
            // mLastCity keeps the old index, which refers to the previous province's list.
            mLastCity = mCurrentCity;
            mCurrentCity = 0;
            // Both old indices are needed because the old city lives under the old province. Its
            // flag and every one of its area flags are cleared, so reopening that province shows
            // nothing checked.
            if (mLastCity != -1 && mLastProvince != -1) {
                AddressBean.ChildrenBeanX lastCityBean = mProvinceData.get(mLastProvince).getChildren().get(mLastCity);
                lastCityBean.setSelected(false);
                for (AddressBean.ChildrenBeanX.ChildrenBean areaBean : lastCityBean.getChildren()) {
                    areaBean.setSelected(false);
                }
            }
            mCityData = new ArrayList<>();
            mCityData = mProvinceData.get(mCurrentProvince).getChildren();
            LogUtil.d("初始化省份数据" + mProvinceData.toString());
            LogUtil.d("初始化城市数据" + mCityData.toString());
            // A "全省" (whole province) row is inserted at index 0 of the province's own child list.
            // Because that list is shared, a later tap on the same province finds value "0" at
            // index 0 and does not add a second row.
            if (!"0".equals(mCityData.get(0).getValue())) {//省下面没有返回全省选项自己造一个
                AddressBean.ChildrenBeanX _City = new AddressBean.ChildrenBeanX();
                _City.setLabel("全省");
                _City.setChildren(new ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>());
                _City.setValue("0");
                mCityData.add(0, _City);
            }
            mCityData = mProvinceData.get(mCurrentProvince).getChildren();
            // 重置cityView
            for (int i = 0; i < mCityData.size(); i++) {
                mCityData.get(i).setSelected(false);
            }
            adapter2.setData(mCityData);
            // The area list stays empty until a city is chosen.
            mAreaData = new ArrayList<>();
            adapter3.setData(mAreaData);
        });
        rv1.setAdapter(adapter1);
        rv1.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * 显示市布局
     */
    private void initAdapter2() {
        // When this runs from the handler, mCityData has not been assigned yet; the list gets real
        // rows through adapter2.setData in the province callback.
        adapter2 = new AreaAddressAdapter2(mContext);
        adapter2.setData(mCityData);
        adapter2.setOnSelectListener((position) -> {
            // A whole-province row reports the province value with city "0" and area "". The
            // address is the province label followed directly by the row label, so province "X"
            // gives "X全省".
            if ("0".equals(mCityData.get(position).getValue())) {
                listener.sure(mProvinceData.get(mCurrentProvince).getValue(), "0", "", mProvinceData.get(mCurrentProvince).getLabel() + mCityData.get(position).getLabel());
                dismiss();
                return;
            }
            // mLastCity is an index into the current mCityData. Right after a province tap it is
            // 0, so the whole-province row is the one that gets unflagged.
            mLastCity = mCurrentCity;
            mCurrentCity = position;
            if (mLastCity != -1) {
                mCityData.get(mLastCity).setSelected(false);
                adapter2.notifyItemChanged(mLastCity);
            }
            mCityData.get(mCurrentCity).setSelected(true);
            adapter2.notifyItemChanged(mCurrentCity);
            mAreaData = mCityData.get(mCurrentCity).getChildren();
            // This is the same one-time insert as for provinces: a "全市" (whole city) row with
            // value "0" goes into the city's own area list only if index 0 does not already hold
            // value "0".
            if (!"0".equals(mAreaData.get(0).getValue())) {//添加全市
                AddressBean.ChildrenBeanX.ChildrenBean _Area = new AddressBean.ChildrenBeanX.ChildrenBean();
                _Area.setLabel("全市");
                _Area.setValue("0");
                mAreaData.add(0, _Area);
            }

            // The area flags of the previously picked city are cleared, so switching cities drops
            // the earlier city's picks.
            if (mLastCity != -1) {
                List<AddressBean.ChildrenBeanX.ChildrenBean> childrenBeans = new ArrayList<>();//这样清除选择状态
                childrenBeans = mCityData.get(mLastCity).getChildren();
                for (int i = 0; i < childrenBeans.size(); i++) {
                    childrenBeans.get(i).setSelected(false);
                }
            }
            adapter3.setData(mAreaData);
        });
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * 显示乡布局
     */
    private void initAdapter3() {
        // mAreaData is still null here; area rows arrive through setData in the city callback.
        adapter3 = new AreaAddressAdapter3(mContext);
        adapter3.setData(mAreaData);
        adapter3.setOnClickListener(new AreaAddressAdapter3.onClickListener() {
            @Override
            public void onClick(int position) { // 直接点击区域选择
                // Only the whole-city row is acted on when tapped. It reports the province and
                // city values with area "0" and the three labels joined without spaces, then
                // closes. Other rows are read back by their selected flag when tv_right is
                // pressed.
                if ("0".equals(mAreaData.get(position).getValue())) {
                    listener.sure(String.valueOf(mProvinceData.get(mCurrentProvince).getValue()), String.valueOf(mCityData.get(mCurrentCity).getValue()), "0", mProvinceData.get(mCurrentProvince).getLabel() + mCityData.get(mCurrentCity).getLabel() + mAreaData.get(position).getLabel());
                    dismiss();
                }
            }
        });
        rv3.setAdapter(adapter3);
        rv3.setLayoutManager(WUtils.verManager(mContext));
    }

    /**
     * The handler is created as a field, so it binds to the looper of the thread that constructs
     * the dialog. The worker thread's messages are handled on that thread.
     */
    Handler handlerCityData = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
                case 1:
                    mProvinceData = (List<AddressBean>) msg.obj;
                    LogUtil.d("初始化省份数据" + mProvinceData.toString());
                    // A "全国" row with value "0" and no cities goes first; a list that already
                    // starts with value "0" is left as it is.
                    if (!"0".equals(mProvinceData.get(0).getValue())) {//添加全国选项
                        AddressBean _Province = new AddressBean();
                        _Province.setLabel("全国");
                        _Province.setChildren(new ArrayList<AddressBean.ChildrenBeanX>());
                        _Province.setValue("0");
                        mProvinceData.add(0, _Province);
                    }
                    // initAdapter1's callback uses adapter2 and adapter3. Both are built right
                    // after it in this same message, before any tap can reach that callback.
                    initAdapter1();
                    initAdapter2();
                    initAdapter3();
                    break;
            }
        }
    };


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right: // 查看当前选择位置
                // adapter3 is null until the handler has processed the data, so confirming before
                // loading only shows the "choose a service area" toast.
                if (adapter3 == null) {
                    UIUtils.showToast("请选择服务区域");
                    return;
                }
                if (adapter3.getSelectCount() == 0) {
                    UIUtils.showToast("请选择服务区域");
                    return;
                }
                LogUtil.d("点击确定获取地区信息" + mAreaData.toString());
                // The values and labels of checked area rows are joined with commas, and the
                // trailing comma is dropped. For example, checked rows with values 3 and 5 give
                // area "3,5".
                StringBuilder idSb = new StringBuilder(), areaSb = new StringBuilder();
                for (int i = 0; i < mAreaData.size(); i++) {
                    if (mAreaData.get(i).isSelected()) {
                        idSb.append(mAreaData.get(i).getValue()).append(",");
                        areaSb.append(mAreaData.get(i).getLabel() + ",");
                    }
                }
                idSb.deleteCharAt(idSb.length() - 1);
                areaSb.deleteCharAt(areaSb.length() - 1);
                LogUtil.d("添加的地区信息为" + idSb.toString());
                String province = String.valueOf(mProvinceData.get(mCurrentProvince).getValue());
                String city = String.valueOf(mCityData.get(mCurrentCity).getValue());
                String area = idSb.toString();
                if (listener != null) {
                    String province_name = mProvinceData.get(mCurrentProvince).getLabel();
                    String city_name = mCityData.get(mCurrentCity).getLabel();
                    // The province and city labels are joined by two spaces unless they are equal,
                    // and then two spaces and the area labels are added. For example, "P", "C" and
                    // areas "a,b" give "P  C  a,b", while "C", "C" gives "C  a,b".
                    if (!province_name.equals(city_name)) {
                        city_name = province_name + "  " + city_name;
                    }
                    city_name = city_name + "  " + areaSb.toString();
                    listener.sure(province, city, area, city_name);
                }
                // The dialog closes whether or not a listener is set.
                dismiss();
                break;
        }
    }

    /**
     * Four-string result callback: province value, city value, area values and display address.
     */
    public interface onResultListener {
        void sure(String province, String city, String area, String address);
    }
}
