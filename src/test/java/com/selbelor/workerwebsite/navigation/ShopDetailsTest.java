/*
 * Follows two detail chains that start from the material-centre list. One runs from an engineering
 * company's detail, through its collect button and case list, down to one case. The other runs
 * from a supplier's detail, through its goods list, down to one good. detailFromList opens the
 * grid entry, clicks the given row and returns the intent that row started, which each test then
 * starts itself. Assertions read the shown text once loads finish, and the collect result is read
 * from the activity's result intent.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.RecommendGoodActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.CaseDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.GoodsDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.MaterialCenterActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.all_case.AllCaseActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material.MaterialDetailsActivity;

import org.junit.Test;

/** A company's detail and its cases, a material supplier's detail and its goods. */
public class ShopDetailsTest extends NavTest {

    /** The list screen opened from the grid, and the detail screen its row at this position opens. */
    private Intent detailFromList(String gridTitle, int position) {
        MaterialCenterActivity list = start(MaterialCenterActivity.class, openFromGrid(gridTitle));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so the holder at position exists before the click;
        // position 1 needs two laid-out rows.
        Wait.until(() -> rows.getChildCount() > position);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted(list);
    }

    @Test
    public void companyDetailCollectedAndItsCasesOpened() {
        loginAs("13900000701");
        CompanyDetailsActivity detail = start(CompanyDetailsActivity.class, detailFromList("工程公司", 1));
        // The company's name and its case count show only after the detail has loaded.
        Wait.until(() -> shown(detail).contains("鹏城建筑工程有限公司") && shown(detail).contains("查看全部3个案例"));

        click(detail.findViewById(R.id.iv_collect));
        Wait.until(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        // Collecting sets RESULT_OK with the int extra collect set to 1 in the result intent.
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("collect", 0));

        click(detail.findViewById(R.id.tv_all_case));
        AllCaseActivity cases = start(AllCaseActivity.class, nextStarted(detail));
        RecyclerView list = cases.findViewById(R.id.recyclerView);
        // Both the adapter count and a laid-out child are awaited, so position 0 has a view holder
        // to click.
        Wait.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CaseDetailsActivity one = start(CaseDetailsActivity.class, nextStarted(cases));
        assertTrue(shown(one).contains("蛇口商铺翻新") && shown(one).contains("45万"));
    }

    @Test
    public void supplierDetailShowsGoodsThatOpen() {
        loginAs("13900000702");
        MaterialDetailsActivity detail = start(MaterialDetailsActivity.class, detailFromList("材料供应", 1));
        Wait.until(() -> shown(detail).contains("南山建材城") && shown(detail).contains("PPR给水管"));

        click(detail.findViewById(R.id.tv_check_more_good));
        Intent goodsIntent = nextStarted(detail);
        // The more-goods intent carries the shop's id as the int extra "id", here 603 for the
        // supplier at row 1.
        assertEquals(603, goodsIntent.getIntExtra("id", 0));
        RecommendGoodActivity goods = start(RecommendGoodActivity.class, goodsIntent);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodsDetailsActivity good = start(GoodsDetailsActivity.class, nextStarted(goods));
        // The good's detail must show the name and the 42 loaded for the first row of the goods
        // list.
        assertTrue(shown(good).contains("PPR给水管") && shown(good).contains("42"));
        // the introduction comes with the row from the shop's 更多 list
        assertTrue(shown(good).contains("每米价格，20-63mm"));
    }
}
