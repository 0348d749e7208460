/*
 * Checks two provider lists. In the design list, a row opens a shop and passes the row's id and a
 * tag extra. In the engineering-company list, a row's collect button hides once the row is
 * collected. The second test starts the list again from the same intent, so the hidden button on
 * row 0 there must come from the favourite the server stored, while row 1 keeps its button.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.design.EngineerDesignActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.MaterialCenterActivity;

import org.junit.Test;

/** Service providers of a domain; engineering companies and material suppliers. */
public class ShopsTest extends NavTest {

    @Test
    public void providersOfTheDomainOpenTheirShop() {
        EngineerDesignActivity screen = start(EngineerDesignActivity.class, openFromGrid("设计院"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two providers are listed, and a row's text includes its service label.
        Wait.until(() -> list.getAdapter().getItemCount() == 2 && rows(list).contains("服务：工程监理"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(screen);
        assertEquals(605, next.getIntExtra("id", 0));
        // The first provider's row passes id 605 and the tag value 2 to the shop it opens.
        assertEquals(2, next.getIntExtra("tag", 0));
    }

    @Test
    public void companiesCollectedFromTheList() {
        loginAs("13900000601");
        Intent intent = openFromGrid("工程公司");
        MaterialCenterActivity screen = start(MaterialCenterActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() == 2 && rows(list).startsWith("福田装饰工程队"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect).performClick();
        // The wait ends when row 0's collect button is no longer shown.
        Wait.until(() -> !list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect).isShown());
        // a fresh list reads the favourite back from the stand-in
        RecyclerView again = start(MaterialCenterActivity.class, intent).findViewById(R.id.recyclerView);
        // Waiting on laid-out children ensures both holders exist for the checks below.
        Wait.until(() -> again.getChildCount() == 2);
        assertEquals(false, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect).isShown());
        assertEquals(true, again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.collect).isShown());
    }
}
