/*
 * Shows visit statistics for a chosen period as three counters and a bar chart of totals over
 * time. Four radio buttons set type to a value from 1 to 4 and ask the presenter for data. The
 * presenter replies through showData, which fills the counters and rebuilds the chart from the
 * returned list. The chart, its axes and its legend are styled once in initBarChart and kept in
 * fields, so each reply only swaps formatters and data. Tapping the total row opens the visitor
 * list screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.analyse;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.model.WorkerDataBean;
import com.selbelor.workerwebsite.ui.fourpage.visitor.total.TotalVisitorsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnalyseFragment extends BaseFragment<AnalysePresenter> implements AnalyseContract {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_visits)
    TextView tvVisits;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_half)
    RadioButton rbHalf;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.barChart)
    BarChart barChartT;

    private XAxis xAxis;                //X轴

    private YAxis leftAxis;             //左侧Y轴
    private YAxis rightAxis;            //右侧Y轴

    private Legend legend;              //图例

    private LimitLine limitLine;        //限制线

    /**
     * Holds the last list received; every showData call replaces it and passes it straight to the
     * chart.
     */
    private List<WorkerDataBean.DataBean> mBarData = new ArrayList<>();

    /**
     * Period code sent to the presenter, following the radio button comments: 1 is today, 2 this
     * week, 3 this month and 4 half a year. It starts at 1, so the first load shows today.
     */
    int type = 1;

    @Override
    protected AnalysePresenter createPresenter() {
        return new AnalysePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_analyse;
    }

    @Override
    public void initView(View view) {
        // Each listener fetches only while its button is checked. Tapping a radio button that is
        // already checked leaves it checked, so the same period is requested again.
        rbToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbToday.isChecked()) {//今日数据
                    type = 1;
                    mPresenter.getData(type);
                }
            }
        });

        rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbWeek.isChecked()) {//本周数据
                    type = 2;
                    mPresenter.getData(type);
                }
            }
        });

        rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbMonth.isChecked()) {//本月数据
                    type = 3;
                    mPresenter.getData(type);
                }
            }
        });

        rbHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbHalf.isChecked()) {//半年数据
                    type = 4;
                    mPresenter.getData(type);
                }
            }
        });

        // The chart must be set up before the first request, because showBarChart uses the axis
        // fields that initBarChart assigns.
        initBarChart(barChartT);
        mPresenter.getData(type);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Applies the fixed chart styling once and stores the X axis, both Y axes and the legend in
     * fields, so each later data load attaches its formatters to the same objects.
     */
    private void initBarChart(BarChart mBarChart) {
        //---------设置背景---------
        mBarChart.setBackgroundColor(Color.WHITE);
        //是否绘制网格背景
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        //---------显示边界---------
        mBarChart.setDrawBorders(true);

        //设置动画效果
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        mBarChart.animateX(500, Easing.EasingOption.Linear);

        //-----------X轴-----------/
        xAxis = mBarChart.getXAxis();
        //设置X轴的位置(默认在上方)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置点与点之间的最小间隔
        xAxis.setGranularity(1f);
        //-----------左侧Y轴-----------/
        leftAxis = mBarChart.getAxisLeft();
        //-----------右侧Y轴-----------/
        rightAxis = mBarChart.getAxisRight();

        //-----------图例-----------/
        legend = mBarChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);

        // A disabled Description replaces the default one, so no description text is drawn on the
        // chart.
        Description description = new Description();
        description.setEnabled(false);
        mBarChart.setDescription(description);

        //绘制坐标轴线
        xAxis.setDrawAxisLine(true);
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);

        //---------设置网格线---------
        xAxis.setDrawGridLines(false);
    }

    /**
     * Styles one data set so the bars and their value text share the given color, with each value
     * drawn as a whole number.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        //-----设置条形图矩形色--------//
        barDataSet.setColor(color);
        //-----条目图例设置------/
        barDataSet.setFormLineWidth(1f);
        //-----设置图例Form大小--------//
        barDataSet.setFormSize(15.f);

        ////////////////条形的数值显示///////////////////////
        barDataSet.setDrawValues(true);

        //-----设置条形数值格式化--------//
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                //先取绝对值
                value = Math.abs(value);
                // The value is printed as its absolute amount rounded to a whole number, e.g. 12.6
                // becomes "13" and -3 becomes "3".
                return new DecimalFormat("#0").format(value);
            }
        });

        //-----设置条形数值字体大小--------//
        barDataSet.setValueTextSize(12f);

        //-----设置条形数值字体颜色--------//
        barDataSet.setValueTextColor(color);
    }

    /**
     * Rebuilds the chart from list: item i becomes a bar at x = i with height equal to its total,
     * and the X labels show each item's time. An empty list only logs and returns, so the chart
     * keeps whatever it showed before.
     */
    private void showBarChart(final List<WorkerDataBean.DataBean> list) {
        if (list.size()==0){
            LogUtil.e("柱状图数据源长度为0");
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WorkerDataBean.DataBean dataBean = list.get(i);
            // The total is turned into text and then parsed as a float; text that is not a number
            // throws NumberFormatException.
            BarEntry barEntry = new BarEntry(i,
                    Float.parseFloat(String.valueOf(dataBean.getTotal())
                    ));
            entries.add(barEntry);
        }


        // Maps an axis value back to an item's time: the value is made positive, cut to an int and
        // wrapped modulo the list size. For example, with 7 items the value 7.0 gives index 0 and
        // 2.9 gives index 2.
        xAxis.setValueFormatter((value, axis) -> {
            //先取绝对值
            value = Math.abs(value);
            LogUtil.d("xAxis.setValueFormatter-----Value = " + value + "list.size = " + list.size());
            int index = (int) value;

            LogUtil.d("xAxis.setValueFormatter-----return = " + list.get(index % list.size()).getTime());
            return list.get(index % list.size()).getTime();
        });


        // Left axis labels are whole numbers, e.g. 37.6 prints as "38".
        leftAxis.setValueFormatter((value, axis) -> {
            LogUtil.d("leftAxis.setValueFormatter-----Value = "+value+"list.size = " + list.size());
            LogUtil.d("leftAxis.setValueFormatter-----return = " + new DecimalFormat("#0").format(value));
            return new DecimalFormat("#0").format(value);
        });

        // The right axis returns empty labels, so only the left axis shows numbers.
        rightAxis.setValueFormatter((value, axis) -> {
            return "";
        });

        //BarDataSet实例代表一组Entry实例的相关数据和样式信息
        BarDataSet barDataSet = new BarDataSet(entries, "访问量");
        //用于初始化条形图属性,数值格式化、数值显示和颜色，字体大小。
        initBarDataSet(barDataSet, myContext.getResources().getColor(R.color.blue));
        BarData barData = new BarData(barDataSet);
        if (list.size() == 1) {                 //如果只有一条数据则Y轴最小值为0
            leftAxis.setAxisMinimum(0);
        }
        //-----条形图宽度-----/
        barData.setBarWidth(0.7f);
        // Old data is cleared only when some exists; the first reply goes straight to setData.
        if (barChartT.getBarData() != null) {
            barChartT.clear();
        }

        barChartT.setData(barData);
    }


    @Override
    public void showData(WorkerDataBean bean) {
        // Stores the list, fills the three counters from the bean and redraws the chart. If the
        // list is empty, only the counters change.
        mBarData = bean.getData();
        tvTotal.setText(String.valueOf( bean.getVisite_person()));
        tvVisits.setText(String.valueOf(bean.getVisite_total()));
        tvShare.setText(String.valueOf(bean.getShare_count()));
        showBarChart(mBarData);
    }

    @Override
    public void showVisitor(TotalVisitorBean bean) {
        // This writes the same counter that showData fills, so whichever reply arrives last
        // decides what tvTotal shows.
        tvTotal.setText(String.valueOf(bean.getTotal()));

    }

    @OnClick(R.id.ll_total)
    public void onViewClicked() {
        startActivity(new Intent(myContext, TotalVisitorsActivity.class));
    }
}
