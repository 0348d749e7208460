/*
 * Shows a paged list of workers filtered by province, city and occupation id, held in three string
 * fields that every request reads. A filter change, a pull to refresh or a tap on the empty view
 * all go through resetList, which clears the list, resets the presenter's page and asks for the
 * first page again, while loading more asks for the next page with the same filters. showList
 * merges each page and switches to the empty view when nothing was ever loaded. The city filter
 * reads address data on a worker thread before building its popup on the UI thread, and the type
 * filter first fetches occupations through the presenter.
 */
package com.selbelor.workerwebsite.ui.thirdpage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工人：按地区和工种筛选的工人列表
 */
public class ThirdFragment extends BaseFragment<ThirdPresenter> implements ThirdContract {

    TextView tvCity;
    TextView tvType;
    LinearLayout llScreen;
    LinearLayout llNoData;
    SmartRefreshLayout refresh;

    private MultiWorkerAdapter adapter;
    private List<WorkerBean.DataBean> mData = new ArrayList<>();
    /**
     * Sent to the presenter as they are; all start empty, and only cityId may be preset from the
     * login data.
     */
    private String provinceId = "", cityId = "", occupationId3 = "";

    @Override
    protected ThirdPresenter createPresenter() {
        return new ThirdPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_third;
    }

    @Override
    public void initView(View view) {
        tvCity = view.findViewById(R.id.tv_city);
        tvType = view.findViewById(R.id.tv_type);
        llScreen = view.findViewById(R.id.ll_screen);
        llNoData = view.findViewById(R.id.ll_no_data);
        refresh = view.findViewById(R.id.refresh);
        View rlTitle = view.findViewById(R.id.rl_title);
        // The top padding is the int saved under statusBarHeight.
        rlTitle.setPadding(0, SpUtil.getInstance(myContext).getInt("statusBarHeight"), 0, 0);

        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            tvCity.setText(MyApp.loginBean.getSelectCity());
            cityId = MyApp.loginBean.getSelectCityCode();
        }
        // Refresh restarts from the first page, and load more uses the presenter's current page.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        refresh.setOnLoadMoreListener(refreshLayout -> getList());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        adapter = new MultiWorkerAdapter(myContext);
        adapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                // position indexes mData, so mData must hold the same entries in the same order as
                // the adapter; resetList and showList keep them in step.
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onPublishClick(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.ll_city).setOnClickListener(v -> showCityPop());
        // The type popup is not built here but in showOccupation, once the presenter returns the
        // occupation data.
        view.findViewById(R.id.ll_type).setOnClickListener(v -> mPresenter.getOccupation());
        llNoData.setOnClickListener(v -> resetList());
        getList();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    private void getList() {
        mPresenter.getList(MyApp.loginBean.getLocationLng(), MyApp.loginBean.getLocationLat(), occupationId3, provinceId, cityId, "", "");
    }

    private void resetList() {
        // resetPage must run before getList, or the request would carry on from the old page, and
        // resetNoMoreData turns load more back on after an earlier empty page.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        getList();
    }

    private void showCityPop() {
        loading();
        new Thread(() -> {
            List<AddressBean> data;
            // A cached list under spCityName is used first; otherwise the JSON address file in
            // assets is parsed, off the UI thread in both cases.
            if (CityUtils.getInstance().existKey("spCityName")) {
                data = (List<AddressBean>) SpUtil.getObject(myContext, "spCityName");
            } else {
                data = JsonUtil.fromJson(WUtils.getAddressFromAssets(myContext), new TypeToken<List<AddressBean>>() {
                }.getType());
            }
            // The popup works with views, so it is built back on the UI thread, followed by
            // hide().
            myContext.runOnUiThread(() -> {
                CityPopHelper helper = new CityPopHelper(myContext, tvCity, data, llScreen);
                helper.setOnResultListener(new OnAddressResultListener() {
                    @Override
                    public void result(String province, String city) {
                        provinceId = province;
                        cityId = city;
                        // An empty city means the selection was cleared, so the label falls back
                        // to its prompt text.
                        if (TextUtils.isEmpty(city)) tvCity.setText("请选择地区");
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
                hide();
            });
        }).start();
    }

    @Override
    public void showOccupation(OccupationBean occupationBean) {
        if (occupationBean.getData().size() == 0) {
            toastS("暂无该分类");
            return;
        }
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.setOnOccupationResultListener(new OnOccupationResultListener() {
            @Override
            public void occupationResult(String result2, String result3) {
                // Only the third-level id filters the list, and result2 is ignored.
                occupationId3 = result3;
                resetList();
            }

            @Override
            public void dismissLoading() {

            }
        });
        helper.initOccupationBean(tvType, occupationBean, llScreen);
        hide();
    }

    @Override
    public void showList(List<WorkerBean.DataBean> data) {
        refresh.finishRefresh(true);
        // Example: if the first page is empty, the list is hidden and the empty view shown; if
        // page three is empty, the loaded rows stay and load more just stops.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // The first non-empty page replaces the adapter's data and later pages are appended,
            // while mData grows the same way.
            if (mData.size() == 0)
                adapter.setNewData(data);
            else
                adapter.addData(data);
            mData.addAll(data);
            refresh.finishLoadMore(true);
        }
    }
}
