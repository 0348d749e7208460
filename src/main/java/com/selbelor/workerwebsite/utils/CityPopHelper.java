/*
 * Builds and immediately shows a full-width, two-level city picker popup below the anchor view.
 * The left list holds the provinces, headed by a nationwide entry, and the right list holds the
 * chosen province's cities, headed by an unrestricted entry. The constructor does all the setup,
 * so the popup is already visible once the object exists; the result listener is set afterwards
 * and is read inside the click callbacks only when a click happens. A left click either reports
 * the nationwide choice and closes, or refills the right list; a right click writes the city label
 * into the sort TextView, reports the province and city values, and closes.
 */
package com.selbelor.workerwebsite.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.utils.adapter.screen.LeftAddressAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.MiddleAddressAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择 PopupWindow
 */
public class CityPopHelper {


    /**
     * One popup object is created per helper; initAddress2Pop sets its content, size and touch
     * behaviour and then shows it.
     */
    private final PopupWindow window;
    private final Activity mContext;
    private final LayoutInflater inflater;
    /**
     * Flattened copies of the provinces holding only label and value with empty children; they are
     * index-aligned with cityBean once the nationwide entry has been inserted.
     */
    private final List<AddressBean> leftCityData;

    private OnAddressResultListener screenResultListener;
    private int width;

    /**
     * Replaced on each province click, so the right-list click handler always indexes the list
     * that is currently shown.
     */
    private List<AddressBean.ChildrenBeanX> middleCityData;

    private final List<AddressBean.ChildrenBeanX.ChildrenBean> rightCityData;

    /**
     * Runs initAddress2Pop at once, which shows the popup; screenResultListener is still null
     * during this call.
     */
    public CityPopHelper(Activity context, TextView mTvSort, List<AddressBean> cityBean, View ll_sort) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.leftCityData = new ArrayList<>();
        this.middleCityData = new ArrayList<>();
        this.rightCityData = new ArrayList<>();
        this.window = new PopupWindow(context);
        initAddress2Pop(mTvSort, cityBean, ll_sort);
    }

    public void setOnResultListener(OnAddressResultListener screenResultListener) {
        this.screenResultListener = screenResultListener;
    }


    /**
     * 初始化选城市分类Pop
     */
    public void initAddress2Pop(TextView mTvSort, List<AddressBean> cityBean, View ll_sort) {
        LogUtil.d("initTwoPop接收的数据CitysBean = " + cityBean.toString());
        width = WUtils.getScreenWidth(mContext);
        View viewPop = inflater.inflate(R.layout.item_select_option2, null);
        window.setContentView(viewPop);
        window.setWidth(width);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(ll_sort);
        RecyclerView leftRv = viewPop.findViewById(R.id.rv_left);
        RecyclerView rightRv = viewPop.findViewById(R.id.rv_right);
        View viewMask = viewPop.findViewById(R.id.mask);
        LogUtil.d("选择城市列表已显示");
        // On the constructor's call this is always null, so dismissLoading only runs if
        // initAddress2Pop is called again after a listener has been set.
        if (null != screenResultListener) {
            screenResultListener.dismissLoading();
        }
        // Tapping the mask area of the layout closes the popup without reporting a result.
        viewMask.setOnClickListener(v -> window.dismiss());
        LeftAddressAdapter leftCityAdapter = new LeftAddressAdapter(mContext);
        MiddleAddressAdapter middleCityAdapter = new MiddleAddressAdapter(mContext);
        leftRv.setLayoutManager(WUtils.verManager(mContext));
        rightRv.setLayoutManager(WUtils.verManager(mContext));
        AddressBean bean = new AddressBean();
        bean.setLabel("全国");
        bean.setValue("0");
        bean.setChildren(new ArrayList<>());
        // Inserts the nationwide entry (value "0") at index 0 of the caller's list, so cityBean
        // must be modifiable. The copy loop then keeps leftCityData and cityBean aligned by
        // position, which the left click handler relies on.
        cityBean.add(0, bean);
        for (int i = 0; i < cityBean.size(); i++) {
            AddressBean bean2 = new AddressBean();
            bean2.setLabel(cityBean.get(i).getLabel());
            bean2.setValue(String.valueOf(cityBean.get(i).getValue()));
            bean2.setChildren(new ArrayList<>());
            leftCityData.add(bean2);
        }
        LogUtil.d("设置给左侧的数据源" + leftCityData.toString());
        leftCityAdapter.setData(leftCityData);
        leftRv.setAdapter(leftCityAdapter);
        middleCityAdapter.setData(middleCityData);
        rightRv.setAdapter(middleCityAdapter);
        leftCityAdapter.setNotificationRightAdapter(position -> {
            // Remembered so that the right-list handler can report which province the chosen city
            // belongs to.
            pPos = position;
            middleCityData = new ArrayList<>();
            if (leftCityData.get(position).getLabel().equals("全国")) {
                middleCityAdapter.setData(middleCityData);
                LogUtil.d("选中了全国");
                mTvSort.setText("全国");
                mTvSort.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                if (null != screenResultListener) {
                    screenResultListener.result("", "");
                }
                window.dismiss();
            } else {
                // This takes the province's own children list, so the inserted 不限 entry is added
                // to the caller's data. Checking index 0 stops repeated clicks on the same
                // province from inserting it twice, and it means each province needs at least one
                // child.
                middleCityData = cityBean.get(position).getChildren();
                if ("不限".equals(middleCityData.get(0).getLabel())) {
                    LogUtil.d("已添加不限");
                } else {
                    AddressBean.ChildrenBeanX allBean = new AddressBean.ChildrenBeanX();
                    allBean.setLabel("不限");
                    allBean.setValue("0");
                    middleCityData.add(0, allBean);
                    LogUtil.d("手动插入后的数据为" + middleCityData.toString());
                }
                middleCityAdapter.setData(middleCityData);
                middleCityAdapter.notifyDataSetChanged();
            }
        });
        // The position indexes the current middleCityData. Picking 不限 (value "0") reports the
        // province value with an empty city; for example, the province at left position 3 followed
        // by 不限 gives result(value at position 3, "").
        middleCityAdapter.setOnResultListener(position -> {
            if (null != screenResultListener) {
                mTvSort.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                mTvSort.setText(middleCityData.get(position).getLabel());
                if ("0".equals(middleCityData.get(position).getValue())) {
                    screenResultListener.result(leftCityData.get(pPos).getValue(), "");
                } else {
                    screenResultListener.result(leftCityData.get(pPos).getValue(), middleCityData.get(position).getValue());
                }
            }
            // The popup closes whether or not a listener is set, but the TextView is only updated
            // when one is set.
            window.dismiss();
        });
    }

    private int cPos = 0;
    private int pPos = 0;
}
