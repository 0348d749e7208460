/*
 * Seeds a shop owner and two visitors on the test server, then checks the effect-data screen:
 * visit counts, chart data and visitor rank. It also checks the total-visitors screen, where a
 * visitor is marked and unmarked as an intended customer and opened in detail. effectData does the
 * seeding before the me tab loads, so the screens read the seeded visits. The tab and rows helpers
 * switch pager pages and wait for fully bound lists on both screens.
 */
package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.data.WorkerDataActivity;
import com.selbelor.workerwebsite.ui.fourpage.visitor.VisitorInfoActivity;
import com.selbelor.workerwebsite.ui.fourpage.visitor.total.TotalVisitorsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import stubserver.MoneyEndpoints;

/** Effect data (visit analysis, visitor rank); visitors, intended customers, visitor detail. */
public class VisitDataTest extends MoneyTest {

    private static final String WANG = "13800000002";
    private static final String LI = "13800000003";

    /** A shop owner whose page Wang visited twice and whose card Li visited once. */
    private WorkerDataActivity effectData() {
        loginAs(ME);
        me().put("is_shop", 1);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", 1);
        shop.put("service_type", 1);
        shop.put("shop_name", "张记装修");
        me().put("shop_info", shop);
        server.createUser(WANG, "abc12345");
        server.user(WANG).put("name", "王师傅");
        server.createUser(LI, "abc12345");
        server.user(LI).put("name", "李工");
        // Wang visits twice and Li once. That gives 3 visits from 2 distinct visitors, and puts
        // Wang first in the rank.
        MoneyEndpoints.visit(server, ME, WANG, 1);
        MoneyEndpoints.visit(server, ME, LI, 2);
        MoneyEndpoints.visit(server, ME, WANG, 1);

        MainActivity main = meTab();
        // The two-second clock advance comes between this tap and the text search, so work the tap
        // delays has run before 效果数据 is looked for.
        click(main.findViewById(R.id.tv_translate));
        advance(Duration.ofSeconds(2));
        clickText(main, "效果数据");
        return follow(main, WorkerDataActivity.class);
    }

    private static View tab(AppCompatActivity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(index);
        // The fragment is taken at the page's index, which relies on the fragment manager listing
        // the page fragments in page order.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /**
     * The adapter may still be null while the tab loads, so the wait checks it first. It then
     * needs the exact count and the last row bound.
     */
    private static RecyclerView rows(View tab, int count) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    @Test
    public void effectDataCountsVisitsAndRanksVisitors() {
        WorkerDataActivity data = effectData();
        View analysis = tab(data, 0);
        // tv_visits counts every visit (3) and tv_total counts distinct visitors (2). The bar
        // chart must also have received data.
        Wait.until(() -> "3".equals(text(analysis, R.id.tv_visits)));
        assertEquals("2", text(analysis, R.id.tv_total));
        assertTrue(((com.github.mikephil.charting.charts.BarChart) analysis.findViewById(R.id.barChart)).getBarData() != null);

        View rank = tab(data, 1);
        rows(rank, 2);
        assertTrue(texts(data).containsAll(Arrays.asList("王师傅", "李工")));
        // Wang, with two visits, must come before Li, with one.
        assertTrue(texts(data).indexOf("王师傅") < texts(data).indexOf("李工"));
    }

    @Test
    public void visitorBecomesIntendedCustomerAndOpensDetail() {
        WorkerDataActivity data = effectData();
        View analysis = tab(data, 0);
        Wait.until(() -> "2".equals(text(analysis, R.id.tv_total)));
        click(analysis.findViewById(R.id.ll_total));
        TotalVisitorsActivity visitors = follow(data, TotalVisitorsActivity.class);

        RecyclerView all = rows(tab(visitors, 0), 2);
        assertTrue(texts(visitors).contains("访问2次"));
        // The option on Wang's row in the all-visitors tab marks him as an intended customer. This
        // stores one intention row and adds him to the second tab.
        click(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option));
        Wait.until(() -> MoneyEndpoints.rows(server, "intention").size() == 1);
        RecyclerView intended = rows(tab(visitors, 1), 1);
        assertTrue(texts(visitors).contains("王师傅"));

        // taking the intention back on the intended-customer tab empties that tab
        click(intended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option));
        Wait.until(() -> intended.getAdapter().getItemCount() == 0);
        assertTrue(MoneyEndpoints.rows(server, "intention").isEmpty());

        // The first tab is waited on again, so its two rows are bound before the first one is
        // opened.
        click(rows(tab(visitors, 0), 2).findViewHolderForAdapterPosition(0).itemView);
        VisitorInfoActivity info = follow(visitors, VisitorInfoActivity.class);
        waitForText(info, "王师傅");
        click(info.findViewById(R.id.tv_check_main));
        Intent page = nextStarted(info);
        assertEquals(WorkerDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The visitor detail opens Wang's worker page, passing his server id as a string extra.
        assertEquals(String.valueOf(server.user(WANG).get("id")), page.getStringExtra("id"));
    }
}
