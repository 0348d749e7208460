/*
 * Two-wheel picker for a province and one of its cities, on the shared dialog_choose layout with
 * wheels 3 to 5 hidden. The left wheel shows province names. Whenever it settles on a province,
 * cityNames rebuilds the right wheel and replaces mCity with that province's cities, so mCity
 * matches what the right wheel shows. Confirm reads both wheel indexes, looks them up in mProvince
 * and mCity, and reports both ids and names.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.views.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tip:省、市两级滚轮选择弹窗，回传省市的 id 和名称
 */
public class ChooseTwoAddressDialog extends Dialog {

    public interface onOptionListener {
        void back(int provinceId, String pName, int cityId, String cName);
    }

    private final String titleStr;
    private final CitysBean mData;
    private onOptionListener listener;
    private List<CitysBean.ListBean> mProvince;
    /**
     * Cities of the province currently chosen on the left wheel. It starts empty and is only ever
     * replaced by cityNames, never edited in place.
     */
    private List<CitysBean.ListBean.CityBean> mCity = new ArrayList<>();

    public ChooseTwoAddressDialog(Context context, String title, CitysBean data) {
        super(context);
        this.titleStr = title;
        this.mData = data;
    }

    public void setOptionListener(onOptionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ChooseOneDialog.setBottomWindow(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        LoopView loop1 = findViewById(R.id.loop1);
        LoopView loop2 = findViewById(R.id.loop2);
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        ChooseOneDialog.hideLoops(this, 3);
        loop1.setCanLoop(false);
        loop2.setCanLoop(false);
        // data and its province list must be non-null, because the loop and the isEmpty checks
        // below use the list directly.
        mProvince = mData.getList();
        List<String> provinceNames = new ArrayList<>();
        for (int i = 0; i < mProvince.size(); i++) {
            provinceNames.add(mProvince.get(i).getName());
        }
        loop1.setDataList(provinceNames);
        // Fills the right wheel with the cities of province 0 before any scrolling happens.
        loop2.setDataList(cityNames(0));
        loop1.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // 省份变化后城市重置为该省第一个
                loop2.setDataList(cityNames(item));
                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean isScrolling) {
                // This only disables the button. Re-enabling happens in onItemSelect after the new
                // province's cities are loaded.
                if (isScrolling) {
                    tvRight.setEnabled(false);
                }
            }
        });
        loop2.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
            }

            @Override
            public void onScrolling(boolean isScrolling) {
                tvRight.setEnabled(!isScrolling);
            }
        });
        findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> {
            // If either the province list or the city list is empty, the callback is skipped but
            // the dialog still closes.
            if (listener != null && !mProvince.isEmpty() && !mCity.isEmpty()) {
                CitysBean.ListBean province = mProvince.get(loop1.getSelectedItem());
                CitysBean.ListBean.CityBean city = mCity.get(loop2.getSelectedItem());
                listener.back(province.getId(), province.getName(), city.getId(), city.getName());
            }
            dismiss();
        });
    }

    /**
     * Besides returning names, this reassigns mCity, which the confirm handler later indexes into.
     * Example: provincePos 2 sets mCity to province 2's city list and returns their names in the
     * same order. With no provinces it sets mCity to an empty list and returns an empty list.
     */
    private List<String> cityNames(int provincePos) {
        List<String> names = new ArrayList<>();
        mCity = mProvince.isEmpty() ? new ArrayList<>() : mProvince.get(provincePos).getCity();
        for (int i = 0; i < mCity.size(); i++) {
            names.add(mCity.get(i).getName());
        }
        return names;
    }
}
