/*
 * Screen where the user picks an expected work location (province and city) and an occupation,
 * then submits them. initView seeds the choices from MyApp.loginBean and starts a background
 * thread that turns bundled city JSON into the picker's three-level tree. The address row opens
 * the picker only once that tree is ready. The work-type row asks the presenter for occupations
 * and shows them in a dialog. Submit validates both choices and calls editUserInfo; the presenter
 * then reloads the profile, and showUserInfo stores it and closes the screen with RESULT_OK.
 */
package com.selbelor.workerwebsite.ui.common.perfect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.ChooseOccupationDialog;

import java.util.ArrayList;
import java.util.List;

public class PerfectRecommendActivity extends BaseActivity<PerfectRecommendPresenter> implements PerfectRecommendContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_work_type)
    LinearLayout llWorkType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_work_address)
    LinearLayout llWorkAddress;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Current selections sent on submit. An empty string means not chosen, which submit rejects.
     */
    private String occupationId, occupationName, provinceId, cityId, address;
    /**
     * Created once in initView and given a fresh config each time the address row is tapped.
     */
    private CustomCityPicker mCityPickerView;

    @Override
    public int getLayout() {
        return R.layout.activity_perfect_recommend;
    }

    @Override
    protected PerfectRecommendPresenter createPresenter() {
        return new PerfectRecommendPresenter(this);
    }

    // Filled on a background thread; stays null until the city data is fully built
    private volatile List<CustomCityData> allList;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("完善信息");
        // Null or empty profile values become "", and a stored province or city id of 0 becomes
        // "". This makes submit's emptiness checks treat them as unset.
        occupationId = TextUtils.isEmpty(MyApp.loginBean.getOccupation_id()) ? "" : MyApp.loginBean.getOccupation_id();
        occupationName = TextUtils.isEmpty(MyApp.loginBean.getOccupation()) ? "" : MyApp.loginBean.getOccupation();
        provinceId = 0 == MyApp.loginBean.getProvince_id() ? "" : String.valueOf(MyApp.loginBean.getProvince_id());
        cityId = 0 == MyApp.loginBean.getCity_id() ? "" : String.valueOf(MyApp.loginBean.getCity_id());
        address = !TextUtils.isEmpty(MyApp.loginBean.getAddress()) ? MyApp.loginBean.getAddress() : "";
        // The labels show the raw profile values, not the normalised fields above.
        tvType.setText(MyApp.loginBean.getOccupation());
        tvAddress.setText(MyApp.loginBean.getAddress());
        // The picker cannot be opened until this background parse sets allList.
        initCityData();
        mCityPickerView = new CustomCityPicker(mContext);
    }

    @Override
    public void initEvent() {

    }


    private void initCityData() {
        // Parsing runs off the UI thread so reading and converting the whole city file does not
        // block initView.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String citysJson = WUtils.getCitysFromAssets(mContext);
                CitysBean citysBean = new Gson().fromJson(citysJson, CitysBean.class);
                List<CitysBean.ListBean> list = citysBean.getList();
                List<CustomCityData> cityData = new ArrayList<>();
                // Builds province, then city, then area nodes, each keyed by its numeric id as a
                // string. For example, a province with two cities of three areas each gives one
                // node with two children, each holding three.
                for (int i = 0; i < list.size(); i++) {
                    CitysBean.ListBean listBean = list.get(i);
                    List<CitysBean.ListBean.CityBean> city = listBean.getCity();
                    CustomCityData customCityPicker = new CustomCityData(String.valueOf(listBean.getId()), listBean.getName());
                    List<CustomCityData> arrCityBeans = new ArrayList<>();
                    for (int j = 0; j < city.size(); j++) {
                        CitysBean.ListBean.CityBean cityBean = city.get(j);
                        List<CitysBean.ListBean.CityBean.AreaBean> area = cityBean.getArea();
                        CustomCityData arrCityBean = new CustomCityData(String.valueOf(cityBean.getId()), cityBean.getName());
                        List<CustomCityData> arrStrBeans = new ArrayList<>();
                        for (int k = 0; k < area.size(); k++) {
                            CitysBean.ListBean.CityBean.AreaBean areaBean = area.get(k);
                            CustomCityData arrStrBean = new CustomCityData(String.valueOf(areaBean.getId()), areaBean.getName());
                            arrStrBeans.add(arrStrBean);
                        }
                        arrCityBean.setList(arrStrBeans);
                        arrCityBeans.add(arrCityBean);
                    }
                    customCityPicker.setList(arrCityBeans);
                    cityData.add(customCityPicker);

                }
                // Assigned only after the whole tree is built in a local list. The volatile write
                // makes the finished list visible to the click handler on the UI thread, so it
                // never sees a partial tree.
                allList = cityData;

            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_work_type, R.id.ll_work_address, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_work_type:
                mPresenter.getWorkType();
                break;
            case R.id.ll_work_address:
                // A tap before the background parse finishes gets a retry prompt instead of an
                // empty picker.
                if (allList == null) {
                    toastS("请稍后重试");
                    return;
                }
                // PRO_CITY limits the wheel to province and city, so the area level built in
                // initCityData is never chosen here.
                CustomConfig customConfig = new CustomConfig.Builder()
                        .title("期望工作地")
                        .setCityData(allList)
                        .titleBackgroundColor("#ffffff")
                        .titleTextColor("#000000")
                        .cancelTextColor("#009DFF")
                        .confirTextColor("#009DFF")
                        .setLineHeigh(1)
                        .visibleItemsCount(6)
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                        .build();
                mCityPickerView.setCustomConfig(customConfig);
                mCityPickerView.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        // A selection replaces both ids and ignores the district. The address
                        // becomes the province name and city name joined with no separator.
                        provinceId = province.getId();
                        cityId = city.getId();
                        address = province.getName() + city.getName();
                        tvAddress.setText(address);
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.submit:
                // Location is checked before occupation, so with neither chosen only the location
                // prompt appears.
                if (TextUtils.isEmpty(provinceId)) {
                    toastS("请选择期望工作地");
                    return;
                }
                if (TextUtils.isEmpty(occupationId)) {
                    toastS("请选择工种");
                    return;
                }
                // Only province_id, city_id, occupation_id, occupation and address are filled.
                // Every other argument of the 23-parameter call is sent as an empty string.
                mPresenter.editUserInfo("", "", "", "", "", "", "", "", provinceId, cityId, "", occupationId, occupationName, "", "", "", "", "", "", "", "", "", address);
                break;
        }
    }

    @Override
    public void showWorkType(List<OccupationBean.DataBeanXX> list) {
        // The dialog callback overwrites the occupation id and name that submit will send, and
        // updates the label.
        ChooseOccupationDialog chooseOccupationDialog = new ChooseOccupationDialog(mContext, list);
        chooseOccupationDialog.setOnResultListener((idResult, nameResult, flagResult) -> {
            occupationId = idResult;
            occupationName = nameResult;
            tvType.setText(occupationName);
        });
        chooseOccupationDialog.show();
    }


    @Override
    public void showUserInfo(LoginBean loginBean) {
        // Reached after a successful save and profile reload. It stores the new profile, sets
        // RESULT_OK for the caller and closes the screen.
        toastS("修改成功");
        setResult(RESULT_OK);
        WUtils.refreshLoginBean(loginBean);
        tvAddress.setText(loginBean.getAddress());
        tvType.setText(loginBean.getOccupation());
        finish();
    }
}
