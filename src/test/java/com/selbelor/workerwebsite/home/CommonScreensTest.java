/*
 * Drives the home banner, the web page screen, search with its history, and the message centre
 * through Robolectric, starting each screen with the intent the previous one fired. Each test
 * starts a screen with start, waits for views that load asynchronously with Wait.until or
 * waitForText, clicks, and then takes the next started intent with nextStarted to check its target
 * class and extras. Tests that need an account first call loginAs, each with its own phone number.
 */
package com.selbelor.workerwebsite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.common.message.MessageSelectActivity;
import com.selbelor.workerwebsite.ui.common.message.list.MessageListActivity;
import com.selbelor.workerwebsite.ui.common.search.SearchActivity;
import com.selbelor.workerwebsite.ui.common.search.backup.SearchHistoryActivity;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material.MaterialDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home banner, search, the message centre and the web page. */
public class CommonScreensTest extends HomeTest {

    /**
     * Root view of the whole window, so that text helpers such as waitForText and clickText search
     * every view on screen, not just one fragment's layout.
     */
    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    @Test
    public void homeBannerOpensItsWebPage() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The banner's first child holds the pages, which are added only after the banner data
        // arrives; that is why the next line waits for at least one child.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Wait.until(() -> pages.getChildCount() > 0);
        // Tapping the first page must start the web screen with the page title in 'tag' and its
        // link in 'url', the same two extras that webPageShowsTitleAndUrl feeds in.
        click(pages.getChildAt(0));
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("安全施工指南", web.getStringExtra("tag"));
        assertEquals("https://help.example/safety", web.getStringExtra("url"));
    }

    @Test
    public void webPageShowsTitleAndUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("tag", "安全施工指南").putExtra("url", "https://help.example/safety");
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals("安全施工指南", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // ShadowWebView records the last URL passed to loadUrl, so this proves the screen loads
        // its 'url' extra without any network access.
        assertEquals("https://help.example/safety", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void searchHotWordListsMatchingRecruits() {
        loginAs("13500000001");
        // The 'tag' extra tells the history screen which tab opened it; tapping a hot word must
        // both start the search and save the word in the SpUtil history record.
        Intent fromSecondTab = new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class)
                .putExtra("tag", "secondFragment");
        SearchHistoryActivity history = start(SearchHistoryActivity.class, fromSecondTab);
        clickText(decor(history), "木工");
        Intent search = nextStarted(history);
        assertEquals("木工", search.getStringExtra("tag"));
        // The saved record is only checked to contain the word, so other entries or separators in
        // it do not matter.
        assertTrue(SpUtil.getInstance(history).getString("searchHistoryRecord").contains("木工"));

        // The search screen is started from the intent the history screen fired, so the query
        // reaches it only through that intent's 'tag' extra.
        SearchActivity results = start(SearchActivity.class, search);
        waitForText(decor(results), "南山工地招模板木工");
        waitForText(decor(results), "福田装修招装修木工");
        // A post of another work type must be left out: only the posts matching the word are
        // listed.
        assertFalse(texts(decor(results)).contains("宝安厂房招钢筋绑扎工"));
    }

    @Test
    public void searchWithNoMatchShowsNoData() {
        loginAs("13500000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("tag", "潜水员");
        SearchActivity results = start(SearchActivity.class, intent);
        // No post matches this word, so the list shows its empty-state text instead of rows.
        waitForText(decor(results), "暂无数据");
        assertFalse(texts(decor(results)).contains("南山工地招模板木工"));
    }

    @Test
    public void readingARecommendationLowersTheUnreadCount() {
        loginAs("13500000003");
        MessageSelectActivity centre = start(MessageSelectActivity.class, new Intent());
        TextView recommended = centre.findViewById(R.id.tv_recommend_count);
        // The user starts with three unread recommendations; the count is filled in
        // asynchronously.
        Wait.until(() -> "3".equals(recommended.getText().toString()));

        click(centre.findViewById(R.id.rl_recommend));
        Intent toList = nextStarted(centre);
        assertEquals("为我推荐", toList.getStringExtra("tag"));
        MessageListActivity list = start(MessageListActivity.class, toList);
        clickText(decor(list), "为你推荐：南山工地招模板木工");
        Intent detail = nextStarted(list);
        assertEquals(RecruitDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Recruit details get the id as a String extra, unlike the supplier's page below.
        assertEquals("301", detail.getStringExtra("id"));

        // a supplier's page reads its id as an int
        clickText(decor(list), "为你推荐：南山建材城");
        Intent supplier = nextStarted(list);
        assertEquals(MaterialDetailsActivity.class.getName(), supplier.getComponent().getClassName());
        // getIntExtra returns the default 0 for a value stored under another type, so getting 603
        // proves the extra was put as an int.
        assertEquals(603, supplier.getIntExtra("id", 0));

        // A fresh message centre reloads the count: two of the three recommendations were opened,
        // which leaves 1.
        MessageSelectActivity back = start(MessageSelectActivity.class, new Intent());
        TextView left = back.findViewById(R.id.tv_recommend_count);
        Wait.until(() -> "1".equals(left.getText().toString()));
        // mark all read
        click(back.findViewById(R.id.right));
        // After everything is marked read, both the system and the recommendation badges are
        // hidden rather than showing zero.
        Wait.until(() -> back.findViewById(R.id.tv_system_count).getVisibility() == View.GONE
                && left.getVisibility() == View.GONE);
    }
}
