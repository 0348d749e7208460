/*
 * Hosts a five-tab pager for the user's recruitment posts: each tab holds a MyRecruitFragment
 * built with its own index 0 to 4, and the tab strip takes its labels from the adapter's page
 * titles. An optional int extra "tag" on the launching intent picks the starting tab. The screen
 * has no presenter of its own; the fragments make all requests.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit;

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
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.fragment.MyRecruitFragment;

public class MyRecruitActivity extends BaseActivity {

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
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的招工");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Titles are matched to fragments by index, so this array and the fragment array below
        // must keep the same length and order.
        String[] tabNames = new String[]{"全部", "已发布", "未发布", "审核中", "未过审"};

        // Each fragment gets its array index as tag, which MyRecruitPresenter.getMyRecruit remaps
        // before requesting; the fragments are created once here and getItem returns them as they
        // are.
        MyRecruitFragment[] myCollects = new MyRecruitFragment[]{
                MyRecruitFragment.newInstance(0),
                MyRecruitFragment.newInstance(1),
                MyRecruitFragment.newInstance(2),
                MyRecruitFragment.newInstance(3),
                MyRecruitFragment.newInstance(4),
        };

        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not rebuild them and reload their lists.
        viewPager.setOffscreenPageLimit(myCollects.length);
        //设置adapter
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return myCollects[position];
            }

            @Override
            public int getCount() {
                return myCollects.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });

        //关联Viewpager
        tabLayout.setupWithViewPager(viewPager);

        // -1 means the extra was absent, so the pager stays on tab 0; a value from 0 to 4 opens
        // that tab.
        int tag = getIntent().getIntExtra("tag",-1);
        if (tag!=-1){
            viewPager.setCurrentItem(tag);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView stay null until this call assigns them.
        ButterKnife.bind(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter exists for this activity.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_tab_vp;
    }

    @Override
    public void initEvent() {
    }

}
