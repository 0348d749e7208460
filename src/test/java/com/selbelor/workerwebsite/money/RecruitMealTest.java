/*
 * Opens the recruit-package list from the coin page, picks the second package and pays, then
 * checks that the server stores an unpaid order and that no coins change hands. The test relies on
 * the seeded package list holding at least two rows.
 */
package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.charge.RecruitMealActivity;
import com.selbelor.workerwebsite.ui.fourpage.coin.MyCoinActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.MoneyEndpoints;

/** Recruit packages, bought from the coin page; payment answers unpaid. */
public class RecruitMealTest extends MoneyTest {

    @Test
    public void buyingARecruitPackageLeavesAnUnpaidOrder() {
        loginAs(ME);
        MainActivity main = meTab();
        click(main.findViewById(R.id.ll_coin));
        MyCoinActivity coins = follow(main, MyCoinActivity.class);
        click(coins.findViewById(R.id.tv_recruit_meal));
        RecruitMealActivity meals = follow(coins, RecruitMealActivity.class);
        RecyclerView list = meals.findViewById(R.id.recyclerView);
        // The wait holds until the second row is bound, because that is the package being bought.
        Wait.until(() -> list.findViewHolderForAdapterPosition(1) != null);

        click(list.findViewHolderForAdapterPosition(1).itemView);
        // Selecting the second package shows its price, 100, in the price label.
        assertEquals("100", ((TextView) meals.findViewById(R.id.tv_price)).getText().toString());
        click(meals.findViewById(R.id.payNow));
        Wait.until(() -> !MoneyEndpoints.rows(server, "order").isEmpty());
        Map<String, Object> order = MoneyEndpoints.rows(server, "order").get(0);
        // The stored order carries the chosen package's id, 22, and status 0. The coin balance
        // stays 0, and the screen stays open because payment did not complete.
        assertEquals(22, order.get("price_id"));
        assertEquals(0, order.get("status"));
        assertFalse(meals.isFinishing());
        assertEquals(0L, me().get("coin"));
    }
}
