/*
 * Shows a bottom dialog with two wheel pickers, one for years from 1920 through the current year
 * and one for months 1 to 12. When the right-hand button is tapped, the chosen year and month go
 * to a listener if one is set. onCreate builds both lists, positions the year wheel on the current
 * year and hides the three other wheels in the shared layout. Scroll callbacks disable the confirm
 * button while a wheel is moving. Values are stored with their unit character, which is stripped
 * only at confirmation.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.LoopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseMonthDialog extends Dialog {


    /**
     * Receives year and month as numeric strings without the unit character, such as "1920" and
     * "1".
     */
    public interface onResultListener {
        void result(String year,String month);
    }

    public onResultListener listener;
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
    @BindView(R.id.loop4)
    LoopView loop4;
    @BindView(R.id.loop5)
    LoopView loop5;
    private final String titleStr;
    private final Context mContext;
    private List<String> days;
    private List<String> months;
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    /**
     * The format and date are read once per dialog instance, so the year list ends at the year in
     * which the dialog was created.
     */
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    Date date = new Date(System.currentTimeMillis());
    private List<String> years;
    /**
     * Starts as the current calendar year, but getCurrentYear overwrites it with that year's index
     * in the list. getYear must run before that, because it uses the year as its loop bound.
     */
    private int initYear = Integer.parseInt(yearFormat.format(date));


    public ChooseMonthDialog(Context context, String title) {
        super(context);
        this.mContext = context;
        this.titleStr = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_choose);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //使dialog可以充满屏幕宽度，背景效果才能铺满屏幕
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }

            if (params != null) {
                //设置dialog的具体宽高
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }

        }

        years = getYear();
        months = getMonth();

        loop1.setDataList(years);
        // getCurrentYear also turns initYear into an index, which the initial year selection below
        // relies on.
        loop1.setInitPosition(getCurrentYear());
        loop2.setDataList(months);
        loop3.setVisibility(View.GONE);


        // initYear is now an index; since the list starts at 1920, year N sits at index N - 1920.
        currentYear = years.get(initYear);
        // The month wheel starts on its first entry, so confirming without scrolling returns the
        // first month.
        currentMonth = months.get(0);
        loop1.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                currentYear = years.get(item);
                // Resets the month wheel's data whenever a new year is picked; the month list
                // itself never changes.
                loop2.setDataList(months);
                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean isScrolling) {
                // Only disables the button here; selecting a year re-enables it.
                if (isScrolling) {
                    tvRight.setEnabled(false);
                }
            }
        });
        loop2.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                currentMonth = months.get(item);
            }

            @Override
            public void onScrolling(boolean isScrolling) {
                // The month wheel disables and re-enables the button directly from its scrolling
                // state.
                tvRight.setEnabled(!isScrolling);
            }
        });
        loop4.setVisibility(View.GONE);
        loop5.setVisibility(View.GONE);


    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                //结果回传
                if (listener != null) {
                    // Drops the trailing unit character, turning "1920年" into "1920" and "1月" into
                    // "1". This stripping happens only when a listener is set.
                    currentYear = currentYear.substring(0, currentYear.length() - 1);
                    currentMonth = currentMonth.substring(0, currentMonth.length() - 1);
                    listener.result(currentYear, currentMonth);
                }
                dismiss();
                break;
        }
    }

    public void setOnResultListener(onResultListener onResultListener) {
        this.listener = onResultListener;
    }

    public List<String> getYear() {
        List<String> years = new ArrayList<>();
        // The bound is initYear + 1 so the current year is included, which works only while
        // initYear still holds the year rather than an index.
        for (int i = 1920; i < initYear + 1; i++) {

            years.add(i + "年");
        }
        return years;
    }

    /**
     * 年份找到当前年的下标
     */
    private int getCurrentYear() {
        //选择器传进来的是int，所以要转换给年
        String year = initYear + "年";
        // The loop checks every entry, and the match is the last one because the list ends at the
        // current year. With no match, initYear would keep the year value and be returned as is.
        for (int i = 0; i < years.size(); i++) {
            if (year.equals(years.get(i))) {
                initYear = i;
                LogUtil.d("查找到当前年份" + years.get(i) + "和initYear相同" + initYear+"---下标为"+i);
            }
        }
        return initYear;
    }

    private List<String> getMonth() {
        List<String> months = new ArrayList<>();
        // Builds twelve entries, from "1月" through "12月".
        for (int i = 1; i < 13; i++) {
            months.add(i + "月");
        }
        return months;
    }

}
