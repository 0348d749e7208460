/*
 * Date picker dialog with year, month and day wheels. Years run from 1920 to the current year with
 * a 年 suffix, months run 1 to 12 with 月, and days run from 1 to the count GetDay returns for the
 * chosen year and month, with 日. The listeners keep currentYear, currentMonth and currentDay in
 * step, rebuilding the day list when the year or month changes. Confirm strips the suffixes and
 * passes the three strings to onResultListener. The call order in onCreate matters: getYear reads
 * initYear as a calendar year, and getCurrentYear then overwrites initYear with that year's index
 * in years.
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
import com.selbelor.workerwebsite.utils.GetDay;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.LoopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseTimeDialog extends Dialog {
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
    private final Context mContext;
    private final String titleStr;

    /**
     * Public and may be null; confirm then only dismisses.
     */
    public onResultListener listener;

    /**
     * 年
     */
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Field initializers run in declaration order, so yearFormat and date must stay above
     * initYear, which parses the year from them.
     */
    Date date = new Date(System.currentTimeMillis());
    /**
     * Holds the calendar year until getCurrentYear replaces it with an index; year Y becomes index
     * Y - 1920.
     */
    private int initYear = Integer.parseInt(yearFormat.format(date));

    private List<String> years;
    /**
     * 月
     */
    private List<String> months;

    private List<String> days;

    private String currentYear;
    private String currentMonth;
    private String currentDay;

    /**
     * Stores the context and title only; the views are bound in onCreate.
     */
    public ChooseTimeDialog(Context context, String title) {
        super(context);
        this.mContext = context;
        titleStr = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ButterKnife.bind(this);

        Window win = this.getWindow();

        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }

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
        /**
         * 初始化数据
         */
        years = getYear();
        // getYear must run before getCurrentYear, while initYear still holds the calendar year.
        months = getMonth();


        //初始值给定年月日
        loop1.setDataList(years);
        // getCurrentYear returns the index of the current year, which is the last entry, so the
        // wheel opens on the current year.
        loop1.setInitPosition(getCurrentYear());
        /**
         * 因为年确定，月也确定，再更改天
         */
        loop2.setDataList(months);
        // The first day list uses whatever year and month loop1 and loop2 report as selected.
        days = getDay(years.get(loop1.getSelectedItem()), months.get(loop2.getSelectedItem()));
        loop3.setDataList(days);
        // initYear now holds an index, so this yields the current year's label; the month and day
        // start at their first entries.
        currentYear = years.get(initYear);
        currentMonth = months.get(0);
        currentDay = days.get(0);
        loop1.setLoopListener(new LoopView.LoopScrollListener() {

            @Override
            public void onItemSelect(int index) {
                // A year change resets currentMonth to the first month and rebuilds the days from
                // the wheels' selections, because February's length depends on the year.
                currentYear = years.get(index);
                loop2.setDataList(months);
                currentMonth = months.get(0);
                days = getDay(years.get(loop1.getSelectedItem()), months.get(loop2.getSelectedItem()));
                loop3.setDataList(days);
                currentDay = days.get(0);
                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean bl) {
                /* 滚动时设置按钮不可点击 */
                if (bl) {
                    tvRight.setEnabled(false);
                }
            }
        });
        /**
         * 月监听
         */
        loop2.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {

                currentMonth = months.get(index);
                days = getDay(years.get(loop1.getSelectedItem()), months.get(loop2.getSelectedItem()));
                loop3.setDataList(days);
                // The clamp keeps the old day index inside the new month; for example, index 30
                // (31日) moving to a 30-day month gives min(30, 29) = 29, which is 30日.
                currentDay = days.get(Math.min(loop3.getSelectedItem(), days.size() - 1));

                tvRight.setEnabled(true);
            }

            @Override
            public void onScrolling(boolean bl) {
                /* 滚动时设置按钮不可点击 */
                if (bl) {
                    tvRight.setEnabled(false);
                }
            }
        });
        /**
         * 日监听
         */
        loop3.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {
                currentDay = days.get(index);
            }

            @Override
            public void onScrolling(boolean bl) {
                /* 滚动时设置按钮不可点击 */
                tvRight.setEnabled(!bl);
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
                if (listener != null) {
                    // 去掉末尾的"年"、"月"、"日"
                    currentYear = currentYear.substring(0, currentYear.length() - 1);
                    currentMonth = currentMonth.substring(0, currentMonth.length() - 1);
                    currentDay = currentDay.substring(0, currentDay.length() - 1);
                    listener.result(currentYear, currentMonth, currentDay);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
                break;
        }
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    public interface onResultListener {
        void result(String year, String month, String day);
    }

    /**
     * Years 1920 to initYear inclusive, giving initYear - 1919 entries.
     */
    public List<String> getYear() {
        List<String> list = new ArrayList<>();
        for (int i = 1920; i < initYear + 1; i++) {
            list.add(i + "年");
        }
        return list;
    }

    // 查找当前年份的下标，并将其存入 initYear
    private int getCurrentYear() {
        // If no label matches, initYear keeps its old value and is returned unchanged.
        String init = initYear + "年";
        for (int i = 0; i < years.size(); i++) {
            if (init.equals(years.get(i))) {
                initYear = i;
                LogUtil.d("查找到当前年份" + years.get(i) + "和initYear相同" + initYear + "---下标为" + i);
            }
        }
        return initYear;
    }

    private List<String> getMonth() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            list.add(i + "月");
        }
        return list;
    }

    private List<String> getDay(String year, String month) {
        // Strips the suffix from each label and parses the number; for example, 1920年 and 2月 call
        // getDaysByYearMonth(1920, 2), and the list runs from 1日 up to that count.
        int day = GetDay.getDaysByYearMonth(Integer.parseInt(year.substring(0, year.length() - 1)), Integer.parseInt(month.substring(0, month.length() - 1)));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            list.add((i + 1) + "日");
        }
        return list;
    }
}
