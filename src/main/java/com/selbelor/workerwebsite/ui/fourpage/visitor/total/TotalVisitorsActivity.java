/*
 * Builds a screen with two tabs, each a VisitorFragment created with its tab title as the "tag"
 * argument, so one shows the "我的访客" list and the other the "意向客户" list. Both fragments are created
 * once in initView and kept in an array that the pager adapter returns by index, with titles taken
 * from the parallel titleList. No presenter is used, since createPresenter returns null.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor.total;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.visitor.total.Fragment.VisitorFragment;

public class TotalVisitorsActivity extends BaseActivity {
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

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        /**
         * 设置标题
         */
        left.setImageResource(R.mipmap.back);
        title.setText("累计访问人数");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        /**
         * 分页栏
         */
        final String[] titleList = {"我的访客", "意向客户"};
        // The titles serve as both tab labels and fragment tags, so changing a string here changes
        // which list its fragment loads and which reload event it answers.
        final Fragment[] fragmentList = {VisitorFragment.newInstance(titleList[0]), VisitorFragment.newInstance(titleList[1])};
        // A limit equal to the page count keeps both fragments alive, so each can still receive
        // the other's reload event while off screen.
        viewPager.setOffscreenPageLimit(titleList.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList[i];
            }

            @Override
            public int getCount() {
                return fragmentList.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_tab_vp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
