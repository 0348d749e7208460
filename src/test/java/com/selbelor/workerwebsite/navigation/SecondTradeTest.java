/*
 * Opens the second-hand market from the grid, opens the fourth listing, and checks its detail
 * screen, its list of similar listings and the favourite toggle. The similar list must hold
 * listings of the same category and leave the others out. After collecting, a second detail screen
 * started from the same intent must show the selected collect icon, so the favourite is read back
 * from the server, not from the first screen.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.SecondTradeActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;

import org.junit.Test;

/** Second-hand listings, one listing with others of its category, kept as a favourite. */
public class SecondTradeTest extends NavTest {

    @Test
    public void listingOpenedWithSimilarOnesAndCollected() {
        loginAs("13900000801");
        SecondTradeActivity screen = start(SecondTradeActivity.class, openFromGrid("二手市场"));
        RecyclerView list = screen.findViewById(R.id.rv_secondhand);
        // startsWith also checks order: the listing expected first must lead the row text.
        Wait.until(() -> list.getAdapter().getItemCount() == 4 && rows(list).startsWith("扳手套装转让"));

        // Row 3 may lie off screen, so the list is scrolled and its holder awaited before the
        // click.
        list.scrollToPosition(3);
        Wait.until(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = nextStarted(screen);
        assertEquals("951", next.getStringExtra("id"));
        SecondDetailsActivity detail = start(SecondDetailsActivity.class, next);
        RecyclerView similar = detail.findViewById(R.id.rv_like);
        Wait.until(() -> shown(detail).contains("九成新电锤转让") && rows(similar).contains("角磨机出租"));
        // A listing of another category must stay out of the similar list.
        assertFalse(rows(similar).contains("全站仪转让"));

        click(detail.findViewById(R.id.iv_collect));
        Wait.until(() -> "收藏成功".equals(toast()));
        // a fresh look at the listing shows it kept
        SecondDetailsActivity again = start(SecondDetailsActivity.class, next);
        ImageView collect = again.findViewById(R.id.iv_collect);
        // getCreatedFromResId tells which resource the drawable came from, so the check is made on
        // the icon itself.
        Wait.until(() -> collect.getDrawable() != null
                && shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.collect_selected);
    }
}
