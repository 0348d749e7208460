/*
 * Shows a bottom-anchored dialog with three wheels (province, city and area) fed from one
 * CitysBean. initData fills all three wheels from the first province and its first city. The loop1
 * and loop2 listeners rebuild the lists below them when the selection changes, and they share the
 * mProvince, mCity and mArea bean lists and the name lists with initData and onViewClicked. The
 * confirm button is disabled while a wheel scrolls and is re-enabled once an item is selected. On
 * click, each wheel's selected index is looked up in the bean lists, and the ids and names go to
 * optionListener.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.views.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动选择地址 dialog
 */

public class ChooseThreeAddressDialog extends Dialog {

    /**
     * Source tree read only by initData; a null value makes initData throw when onCreate runs.
     */
    private final CitysBean mData;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.loop1)
    LoopView loop1;
    @BindView(R.id.loop2)
    LoopView loop2;
    @BindView(R.id.loop3)
    LoopView loop3;
    /**
     * loop4 and loop5 exist in the shared dialog_choose layout but are hidden in onCreate, so only
     * three wheels are visible here.
     */
    @BindView(R.id.loop4)
    LoopView loop4;
    @BindView(R.id.loop5)
    LoopView loop5;
    private final String titleStr;

    /**
     * May stay null; confirm then only dismisses.
     */
    private optionListener listener;

    /**
     * City and area name lists are replaced with new instances on each rebuild rather than
     * cleared, so every setDataList call gets a fresh list.
     */
    private List<String> mCityNames = new ArrayList<>();
    private List<String> mAreaNames = new ArrayList<>();
    private final List<String> mProvinceNames = new ArrayList<>();

    /**
     * Last selected indices seen by the listeners; comparing them with the new item lets an
     * unchanged selection skip the rebuild.
     */
    private int mCurrentProvince = 0;
    private int mCurrentCity = 0;
    private final int mCurrentArea = 0;
    /**
     * These bean lists line up index for index with the name lists shown in the wheels, so a wheel
     * index picks the matching bean in onViewClicked.
     */
    private List<CitysBean.ListBean> mProvince;
    private List<CitysBean.ListBean.CityBean.AreaBean> mArea;
    private List<CitysBean.ListBean.CityBean> mCity;

    /**
     * Only stores the arguments; the views do not exist until onCreate binds them.
     */
    public ChooseThreeAddressDialog(Context context, String title, CitysBean data) {
        super(context);
        mData = data;
        titleStr = title;
    }

    public void setOptionListener(optionListener listener) {
        this.listener = listener;
    }

    public interface optionListener {
        /**
         * Receives the id and name of the selected province, city and area, in that order.
         */
        void sure(int provinceId, String provinceName, int cityId, String cityName, int areaId, String areaName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ButterKnife.bind(this);

        // Transparent background, full width, wrapped height and bottom gravity make the dialog
        // sit along the bottom edge; on API 21+ the translucent status flag is cleared and
        // fullscreen plus layout-in-screen are added.
        Window win = this.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();

            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }

            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
            }
        }

        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        // With looping off, the wheels stop at the ends instead of wrapping around.
        loop1.setCanLoop(false);
        loop2.setCanLoop(false);
        loop3.setCanLoop(false);
        loop4.setVisibility(View.GONE);
        loop5.setVisibility(View.GONE);
        loop1.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // 如果控件选中的位置不变，也就是省份没有滚动变化，直接不管。因为没什么变化
                if (mCurrentProvince == item) {
                    // onScrolling disabled confirm when the scroll began, so it must be re-enabled
                    // even when the selection is unchanged.
                    tvRight.setEnabled(true);
                    return;
                }
                // Changing the province resets the city to index 0, so the areas come from the new
                // province's first city; for example, moving from province 0 to 2 loads province
                // 2's cities and then the areas of that province's city 0.
                mCityNames = new ArrayList<>();
                mCity = new ArrayList<>();
                mAreaNames = new ArrayList<>();
                mArea = new ArrayList<>();

                mCurrentProvince = item;
                mCurrentCity = 0;
                mCity = mProvince.get(mCurrentProvince).getCity();// 获得该省份下辖的城市
                for (int i = 0; i < mCity.size(); i++) {
                    // 将取出的城市名称数据提出到ArrayList mCityNames中
                    mCityNames.add(mCity.get(i).getName());
                }
                // mCity.get(0) throws IndexOutOfBoundsException if the new province has no cities.
                mArea = mCity.get(mCurrentCity).getArea();
                for (int i = 0; i < mArea.size(); i++) {
                    // 将取出的区域名称数据提出到ArrayList mAreaNames中
                    mAreaNames.add(mArea.get(i).getName());
                }
                loop2.setDataList(mCityNames);
                loop3.setDataList(mAreaNames);
                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean bl) {
                // bl true means a scroll is under way; only disabling happens here, and
                // re-enabling waits for onItemSelect.
                if (bl) {
                    tvRight.setEnabled(false);
                }
            }
        });
        loop2.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // 如果控件选中的位置不变，也就是城市没有滚动变化，直接不管。因为没什么变化
                if (mCurrentCity == item) {
                    tvRight.setEnabled(true);
                    return;
                }
                // A city change rebuilds only the areas; the province and city lists stay as they
                // are.
                mCurrentCity = item;
                mAreaNames = new ArrayList<>();
                mArea = new ArrayList<>();
                mArea = mCity.get(mCurrentCity).
                        getArea();
                for (int i = 0; i < mArea.size(); i++) {
                    // 将取出的区域名称数据提出到ArrayList mAreaNames中
                    mAreaNames.add(mArea.get(i).getName());
                }
                loop3.setDataList(mAreaNames);
                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean bl) {
                if (bl) {
                    tvRight.setEnabled(false);
                }

            }
        });


        // Runs after bind and after the listeners are set, because it fills the bound wheels.
        initData();
    }

    /**
     * mCurrentProvince and mCurrentCity are both 0 on the first call, so the wheels open on the
     * first province and that province's first city.
     */
    private void initData() {
        mProvince = mData.getList();
        for (int i = 0; i < mProvince.size(); i++) {
            //将取出的省份数据提取到ArrayList mProvinceName中
            mProvinceNames.add(mProvince.get(i).getName());
        }

        mCity = mProvince.get(mCurrentProvince).getCity();
        for (int i = 0; i < mCity.size(); i++) {
            //将取出的城市数据提取到ArrayList mCityNames中
            mCityNames.add(mCity.get(i).getName());
        }
        mArea = mCity.get(mCurrentCity).getArea();
        for (int i = 0; i < mArea.size(); i++) {
            //将取出的区域数据提取到ArrayList mAreaNames中
            mAreaNames.add(mArea.get(i).getName());
        }

        loop1.setDataList(mProvinceNames);
        loop2.setDataList(mCityNames);
        loop3.setDataList(mAreaNames);
    }


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                if (listener != null) {
                    // Each wheel's getSelectedItem indexes its bean list; the lists stay in step
                    // because the listeners rebuild mCity and mArea together with loop2 and loop3.
                    listener.sure(mProvince.get(loop1.getSelectedItem()).getId(),
                            mProvince.get(loop1.getSelectedItem()).getName(),
                            mCity.get(loop2.getSelectedItem()).getId(),
                            mCity.get(loop2.getSelectedItem()).getName(),
                            mArea.get(loop3.getSelectedItem()).getId(),
                            mArea.get(loop3.getSelectedItem()).getName());
                }

                // Dismisses whether or not a listener was set.
                dismiss();
                break;
        }
    }
}
