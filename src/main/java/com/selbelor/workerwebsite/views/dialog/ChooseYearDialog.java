/*
 * Single-wheel year picker running from 1980 through the current calendar year, starting on the
 * current year. Rows carry a 年 suffix for display. The confirm handler rebuilds the number from
 * the wheel index, so callers get only the digits. Confirm is disabled while the wheel scrolls.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Tip:年份选择弹窗(1980 至今年，默认今年)，回传不带"年"的年份
 */
public class ChooseYearDialog extends Dialog {

    public interface onResultListener {
        void result(String year);
    }

    private final String titleStr;
    private onResultListener listener;

    public ChooseYearDialog(Context context, String title) {
        super(context);
        this.titleStr = title;
    }

    public void setOnResultListener(onResultListener listener) {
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
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        ChooseOneDialog.hideLoops(this, 2);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        // The list holds thisYear - 1980 + 1 entries, so row i is year 1980 + i and the last row
        // is the current year.
        for (int i = 1980; i <= thisYear; i++) {
            years.add(i + "年");
        }
        loop1.setCanLoop(false);
        loop1.setDataList(years);
        // Starts on the last entry, which is the current year.
        loop1.setInitPosition(years.size() - 1);
        loop1.setLoopListener(new LoopView.LoopScrollListener() {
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
            if (listener != null) {
                // This works only because row i holds year 1980 + i, so changing the start year in
                // the loop means changing it here too. Example: index 0 gives "1980".
                listener.result(String.valueOf(1980 + loop1.getSelectedItem()));
            }
            dismiss();
        });
    }
}
