/*
 * Hosts the screen listing the user's published second-hand trades: a tab strip over a pager of
 * five MySecondFragment pages, built with filter index 0 to 4, with tab titles taken from a
 * matching array. The activity fetches the "refreshSecond" channel from LiveDataBus in initView.
 * When a request-300 result comes back OK, it posts to that channel so the fragments observing it
 * reload. It removes the channel in onDestroy.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.second;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.second.fragment.MySecondFragment;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;

public class MySecondActivity extends BaseActivity {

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

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_tab_vp;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("发布的二手交易");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Titles and fragments are matched by index, so the title at position n labels the
        // fragment built with newInstance(n). Both arrays must keep the same length, because
        // getCount uses the titles while getItem indexes the fragments.
        String[] mTitles = new String[]{"全部", "已发布", "未发布","审核中","未过审"};

        Fragment[] fragments = new Fragment[]{
                MySecondFragment.newInstance(0),
                MySecondFragment.newInstance(1),
                MySecondFragment.newInstance(2),
                MySecondFragment.newInstance(3),
                MySecondFragment.newInstance(4)
        };
        //必须设置，否则收不到通知
        viewPager.setOffscreenPageLimit(mTitles.length);
        // Pages come from the prebuilt array rather than being created in getItem, so each
        // position always returns the same fragment instance.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // setupWithViewPager creates one tab per page and uses getPageTitle for its text.
        tabLayout.setupWithViewPager(viewPager);

        // Kept so onActivityResult can post without looking the channel up again.
        liveData = LiveDataBus.getInstance().with("refreshSecond", String.class);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Set in initView and null until then.
     */
    private MutableLiveData<String> liveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "refreshSecond" entry from the bus when the screen that holds the observing
        // tab fragments is destroyed.
        LiveDataBus.getInstance().remove("refreshSecond");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 300 with RESULT_OK posts. The posted text equals the key, which is exactly
        // what the fragment observers check before reloading.
        if (300 == requestCode)
            if (resultCode == RESULT_OK) {
                liveData.postValue("refreshSecond");
            }
    }
}
