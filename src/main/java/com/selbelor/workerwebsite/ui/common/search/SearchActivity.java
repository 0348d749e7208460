/*
 * Hosts the search screen: a text box, a city label and five tabs, each a SearchFragment built
 * from one of the tab titles. The activity never fetches results itself. It posts a SearchBean,
 * holding the keyword plus latitude and longitude from MyApp.loginBean, to the LiveDataBus entry
 * "search", which the tab fragments observe and reload from. A post happens when the screen opens
 * (using the "tag" extra as the keyword), when the keyboard search or go key is pressed, and when
 * a city is picked in SelectCityActivity. Non-empty keywords are also saved to a JSON search
 * history through SpUtil.
 */
package com.selbelor.workerwebsite.ui.common.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.model.SearchBean;
import com.selbelor.workerwebsite.ui.login.select_city.SelectCityActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Bus entry under "search"; each post to it acts as a new search for the tabs, and the entry
     * is removed in onDestroy.
     */
    private MutableLiveData<SearchBean> liveData;

    @Override
    public void initView() {
        //创建发送广播的liveData
        liveData = LiveDataBus.getInstance().with("search", SearchBean.class);
        // The titles also serve as the tag each SearchFragment switches on, so they must match the
        // case labels there exactly.
        String[] tabTitle = new String[]{"招工", "找活", "建材", "机械", "服务"};
        Fragment recruitFragment = SearchFragment.newInstance(tabTitle[0]);
        Fragment laborerFragment = SearchFragment.newInstance(tabTitle[1]);
        Fragment materialFragment = SearchFragment.newInstance(tabTitle[2]);
        Fragment machineFragment = SearchFragment.newInstance(tabTitle[3]);
        Fragment serverFragment = SearchFragment.newInstance(tabTitle[4]);

        Fragment[] fragments = new Fragment[]{recruitFragment, laborerFragment, materialFragment, machineFragment, serverFragment};
        // With five pages and a limit of five, the pager creates every tab up front, so each
        // fragment registers its observer without the user first swiping to it.
        viewPager.setOffscreenPageLimit(tabTitle.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            // Gson returns null for a null string, so the data null check below runs first and
            // keeps hotWordsBean from being dereferenced when no extra was passed; the hint then
            // shows the first hot word's title.
            HotWordsBean hotWordsBean = new Gson().fromJson(data, HotWordsBean.class);
            if (null != data && hotWordsBean.getData().size() > 0)
                etSearch.setHint("大家都在搜：" + hotWordsBean.getData().get(0).getTitle());
        }
        //editText设置EditorAction监听事件
        initEdit();
        // The "tag" extra is the initial keyword: it fills the box, the cursor goes after its last
        // character, and it is posted as the first search; callers must pass it, since its length
        // is read.
        String tag = getIntent().getStringExtra("tag");
        //设置默认值
        etSearch.setText(tag);
        tvLocation.setText(MyApp.loginBean.getSelectCity());
        //设置光标位置
        etSearch.setSelection(tag.length());
        //发送广播数据
        liveData.postValue(new SearchBean(tag, MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng()));
        // Opens the city picker with the current label and request code 302, which
        // onActivityResult matches.
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                intent.putExtra("cityName", tvLocation.getText().toString());
                intent.putExtra("tag", "main");
                startActivityForResult(intent, 302);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen city is read from MyApp.loginBean, not from data. The current text is posted
        // again so all tabs reload for the new city.
        if (302 == requestCode && resultCode == RESULT_OK) {
            tvLocation.setText(MyApp.loginBean.getSelectCity());
            SearchBean searchBean = new SearchBean(etSearch.getText().toString(), MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng());
            liveData.postValue(searchBean);
        }
    }

    private void initEdit() {
        // Handles only the go and search IME actions; returning true consumes them, while false
        // leaves any other action to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d("监听到了onEditorAction");
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.d("用户点击了搜索键");
                String s = etSearch.getText().toString();
                // Empty text is still posted with the same location, so all tabs reload with an
                // empty keyword, but it is not added to the history.
                if (!TextUtils.isEmpty(s)) {
                    //文本框不为空，则说明用户输入了
                    SearchBean searchBean = new SearchBean(s, MyApp.loginBean.getLocationLat() + "", MyApp.loginBean.getLocationLng() + "");
                    //将搜索内容保存到历史记录中
                    String record = SpUtil.getInstance(mContext).getString("searchHistoryRecord");
                    LogUtil.d("用户点击了搜索键取出的record = " + record);
                    List<String> historyList = new ArrayList<>();
                    // History is a JSON array of strings. A matching entry is removed and s is
                    // appended, so the newest search is last and no text appears twice: ["a","b"]
                    // followed by a search for "a" gives ["b","a"].
                    if (!TextUtils.isEmpty(record)) {
                        //先从sp中取
                        historyList = new Gson().fromJson(record, new TypeToken<List<String>>() {
                        }.getType());
                        //去掉重复的记录，再添加到末尾
                        historyList.remove(s);
                        LogUtil.d("用户点击了搜索键" + "historyList添加了searchText" + s + "后的record = " + historyList.toString());
                    }
                    historyList.add(s);
                    SpUtil.getInstance(mContext).putString("searchHistoryRecord", new Gson().toJson(historyList));
                    //发送广播数据
                    liveData.postValue(searchBean);
                    LogUtil.d("liveData发送了搜索数据" + searchBean.toString());
                } else {
                    //文本框为空，则说明用户没有输入
                    liveData.postValue(new SearchBean(s, MyApp.loginBean.getLocationLat() + "", MyApp.loginBean.getLocationLng() + ""));
                }
                //隐藏键盘
                WUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus entry once the screen that posts to it is gone; the fragments detach their
        // own observers in onDestroyView.
        LiveDataBus.getInstance().remove("search");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through SearchActivity_ViewBinding, using this activity's
        // window decor view as the source.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No activity-level presenter; each SearchFragment creates its own SearchPresenter.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initEvent() {

    }
}
