/*
 * Drives the membership and coin-recharge screens opened from the navigation grid, and checks that
 * an order whose payment fails leaves the account as it was. Each test logs in its own user and
 * waits for the screen's data to load. It then picks a plan or pack, chooses the Alipay option in
 * the payment dialog and waits for the payment-failure toast. Only then does it read the user
 * record held by the server.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.charge.ChargeCoinActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.member.MemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A membership plan and a coin pack, each ordered and left unpaid. */
public class PlansTest extends NavTest {

    @Test
    public void membershipPlanOrderedStaysUnpaid() {
        loginAs("13900000901");
        MemberActivity screen = start(MemberActivity.class, openFromGrid("会员中心"));
        TextView open = screen.findViewById(R.id.tv_open);
        // The button shows the default plan's price only once the plan list has loaded, so this
        // wait also means row 1 exists before it is clicked.
        Wait.until(() -> "立即以98元开通钻石会员".equals(open.getText().toString()));

        RecyclerView plans = screen.findViewById(R.id.rv_meal);
        // Selecting the second plan rewrites the button text with that plan's price, which the
        // next line checks.
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        assertEquals("立即以268元开通钻石会员", open.getText().toString());
        click(open);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alipay));
        Wait.until(() -> "支付失败".equals(toast()));
        // member_type stays 0 because the payment never went through.
        assertEquals(0, ((Number) server.user("13900000901").get("member_type")).intValue());
    }

    @Test
    public void coinPackOrderedStaysUnpaid() {
        loginAs("13900000902");
        ChargeCoinActivity screen = start(ChargeCoinActivity.class, openFromGrid("工币充值"));
        RecyclerView packs = screen.findViewById(R.id.recyclerView);
        // Three packs must be loaded before the pay button is pressed, so the order is made with
        // the pack list in place.
        Wait.until(() -> packs.getAdapter().getItemCount() == 3);

        click(screen.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alipay));
        Wait.until(() -> "支付失败".equals(toast()));
        // Both the shown balance and the stored coin count must still be zero after the failed
        // payment.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(0, ((Number) server.user("13900000902").get("coin")).intValue());
    }
}
