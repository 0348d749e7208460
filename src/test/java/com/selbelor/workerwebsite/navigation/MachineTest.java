/*
 * Covers the machine sale and rent list reached from the home grid: a keyword search narrows the
 * list, and a chosen machine's id carries into its detail screen. A second test opens a detail
 * directly for a user with no coins and checks that calling leads to the charge dialog. Both tests
 * depend on the machines seeded on the test server.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.MachineActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;

import com.selbelor.workerwebsite.views.dialog.ChargeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Machines for sale or rent, searched by keyword, and one machine's detail. */
public class MachineTest extends NavTest {

    @Test
    public void searchMachinesThenOpenOne() {
        MachineActivity screen = start(MachineActivity.class, openFromGrid("机械租售"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Before searching, the unfiltered list must hold all 4 seeded machines.
        Wait.until(() -> rows(list).startsWith("XCT25 | 起重机") && list.getAdapter().getItemCount() == 4);

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("三一");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 三一 leaves exactly one machine. Its row must be the one with id 501.
        Wait.until(() -> rows(list).startsWith("SY215C | 挖掘机") && list.getAdapter().getItemCount() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        Intent next = nextStarted(screen);
        assertEquals(501, next.getIntExtra("id", 0));
        // The captured intent is started by hand, so the detail screen receives exactly the id the
        // list passed.
        MachineDetailsActivity detail = start(MachineDetailsActivity.class, next);
        Wait.until(() -> shown(detail).contains("三一SY215C挖掘机") && shown(detail).contains("出售信息"));
    }

    @Test
    public void callWithoutCoinsOffersToCharge() {
        loginAs("13900000501");
        MachineDetailsActivity detail = start(MachineDetailsActivity.class, new Intent().putExtra("id", 502));
        Wait.until(() -> shown(detail).contains("徐工XE60DA挖掘机"));

        click(detail.findViewById(R.id.tv_bottom_call));
        // After the call confirmation, a user with 0 coins must be offered the charge dialog, and
        // the stored coin count stays 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call));
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof ChargeDialog);
        assertEquals(0, ((Number) server.user("13900000501").get("coin")).intValue());
    }
}
