/*
 * Shows a paged list of machine listings that the user can filter by region, listing type, machine
 * model, brand, owner kind and a search keyword. Each filter choice writes one of the string
 * fields below. resetList then clears the list and asks the presenter for the first page. Pull-up
 * load-more asks for the next page with the same fields. The presenter answers through
 * showMachineList, showModelType and showBrand. City data is read on a worker thread and handed to
 * a Handler, which builds the city popup on the activity's thread.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiMachineAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械租售
 */
public class MachineActivity extends BaseActivity<MachinePresenter> implements MachineContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_search)
    EditText etSearch;

    private MultiMachineAdapter adapter;
    /**
     * Holds the listings received since the last reset, in adapter order. Item clicks look up the
     * id here by adapter position, so this list must grow in step with the adapter.
     */
    private List<MachineBean.DataBean> mData = new ArrayList<>();
    /**
     * These filter values are sent with every list request. An empty string is what the code
     * stores when nothing is picked or when 全部 is chosen.
     */
    String provinceId = "",cityId = "",modelId = "",brandId = "",type = "",organizationType= "";
    /**
     * Set only when the search box is submitted, with surrounding spaces trimmed.
     */
    String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MachinePresenter createPresenter() {
        return new MachinePresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        // The caller may pass a heading in the "title" extra; without one the default heading is
        // used.
        String t = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(t)){
            title.setText(t);
        }else{
            title.setText("机械租售");
        }

        // Starts with the city already chosen on MyApp.loginBean, so the first request is filtered
        // by its code. provinceId stays empty in that case.
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())){
            cityId = MyApp.loginBean.getSelectCityCode();
            tvCity.setText(MyApp.loginBean.getSelectCity());
        }

        // Pull-to-refresh restarts from the first page with the current filters.
        refresh.setOnRefreshListener(refreshLayout -> {
            resetList();
        });
        // Load-more requests whatever page the presenter is on. The presenter advances its page
        // only after a successful response, so a failed load repeats the same page next time.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMachineList(provinceId
                    ,cityId
                    ,modelId
                    ,brandId
                    ,type
                    ,organizationType
                    ,keyWord);
        });

        adapter = new MultiMachineAdapter(mContext);
        adapter.setOnItemClickListener(new MultiMachineAdapter.onItemClickListener() {
            @Override
            public void onPublishClick(int position) {
                Intent intent = new Intent(mContext, PublishMachineActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemClick(int position) {
                // Passes the listing id found at the same position in mData, which relies on mData
                // matching the adapter's order.
                Intent intent = new Intent(mContext, MachineDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);

        // First request, filtered only by the preselected city if there is one.
        mPresenter.getMachineList(provinceId, cityId, modelId, brandId, type, organizationType, keyWord);

        initSearch();
    }

    private void initSearch() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d("监听到了onEditorAction");
            // Only the Go and Search keyboard actions start a search. They return true to consume
            // the event; other actions return false and pass through. For example, "  crane "
            // becomes the keyword "crane" and the list restarts.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.d("用户点击了搜索键");
                keyWord = etSearch.getText().toString().trim();
                resetList();
                WUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_engineer_machine;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Makes the list visible again if the empty-state view had replaced it, and clears the
     * no-more-data flag so load-more works again. It then sets the presenter back to page 1,
     * empties both mData and the adapter, and requests page 1. The page reset must come before the
     * request, and mData must be empty first so showMachineList takes its first-page branch.
     */
    private void resetList() {
        if (refresh.getVisibility() == View.GONE){
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        mData = new ArrayList<>();
        adapter.setData(mData);

        mPresenter.getMachineList(provinceId, cityId, modelId, brandId, type, organizationType, keyWord);
    }

    @Override
    public void showMachineList(List<MachineBean.DataBean> data) {
        // An empty page stops load-more until the next reset. The empty-state view replaces the
        // list only when nothing at all has been loaded since the reset.
        if (data.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(mData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }else{
                refresh.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
            return;
        }
        // The first page replaces the adapter's content and later pages append. For example, a
        // first page of 10 items leaves 10, a second page of 4 makes 14, and an empty third page
        // then stops load-more.
        if (mData.size() == 0){
            mData.addAll(data);
            adapter.setData(data);
        }else{
            mData.addAll(data);
            adapter.addData(data);
        }
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    @OnClick({R.id.ll_city, R.id.ll_type, R.id.ll_category, R.id.ll_brand, R.id.ll_organization,R.id.ll_no_data})
    public void onViewClicked(View view) {
        // Each filter container opens a popup anchored to llScreen. Category and brand first fetch
        // their options from the server, and tapping the empty-state view retries the current
        // query.
        switch (view.getId()) {
            case R.id.ll_city:
                // City data is read off the main thread. Message 0 is sent first so loading starts
                // at once. Message 1 then carries the province list: the SpUtil copy when
                // CityUtils reports the key, otherwise a list parsed from the JSON in the assets.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        handlerCityData.sendMessage(msg);
                        if (CityUtils.getInstance().existKey("spCityName")){
                            List provinceModes = (List) SpUtil.getObject(mContext,"spCityName");
                            LogUtil.e("已有解析好的城市数据" + provinceModes);
                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = provinceModes;
                            handlerCityData.sendMessage(msg1);
                        }else{
                            LogUtil.e("没有解析好的城市数据");
                            String addressFromAssets = WUtils.getAddressFromAssets(mContext);
                            List<AddressBean> provinceModes = JsonUtil.fromJson(addressFromAssets,new TypeToken<List<AddressBean>>(){}.getType());
                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = provinceModes;
                            handlerCityData.sendMessage(msg1);
                        }
                    }
                }).start();

                break;
            case R.id.ll_type:
                // The chosen position is stored as the type filter, so 全部, 出售 and 出租 become "0",
                // "1" and "2".
                List<ScreenBean> tList = new ArrayList<>();
                tList.add(new ScreenBean("全部",false));
                tList.add(new ScreenBean("出售",false));
                tList.add(new ScreenBean("出租",false));
                ScreenPopHelper tHelper = new ScreenPopHelper(mContext);
                tHelper.initOrderTypePop(tvType,tList, llScreen);
                tHelper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int position) {
                        type = String.valueOf(position);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
                hide();
                break;
            case R.id.ll_category:
                // Tag 1 asks for model labels; on success the presenter calls showModelType.
                mPresenter.getModel(1);
                break;
            case R.id.ll_brand:
                // Tag 3 asks for brand labels; the presenter calls showBrand for any tag other
                // than 1.
                mPresenter.getModel(3);
                break;
            case R.id.ll_organization:
                // Works like the type filter: 全部, 个人 and 企业 become "0", "1" and "2" in
                // organizationType.
                List<ScreenBean> oList = new ArrayList<>();
                oList.add(new ScreenBean("全部",false));
                oList.add(new ScreenBean("个人",false));
                oList.add(new ScreenBean("企业",false));
                ScreenPopHelper oHelper = new ScreenPopHelper(mContext);
                oHelper.initOrderTypePop(tvOrganization,oList, llScreen);
                oHelper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int position) {
                        organizationType = String.valueOf(position);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
                hide();
                break;
            case R.id.ll_no_data:
                resetList();
                break;
        }
    }
    /**
     * 用来加载省市区列表
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1:
                    List provinceModeList = (List) msg.obj;
                    CityPopHelper helper = new CityPopHelper(mContext,tvCity,provinceModeList,llScreen);
                    helper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String provinceId, String cityId) {
                            // An empty cityId means only a province was picked, so the city filter
                            // is cleared and the label reset. Otherwise both ids are stored.
                            // Either way the list restarts from page 1.
                            if (TextUtils.isEmpty(cityId)){
                                MachineActivity.this.provinceId = provinceId;
                                MachineActivity.this.cityId = "";
                                tvCity.setText("请选择地区");
                            }else{
                                MachineActivity.this.provinceId = provinceId;
                                MachineActivity.this.cityId = cityId;
                            }
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {

                        }
                    });
                    hide();
                    LogUtil.d("选择城市列表已显示");
                    break;
            }
        }
    };

    @Override
    public void showModelType(List<LabelBean.DataBean> data) {
        // Popup labels are built from the fetched list. A 全部 entry with id -10 is then inserted at
        // index 0 of both lists, which keeps popup positions and data indexes aligned; for
        // example, position 2 picks the second fetched model. The list passed in is changed in
        // place.
        List<ScreenBean> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mList.add(new ScreenBean(data.get(i).getTitle(),false));
        }
        LabelBean.DataBean itemAll = new LabelBean.DataBean();
        itemAll.setId(-10);
        itemAll.setTitle("全部");
        data.add(0,itemAll);
        mList.add(0,new ScreenBean("全部",false));
        ScreenPopHelper helper = new ScreenPopHelper(mContext);
        helper.initOrderTypePop(tvCategory,mList,llScreen);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int position) {
                // A negative id can only be the inserted 全部 entry, which clears the model filter
                // and restores the 机型 label.
                if (data.get(position).getId() < 0){
                    modelId = "";
                    tvCategory.setText("机型");
                }else {
                    modelId = String.valueOf(data.get(position).getId());
                }
                resetList();
            }

            @Override
            public void dismissLoading() {

            }
        });
        hide();
    }

    @Override
    public void showBrand(List<LabelBean.DataBean> data) {


        // Mirrors showModelType for brands: a 全部 entry with id -10 goes first, and choosing it
        // clears brandId and restores the 品牌 label.
        List<ScreenBean> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mList.add(new ScreenBean(data.get(i).getTitle(),false));
        }
        LabelBean.DataBean itemAll = new LabelBean.DataBean();
        itemAll.setId(-10);
        itemAll.setTitle("全部");
        data.add(0,itemAll);
        mList.add(0,new ScreenBean("全部",false));
        ScreenPopHelper helper = new ScreenPopHelper(mContext);
        helper.initOrderTypePop(tvBrand,mList,llScreen);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int position) {
                if (data.get(position).getId() < 0){
                    brandId = "";
                    tvBrand.setText("品牌");
                }else {
                    brandId = String.valueOf(data.get(position).getId());
                }
                resetList();
            }

            @Override
            public void dismissLoading() {

            }
        });
        hide();
    }
}
