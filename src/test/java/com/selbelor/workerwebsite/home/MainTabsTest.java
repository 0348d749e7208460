/*
 * Checks the main activity's shell and its list tabs: the unread badge, the publish menu, the
 * daily sign-in, and the work-type and reward filters of the recruit and worker lists. Tabs are
 * reached by clicking their radio buttons; a tab's view is then found in the support fragment
 * manager, and the home tab's inner lists in FirstFragment's child fragment manager, keyed by
 * their 'tag' argument. Filter popups are read through popup() and lists through texts(), and each
 * test waits until the expected rows appear and the excluded ones are gone.
 */
package com.selbelor.workerwebsite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.mainpage.FirstFragment;
import com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.recruit.RecruitFragment;
import com.selbelor.workerwebsite.ui.secondpage.SecondFragment;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.ThirdFragment;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.views.dialog.PublishFullScreenDialog;
import com.selbelor.workerwebsite.views.dialog.SignDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main shell and its tabs, against the stand-in's Shenzhen posts. */
public class MainTabsTest extends HomeTest {

    private MainActivity openMain() {
        return start(MainActivity.class, new Intent());
    }

    /** The view of one of the main screen's tabs. */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type. The tab must already have been
        // selected so its fragment exists; otherwise an AssertionError is thrown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void shellShowsUnreadCountAndPublishMenu() {
        loginAs("13700000001");
        MainActivity main = openMain();
        TextView badge = main.findViewById(R.id.tv_message_close);
        // six welcome messages, none read yet
        Wait.until(() -> "6".equals(badge.getText().toString()));

        click(main.findViewById(R.id.radio2));
        // The messages tab shows the same count of six in its own unread view.
        Wait.until(() -> "6".equals(((TextView) main.findViewById(R.id.tv_unread)).getText().toString()));

        click(main.findViewById(R.id.fl_publish));
        // The publish menu dialog opens at once on the click, so no wait is needed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PublishFullScreenDialog);
    }

    @Test
    public void signInOncePerDay() {
        String mobile = "13700000002";
        loginAs(mobile);
        MainActivity main = openMain();
        View sign = main.findViewById(R.id.iv_sign);
        // The sign-in button becomes visible only after the sign-in state has loaded.
        Wait.until(() -> sign.getVisibility() == View.VISIBLE);

        click(sign);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签到成功"));
        // Signing in hides the button at once and credits 2 temporary coins.
        assertEquals(View.GONE, sign.getVisibility());
        assertEquals(2L, ((Number) server.user(mobile).get("temp_coin")).longValue());

        // a second sign-in the same day earns nothing
        ShadowDialog.getLatestDialog().dismiss();
        // The button is hidden, but the click is still sent, to check that a second sign-in on the
        // same day is refused.
        click(sign);
        Wait.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("报歉！已签到了"));
        // The balance stays at 2.
        assertEquals(2L, ((Number) server.user(mobile).get("temp_coin")).longValue());
    }

    @Test
    public void homeInnerTabsFilterRecruitsThenListWorkers() {
        loginAs("13700000003");
        MainActivity main = openMain();
        // The home tab's inner pager; its list fragments are looked up by title through innerTab.
        View home = main.findViewById(R.id.viewPager);
        View hot = innerTab(main, 0);
        waitForText(hot, "南山工地招模板木工");

        // the work-type filter of 热门招工: 装修工 > 水电工 > 水电安装
        click(hot.findViewById(R.id.ll_city));
        // The popup's lists load asynchronously, so the test waits for the top-level category 装修工
        // before clicking.
        Wait.until(() -> find(popup(), "装修工") != null);
        View pop = popup();
        clickText(pop, "装修工");
        // Choosing 装修工 and then 水电安装 narrows the list to posts of that type.
        clickText(pop, "水电安装");
        Wait.until(() -> !texts(hot).contains("南山工地招模板木工") && texts(hot).contains("龙岗小区招水电安装"));

        ((ViewPager) home).setCurrentItem(1, false);
        waitForText(innerTab(main, 1), "周师傅");
    }

    /** The view of one of the home tab's inner tabs (热门招工, 找人干活, ...). */
    private static View innerTab(MainActivity main, int index) {
        // The index picks a title from TITLES, and the fragment is matched by its 'tag' argument,
        // not by its position. Each RecruitFragment found must have arguments, since getArguments
        // is used without a null check.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FirstFragment) {
                for (Fragment inner : fragment.getChildFragmentManager().getFragments()) {
                    if (inner instanceof RecruitFragment && TITLES[index].equals(inner.getArguments().getString("tag"))) {
                        return inner.getView();
                    }
                }
            }
        }
        throw new AssertionError("inner tab " + index + " not shown");
    }

    /**
     * Titles in the order innerTab indexes them.
     */
    private static final String[] TITLES = {"热门招工", "找人干活", "工程找机械", "工程服务商"};

    @Test
    public void recruitTabFiltersByRewardOrder() {
        loginAs("13700000004");
        MainActivity main = openMain();
        click(main.findViewById(R.id.radio2));
        View list = tab(main, SecondFragment.class);
        waitForText(list, "宝安厂房招钢筋绑扎工");

        click(list.findViewById(R.id.ll_prepare));
        // Choosing 赏金 orders the list by reward and drops the posts without one.
        clickText(popup(), "赏金");
        // only the posts with a reward, the larger first
        Wait.until(() -> !texts(list).contains("宝安厂房招钢筋绑扎工") && texts(list).contains("福田装修招装修木工"));
        List<String> shown = texts(list);
        // texts lists rows in view-tree order, so comparing indexOf values checks their order on
        // screen.
        assertTrue(shown.indexOf("龙岗小区招水电安装") < shown.indexOf("福田装修招装修木工"));
        assertFalse(shown.contains("南山工地招模板木工"));

        clickText(list, "福田装修招装修木工");
        Intent detail = nextStarted(main);
        assertEquals(RecruitDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The list passes the id as a String extra, the same form that DetailsTest's detail()
        // builds.
        assertEquals("302", detail.getStringExtra("id"));
    }

    @Test
    public void workerTabFiltersByWorkType() {
        loginAs("13700000005");
        MainActivity main = openMain();
        click(main.findViewById(R.id.radio3));
        View list = tab(main, ThirdFragment.class);
        waitForText(list, "郑师傅");

        // 建筑工 > 钢筋工, then 装修工 > (水电工) > 水电安装
        click(list.findViewById(R.id.ll_type));
        Wait.until(() -> find(popup(), "建筑工") != null);
        View pop = popup();
        // The last selection decides the filter: the list drops 郑师傅 and shows 孙师傅.
        clickText(pop, "钢筋工");
        clickText(pop, "装修工");
        clickText(pop, "水电安装");
        Wait.until(() -> !texts(list).contains("郑师傅") && texts(list).contains("孙师傅"));
        assertTrue(texts(list).contains("孙师傅"));
        assertFalse(texts(list).contains("周师傅"));

        clickText(list, "孙师傅");
        Intent detail = nextStarted(main);
        assertEquals(WorkerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Worker ids travel as String extras, like recruit ids.
        assertEquals("504", detail.getStringExtra("id"));
    }
}
