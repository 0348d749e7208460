/*
 * Shows a titled screen with two tabs, each showing a CountryCircleFragment created with that
 * tab's label, switched through a ViewPager. The tab titles and the pages come from two parallel
 * arrays indexed by the same position. Views are injected in onCreate, and initView then connects
 * the TabLayout and ViewPager both ways.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.circle;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.circle.CountryCircleFragment;
import com.selbelor.workerwebsite.utils.LogUtil;

/**
 * 老乡圈
 */
public class CountryCircleActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private FragmentManager fragmentManager;
    /**
     * Tab titles, read by position in getPageTitle; must stay the same length and order as
     * fragments.
     */
    private  final String[] types = new String[]{"找老乡干活","老乡的招工"};
    /**
     * Both pages are built when the activity object is constructed, so each activity instance owns
     * its own pair of fragments.
     */
    private final Fragment[] fragments = new Fragment[]{
            CountryCircleFragment.newInstance("找老乡干活"),
            CountryCircleFragment.newInstance("老乡的招工")
    };
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; all of its work is view wiring.
        return null;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText(getStr(R.string.countryCircle));
        // These two tabs are rebuilt by setupWithViewPager below, which takes its titles from the
        // adapter's getPageTitle, i.e. from the same types array.
        tabLayout.addTab(tabLayout.newTab().setText(types[0]));
        tabLayout.addTab(tabLayout.newTab().setText(types[1]));
        fragmentManager = getSupportFragmentManager();

       // Tapping a tab moves the pager to the same index, e.g. tab 1 shows fragments[1].
       tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
           @Override
           public void onTabSelected(TabLayout.Tab tab) {
               viewPager.setCurrentItem(tab.getPosition());
           }

           @Override
           public void onTabUnselected(TabLayout.Tab tab) {

           }

           @Override
           public void onTabReselected(TabLayout.Tab tab) {

           }
       });
// 为ViewPager设置适配器
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
            @Override
            public int getCount() {
                return fragments.length;
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return types[position];
            }
        });
// 连接TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initEvent() {
        LogUtil.d("---------initEvent");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated CountryCircleActivity_ViewBinding,
        // using the window's decor view as root.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_country_circle;
    }
}
