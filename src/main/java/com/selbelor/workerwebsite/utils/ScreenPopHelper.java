/*
 * Builds and shows drop-down PopupWindow pickers that update a TextView with the chosen label and
 * report the choice to the registered listeners. There are four kinds: a one-column list of
 * ScreenBean or occupation titles, a two-column province/city picker, a three-column
 * province/city/area picker and a three-level occupation picker. Each init method inflates a
 * layout, fills RecyclerView adapters from the given model, wires tap callbacks that either
 * rebuild the next column or finish the pick, shows the popup below an anchor view, then calls
 * dismissLoading on every listener that is set. The list fields and the pPos/cPos cursors are
 * shared by all pickers, and callbacks read them when a tap arrives, so they index whatever the
 * latest left or middle tap stored.
 */
package com.selbelor.workerwebsite.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.utils.adapter.CenterGravityAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.LeftAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.LeftCityAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.MiddleAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.MiddleCityAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.RightAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.RightCityAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopHelper {
    private final Activity mContext;
    private final LayoutInflater inflater;
    /**
     * Refreshed from the default display each time a popup opens. width becomes the popup width,
     * so every picker spans the screen; height is stored the same way, but the popups use
     * WRAP_CONTENT height.
     */
    private int width;
    private int height;
    /**
     * pPos and cPos hold the left and middle positions last tapped. The occupation picker sets both
     * back to 0 when it opens. The middle and right callbacks index through them, so a left tap sets
     * the row the later taps resolve against (and cPos back to the preselected first middle row).
     * Both start at 0 for a new helper.
     */
    private int pPos = 0;
    private int cPos = 0;
    private final int dPos = 0;
    /**
     * Current column contents for the ScreenBean-based pickers. Pickers and their callbacks
     * replace these with fresh lists rather than clearing them, and callbacks index whichever list
     * the field holds when the tap arrives.
     */
    private List<ScreenBean> leftData;
    private List<ScreenBean> middleData;
    private List<ScreenBean> rightData;
    /**
     * Column contents for the address pickers: provinces, then the cities of the tapped province,
     * then the areas of the tapped city. middleCityData is assigned whatever bean.getCity()
     * returns and is then edited in place (the inserted row, select flags).
     */
    private List<CitysBean.ListBean> leftCityData;
    private List<CitysBean.ListBean.CityBean> middleCityData;
    private List<CitysBean.ListBean.CityBean.AreaBean> rightCityData;
    /**
     * Optional callbacks. Every invocation in this class checks for null first. They are
     * package-visible, so same-package code can assign them directly as well as through the
     * setters.
     */
    OnAddressResultListener screenResultListener;
    OnOneResultListener oneResultListener;
    OnOccupationResultListener onOccupationResultListener;

    /**
     * Keeps the activity for window metrics, resources and adapter construction. All lists start
     * empty, so no list field is null before a picker opens.
     */
    public ScreenPopHelper(Activity mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        leftData = new ArrayList<>();
        middleData = new ArrayList<>();
        rightData = new ArrayList<>();
        leftCityData = new ArrayList<>();
        middleCityData = new ArrayList<>();
        rightCityData = new ArrayList<>();
    }

    public void setOnResultListener(OnAddressResultListener onResultListener) {
        this.screenResultListener = onResultListener;
    }

    public void setOnOneResultListener(OnOneResultListener onOneResultListener) {
        this.oneResultListener = onOneResultListener;
    }

    /**
     * Besides storing the listener, this logs it; the tap callbacks log the same field, so the two
     * log lines show whether it was set by the time of a tap.
     */
    public void setOnOccupationResultListener(OnOccupationResultListener onOccupationResultListener) {
        this.onOccupationResultListener = onOccupationResultListener;
        LogUtil.d("setOnOccupationResultListener = " + this.onOccupationResultListener);
    }

    //    item_select_option1
    public void initOrderTypePop(TextView textView, List<ScreenBean> beans, View v) {
        // Single-column picker over beans supplied by the caller. The current TextView text picks
        // the highlighted row by exact string match. The select flags are written into the
        // caller's own beans, so every bean's flag is reset on each opening.
        PopupWindow pop = new PopupWindow(mContext);
        WindowManager wm = mContext.getWindowManager();
        // 为获取屏幕宽、高
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        View inflaterView = inflater.inflate(R.layout.item_select_option1, null);
        RecyclerView rvPop = inflaterView.findViewById(R.id.rv_pop);
        // Tapping the dimmed mask dismisses without a result: no listener is told and the TextView
        // keeps its text.
        inflaterView.findViewById(R.id.mask).setOnClickListener((view) -> pop.dismiss());
        CenterGravityAdapter adapter = new CenterGravityAdapter(mContext);
        adapter.setShowLine(true);

        String data = textView.getText().toString();
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setSelect(beans.get(i).getText().equals(data));
        }
        adapter.setData(beans);
        // position indexes beans directly, since that same list was given to the adapter. For
        // example, tapping row 2 copies beans.get(2)'s text, recolors it, passes 2 to oneResult,
        // then closes.
        adapter.setOnResultListener(position -> {
            textView.setText(beans.get(position).getText());
            textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            if (oneResultListener != null) {
                oneResultListener.oneResult(position);
            }
            pop.dismiss();
        });

        rvPop.setLayoutManager(WUtils.verManager(mContext));
        rvPop.setAdapter(adapter);

        // Shared popup setup: full screen width and content height. Making it focusable and
        // outside-touchable with a non-null background lets a touch outside close the popup, and
        // the popup receives key events such as back.
        pop.setContentView(inflaterView);
        pop.setWidth(width);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // Anchors the popup directly below v.
        pop.showAsDropDown(v);
        // Once the popup is shown, every listener that is set gets dismissLoading, not only the
        // one this picker reports to. Each picker method ends with the same three calls.
        if (onOccupationResultListener != null) {
            onOccupationResultListener.dismissLoading();
        }
        if (oneResultListener != null) {
            oneResultListener.dismissLoading();
        }
        if (screenResultListener != null) {
            screenResultListener.dismissLoading();
        }

    }

    /**
     * Single-column occupation picker with a sentinel first row. It inserts a row titled 全部工种,
     * with id and pid -10, at index 0 of the caller's list, so indices shift: row 0 is the
     * sentinel and row k is the caller's original entry k-1. That raw row index is what oneResult
     * receives.
     */
    public void initOneOccPop(TextView textView, List<OccupationBean.DataBeanXX.DataBeanX> dataBeanXXList, View v) {
        LogUtil.d("initOneOccPop接收的数据bean = " + dataBeanXXList.toString());

        PopupWindow pop = new PopupWindow(mContext);
        WindowManager wm = mContext.getWindowManager();
        // 为获取屏幕宽、高
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        View inflaterView = inflater.inflate(R.layout.item_select_option1, null);
        RecyclerView rvPop = inflaterView.findViewById(R.id.rv_pop);
        inflaterView.findViewById(R.id.mask).setOnClickListener((view) -> pop.dismiss());
        CenterGravityAdapter adapter = new CenterGravityAdapter(mContext);
        adapter.setShowLine(true);

        OccupationBean.DataBeanXX.DataBeanX addData = new OccupationBean.DataBeanXX.DataBeanX();
        addData.setTitle("全部工种");
        addData.setId(-10);
        addData.setPid(-10);
        addData.setSelected(false);
        dataBeanXXList.add(0, addData);
        LogUtil.d("手动插入后的数据为" + dataBeanXXList.toString());

        // Rows mirror dataBeanXXList one-for-one, so one adapter position indexes both lists. The
        // row whose title equals the current text starts selected.
        leftData = new ArrayList<>();
        for (int i = 0; i < dataBeanXXList.size(); i++) {
            if (dataBeanXXList.get(i).getTitle().equals(textView.getText().toString())) {
                leftData.add(new ScreenBean(dataBeanXXList.get(i).getTitle(), true));
            } else {
                leftData.add(new ScreenBean(dataBeanXXList.get(i).getTitle(), false));
            }
        }

        adapter.setData(leftData);
        adapter.setOnResultListener(position -> {
            // Only real entries (id > 0) change the text. The sentinel (id -10) leaves the text as
            // it was, but still recolors it and reports position 0.
            if (dataBeanXXList.get(position).getId() > 0) {
                textView.setText(leftData.get(position).getText());
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            if (oneResultListener != null) {
                oneResultListener.oneResult(position);
            }
            pop.dismiss();
        });

        rvPop.setLayoutManager(WUtils.verManager(mContext));
        rvPop.setAdapter(adapter);

        pop.setContentView(inflaterView);
        pop.setWidth(width);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(v);
        if (onOccupationResultListener != null) {
            onOccupationResultListener.dismissLoading();
        }
        if (oneResultListener != null) {
            oneResultListener.dismissLoading();
        }
        if (screenResultListener != null) {
            screenResultListener.dismissLoading();
        }

    }

    /**
     * Two-column province/city picker. The left column starts with a 全国 row (id -10, preselected),
     * followed by copies of each province's name, id and city list. The right column stays empty
     * until a province is tapped.
     */
    public void initAddress2Pop(TextView textView, CitysBean cityBean, View v) {
        LogUtil.d("initTwoPop接收的数据CitysBean = " + cityBean.toString());
        PopupWindow pop = new PopupWindow(mContext);
        WindowManager wm = mContext.getWindowManager();
        // 为获取屏幕宽、高
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        View inflaterView = inflater.inflate(R.layout.item_select_option2, null);
        RecyclerView leftRecycler = inflaterView.findViewById(R.id.rv_left);
        RecyclerView rightRecycler = inflaterView.findViewById(R.id.rv_right);
        inflaterView.findViewById(R.id.mask).setOnClickListener((view) -> pop.dismiss());

        leftCityData = new ArrayList<>();
        middleCityData = new ArrayList<>();
        LeftCityAdapter leftAdapter = new LeftCityAdapter(mContext);
        MiddleCityAdapter rightAdapter = new MiddleCityAdapter(mContext);


        leftRecycler.setLayoutManager(WUtils.verManager(mContext));
        rightRecycler.setLayoutManager(WUtils.verManager(mContext));

        CitysBean.ListBean listBean = new CitysBean.ListBean();
        listBean.setName("全国");
        listBean.setId(-10);
        listBean.setParent_id("");
        listBean.setSelect(true);
        leftCityData.add(listBean);

        for (int i = 0; i < cityBean.getList().size(); i++) {
            CitysBean.ListBean bean = new CitysBean.ListBean();
            bean.setName(cityBean.getList().get(i).getName());
            bean.setId(cityBean.getList().get(i).getId());
            bean.setCity(cityBean.getList().get(i).getCity());
            leftCityData.add(bean);
        }

        LogUtil.d("设置给左侧的数据源" + leftCityData.toString());
        leftAdapter.setData(leftCityData);
        leftRecycler.setAdapter(leftAdapter);

        rightAdapter.setData(middleCityData);
        rightRecycler.setAdapter(rightAdapter);

        // Left tap. The 全国 row, matched by name, closes the picker at once with result("", "") and
        // sets the text to 全国. Any other row loads that province's cities into the right column.
        leftAdapter.setNotificationRightAdapter(position -> {
            pPos = position;
            middleCityData = new ArrayList<>();
            if (leftCityData.get(pPos).getName().equals("全国")) {
                rightAdapter.setData(middleCityData);
                LogUtil.d("选中了全国");
                textView.setText("全国");
                textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                if (screenResultListener != null)
                    screenResultListener.result("", "");
                pop.dismiss();
            } else {
                CitysBean.ListBean bean = leftCityData.get(pPos);
                middleCityData = bean.getCity();
                // A 不限 row (id -10) is put at index 0 of the province's city list unless one is
                // already there, so re-tapping the same province does not add a second one. The
                // check reads index 0, so it expects the province to have at least one city.
                if ("不限".equals(middleCityData.get(0).getName())) {
                    LogUtil.d("已添加不限");
                } else {
                    CitysBean.ListBean.CityBean gg = new CitysBean.ListBean.CityBean();
                    gg.setName("不限");
                    gg.setId(-10);
                    gg.setParent_id("");
                    middleCityData.add(0, gg);
                    LogUtil.d("手动插入后的数据为" + middleCityData.toString());
                }

                rightAdapter.setData(middleCityData);
                rightAdapter.notifyDataSetChanged();
            }
        });
        // Right tap. The 不限 row (id < 0) reports the province id from leftCityData[pPos] with an
        // empty second value; a real city reports its parent_id and id. Example: tap the province
        // with id 5, then row 0, and the call is result("5", ""). Text and color change only when
        // a listener is set, but the popup closes either way.
        rightAdapter.setOnResultListener(position -> {
            if (screenResultListener != null) {
                textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                textView.setText(middleCityData.get(position).getName());
                if (middleCityData.get(position).getId() < 0) {
                    screenResultListener.result(String.valueOf(leftCityData.get(pPos).getId()), "");
                } else {
                    screenResultListener.result(String.valueOf(middleCityData.get(position).getParent_id()), String.valueOf(middleCityData.get(position).getId()));
                }

            }
            pop.dismiss();
        });

        pop.setContentView(inflaterView);
        pop.setWidth(width);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(v);
        LogUtil.d("选择城市列表已显示");
        if (onOccupationResultListener != null) {
            onOccupationResultListener.dismissLoading();
        }
        if (oneResultListener != null) {
            oneResultListener.dismissLoading();
        }
        if (screenResultListener != null) {
            screenResultListener.dismissLoading();
        }

    }

    /**
     * Three-column province/city/area picker. All three city lists are replaced before building,
     * and the middle and right columns start empty until a province is tapped.
     */
    public void initAddress3Pop(TextView textView, CitysBean cityBean, View v) {
        LogUtil.d("initTwoPop接收的数据CitysBean = " + cityBean.toString());
        PopupWindow pop = new PopupWindow(mContext);
        leftCityData = new ArrayList<>();
        middleCityData = new ArrayList<>();
        rightCityData = new ArrayList<>();
        WindowManager wm = mContext.getWindowManager();
        // 为获取屏幕宽、高
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        View inflaterView = inflater.inflate(R.layout.item_select_option3, null);
        RecyclerView leftRecycler = inflaterView.findViewById(R.id.rv_left);
        RecyclerView middleRecycler = inflaterView.findViewById(R.id.rv_middle);
        RecyclerView rightRecycler = inflaterView.findViewById(R.id.rv_right);
        inflaterView.findViewById(R.id.mask).setOnClickListener((view) -> pop.dismiss());

        LeftCityAdapter leftAdapter = new LeftCityAdapter(mContext);
        MiddleCityAdapter middleAdapter = new MiddleCityAdapter(mContext);
        RightCityAdapter rightAdapter = new RightCityAdapter(mContext);

        leftRecycler.setLayoutManager(WUtils.verManager(mContext));
        middleRecycler.setLayoutManager(WUtils.verManager(mContext));
        rightRecycler.setLayoutManager(WUtils.verManager(mContext));

        CitysBean.ListBean listBean = new CitysBean.ListBean();
        listBean.setName("全国");
        listBean.setId(-10);
        listBean.setParent_id("");
        listBean.setSelect(true);
        // showText is read once, when the popup opens. Area rows are later marked selected against
        // this captured text, not against any text set afterwards.
        String showText = textView.getText().toString();
        leftCityData.add(listBean);

        for (int i = 0; i < cityBean.getList().size(); i++) {
            CitysBean.ListBean bean = new CitysBean.ListBean();
            bean.setName(cityBean.getList().get(i).getName());
            bean.setId(cityBean.getList().get(i).getId());
            bean.setCity(cityBean.getList().get(i).getCity());
            leftCityData.add(bean);

        }

        LogUtil.d("设置给左侧的数据源" + leftCityData.toString());
        leftAdapter.setData(leftCityData);
        leftRecycler.setAdapter(leftAdapter);

        middleAdapter.setData(middleCityData);
        middleRecycler.setAdapter(middleAdapter);
        rightAdapter.setData(rightCityData);
        rightRecycler.setAdapter(rightAdapter);
        // Left tap on a province. pPos is stored, the province's first city is flagged selected,
        // and the right column is filled with that first city's areas. No 不限 row is added in this
        // picker, so the province needs at least one city, and middle positions map straight onto
        // bean.getCity().
        leftAdapter.setNotificationRightAdapter(position -> {
            pPos = position;
            middleCityData = new ArrayList<>();
            rightCityData = new ArrayList<>();
            if (leftCityData.get(pPos).getName().equals("全国")) {
                middleAdapter.setData(middleCityData);
                LogUtil.d("选中了全国");
                textView.setText("全国");
                textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                if (screenResultListener != null)
                    screenResultListener.result("", "");
                pop.dismiss();
            } else {
                CitysBean.ListBean bean = leftCityData.get(pPos);
                middleCityData = bean.getCity();
                middleCityData.get(0).setSelect(true);
                middleAdapter.setData(middleCityData);
                middleAdapter.notifyDataSetChanged();
                for (int i = 0; i < middleCityData.get(0).getArea().size(); i++) {
                    CitysBean.ListBean.CityBean.AreaBean areaBean = middleCityData.get(0).getArea().get(i);
                    areaBean.setSelected(areaBean.getName().equals(showText));
                    rightCityData.add(areaBean);
                }
                rightAdapter.setData(rightCityData);
            }
        });
        // Middle tap rebuilds the right column from the tapped city's areas. cPos is stored, but
        // the right callback below reads only rightCityData.
        middleAdapter.setOnResultListener(position -> {
            cPos = position;
            rightCityData = new ArrayList<>();
            for (int i = 0; i < middleCityData.get(cPos).getArea().size(); i++) {
                CitysBean.ListBean.CityBean.AreaBean areaBean = middleCityData.get(cPos).getArea().get(i);
                LogUtil.d("检测右侧数据源是否匹配getName = " + areaBean.getName() + "、showText = " + showText);
                areaBean.setSelected(areaBean.getName().equals(showText));
                rightCityData.add(areaBean);
            }
            rightAdapter.setData(rightCityData);
        });
        // Area tap closes the popup before reporting the area's parent_id and id. The text changes
        // even when no listener is set.
        rightAdapter.setOnResultListener(position -> {
            textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            textView.setText(rightCityData.get(position).getName());
            pop.dismiss();
            if (screenResultListener != null) {
                screenResultListener.result(String.valueOf(rightCityData.get(position).getParent_id()), String.valueOf(rightCityData.get(position).getId()));
            }
        });

        pop.setContentView(inflaterView);
        pop.setWidth(width);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(v);
        LogUtil.d("选择城市列表已显示");
        if (onOccupationResultListener != null) {
            onOccupationResultListener.dismissLoading();
        }
        if (oneResultListener != null) {
            oneResultListener.dismissLoading();
        }
        if (screenResultListener != null) {
            screenResultListener.dismissLoading();
        }

    }

    /**
     * Three-level occupation picker. It resets pPos and cPos to 0 and opens showing the first
     * top-level entry, its first child, and that child's children. Left taps go through
     * ScreenPopOccupationListener to the package-private method below; middle and right taps are
     * handled by the lambdas here.
     */
    public void initOccupationBean(TextView textView, OccupationBean leftList, View v) {
        middleData = new ArrayList<>();
        leftData = new ArrayList<>();
        rightData = new ArrayList<>();
        pPos = 0;
        cPos = 0;
        PopupWindow pop = new PopupWindow(mContext);
        WindowManager wm = mContext.getWindowManager();
        // 为获取屏幕宽、高
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        View inflaterView = inflater.inflate(R.layout.item_select_option3, null);
        RecyclerView leftRecycler = inflaterView.findViewById(R.id.rv_left);
        RecyclerView middleRecycler = inflaterView.findViewById(R.id.rv_middle);
        RecyclerView rightRecycler = inflaterView.findViewById(R.id.rv_right);
        inflaterView.findViewById(R.id.mask).setOnClickListener((view) -> pop.dismiss());

        LeftAdapter leftAdapter = new LeftAdapter(mContext);
        leftAdapter.setShowLine(true);
        MiddleAdapter middleAdapter = new MiddleAdapter(mContext);
        RightAdapter rightAdapter = new RightAdapter(mContext);
        leftAdapter.setTextColor(mContext.getResources().getColor(R.color.typeTextColor));
        middleAdapter.setTextColor(mContext.getResources().getColor(R.color.typeTextColor));
        rightAdapter.changeTextColor(true);
        leftRecycler.setLayoutManager(WUtils.verManager(mContext));
        middleRecycler.setLayoutManager(WUtils.verManager(mContext));
        rightRecycler.setLayoutManager(WUtils.verManager(mContext));

        // showText is captured at opening. The middle callback marks right rows against it,
        // whereas a left tap reads the TextView again.
        String showText = textView.getText().toString();
        List<OccupationBean.DataBeanXX> dataList = leftList.getData();
        // 赋值完毕后，默认选中第一个，前提是list不为空
        leftList.getData().get(0).setSelected(true);
        leftRecycler.setAdapter(leftAdapter);
        middleRecycler.setAdapter(middleAdapter);
        rightRecycler.setAdapter(rightAdapter);

        // 左侧数据源赋值-------------------------------------------------------------
        for (int i = 0; i < dataList.size(); i++) {
            leftData.add(new ScreenBean(dataList.get(i).getTitle(), false));
        }
        leftData.get(0).setSelect(true);
        leftAdapter.setData(leftData);
        LogUtil.d("初始化的leftData = " + leftData.toString());
        // 中间列表默认数据源赋值-----------------------------------------------------
        List<OccupationBean.DataBeanXX.DataBeanX> list = dataList.get(0).getData();
        for (int i = 0; i < list.size(); i++) {
            middleData.add(new ScreenBean(list.get(i).getTitle(), false));
        }
        middleData.get(0).setSelect(true);
        middleAdapter.setData(middleData);
        LogUtil.d("初始化的middleData = " + middleData.toString());
        // 右侧列表默认数据源赋值-----------------------------------------------------
        List<OccupationBean.DataBeanXX.DataBeanX.DataBean> list1 = list.get(0).getData();
        for (int i = 0; i < list1.size(); i++) {
            String rText = list1.get(i).getTitle();
            if (rText.equals(showText)) {
                rightData.add(new ScreenBean(rText, true));
            } else {
                rightData.add(new ScreenBean(rText, false));
            }
        }
        LogUtil.d("初始化的rightData = " + rightData.toString());
        rightAdapter.setData(rightData);

        // The listener receives this helper plus the list, adapters, TextView, popup and model,
        // matching the parameters of the left-tap method below.
        leftAdapter.setNotificationRightAdapter(new ScreenPopOccupationListener(this, list, middleAdapter, rightAdapter, textView, pop, leftList));
        // Middle tap. cPos is stored, and the leaf list is looked up as
        // leftList.data[pPos].data[cPos].data. An entry with no children finishes the pick with
        // its own pid and id; otherwise its children fill the right column. Example: after left
        // tap 2 and middle tap 1, rightArray is
        // leftList.getData().get(2).getData().get(1).getData().
        middleAdapter.setOnResultListener(position -> {
            cPos = position;
            rightData = new ArrayList<>();
            List<OccupationBean.DataBeanXX.DataBeanX.DataBean> rightArray = leftList.getData().get(pPos).getData().get(cPos).getData();
            if (rightArray.size() == 0) {
                rightAdapter.setData(rightData);
                textView.setText(leftList.getData().get(pPos).getData().get(cPos).getTitle());
                textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                LogUtil.d("occupationListener = " + onOccupationResultListener);
                if (onOccupationResultListener != null) {
                    LogUtil.d("调用了工种分类接口2---");
                    onOccupationResultListener.occupationResult(String.valueOf(leftList.getData().get(pPos).getData().get(cPos).getPid()), String.valueOf(leftList.getData().get(pPos).getData().get(cPos).getId()));
                }
                pop.dismiss();
            } else {
                for (int i = 0; i < rightArray.size(); i++) {
                    String rightText = rightArray.get(i).getTitle();
                    if (rightText.equals(showText)) {
                        rightData.add(new ScreenBean(rightText, true));
                    } else {
                        rightData.add(new ScreenBean(rightText, false));
                    }
                }

                rightAdapter.setData(rightData);
            }
        });
        // Right tap resolves the leaf through pPos and cPos, so it relies on the left and middle
        // taps having stored them. On the popup's first view both are 0 from the reset above. It
        // reports the leaf's pid and id, then closes.
        rightAdapter.setOnResultListener(position -> {
            textView.setText(leftList.getData().get(pPos).getData().get(cPos).getData().get(position).getTitle());
            textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            LogUtil.d("occupationListener = " + onOccupationResultListener);
            if (onOccupationResultListener != null) {
                LogUtil.d("调用了工种分类接口3---");
                onOccupationResultListener.occupationResult(String.valueOf(leftList.getData().get(pPos).getData().get(cPos).getData().get(position).getPid()), String.valueOf(leftList.getData().get(pPos).getData().get(cPos).getData().get(position).getId()));
            }
            pop.dismiss();
        });

        pop.setContentView(inflaterView);
        pop.setWidth(width);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(v);
        if (onOccupationResultListener != null) {
            onOccupationResultListener.dismissLoading();
        }
        if (oneResultListener != null) {
            oneResultListener.dismissLoading();
        }
        if (screenResultListener != null) {
            screenResultListener.dismissLoading();
        }

    }

    /**
     * A tap on the left (top-level occupation) column; ScreenPopOccupationListener calls it.
     */
    void _lambda$initOccupationBean$12$ScreenPopHelper(List list, MiddleAdapter middleAdapter, RightAdapter rightAdapter,
                                                        TextView textView, PopupWindow pop, OccupationBean leftList, int position) {
        // Left tap. pPos is stored, cPos goes back to 0 and middleAdapter resets its position, so
        // the cursor and the middle column both point at row 0. A top-level entry without children
        // completes the pick. Otherwise the middle column shows that entry's children with row 0
        // selected, and the right column shows row 0's children.
        pPos = position;
        cPos = 0;
        middleData = new ArrayList<>();
        rightData = new ArrayList<>();
        List<OccupationBean.DataBeanXX.DataBeanX> middleArray = leftList.getData().get(pPos).getData();
        middleAdapter.resetPosition();
        if (middleArray.size() == 0) {
            LogUtil.d("occupationListener = " + onOccupationResultListener);
            if (onOccupationResultListener != null) {
                LogUtil.d("调用了工种分类接口1---");
                // Both arguments are the top-level id. For example, an entry with id 7 yields
                // occupationResult("7", "7").
                onOccupationResultListener.occupationResult(String.valueOf(leftList.getData().get(pPos).getId()), String.valueOf(leftList.getData().get(pPos).getId()));
            }
            middleAdapter.setData(middleData);
            rightAdapter.setData(rightData);
            textView.setText(leftList.getData().get(pPos).getTitle());
            textView.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            pop.dismiss();
        } else {
            LogUtil.d("middleArray = " + middleArray);
            for (int i = 0; i < middleArray.size(); i++) {
                middleData.add(new ScreenBean(leftList.getData().get(pPos).getData().get(i).getTitle(), false));
            }
            middleData.get(0).setSelect(true);

            LogUtil.d("middleData = " + middleData);
            middleAdapter.setData(middleData);
            // Reads middle index 0 directly, matching cPos = 0 above. This branch runs only when
            // middleArray is non-empty, so row 0 exists.
            List<OccupationBean.DataBeanXX.DataBeanX.DataBean> rightArray = leftList.getData().get(pPos).getData().get(0).getData();
            LogUtil.d("rightArray = " + rightArray);

            // The text is read at tap time here, unlike the showText captured in
            // initOccupationBean, so right rows match whatever the TextView shows at that moment.
            String shownText = textView.getText().toString();
            for (int i = 0; i < rightArray.size(); i++) {
                String rightText = rightArray.get(i).getTitle();
                rightData.add(new ScreenBean(rightText, shownText.equals(rightText)));
            }
            LogUtil.d("rightData = " + rightData);
            rightAdapter.setData(rightData);
        }
    }

}
