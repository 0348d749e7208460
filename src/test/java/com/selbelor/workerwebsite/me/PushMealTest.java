/*
 * Orders the SMS push package from settings and leaves it unpaid. The row priced ¥60 is bought
 * with the WeChat option, and the newest order row on the server is checked. Its type, price_id
 * and status must match fixed values. After idling, the latest toast must not be the WeChat
 * success message.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.pushmeal.PushMealActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** An SMS push package is chosen and ordered; the payment never completes here. */
public class PushMealTest extends MeTestBase {

    @Test
    public void packageIsOrderedAndLeftUnpaid() {
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings.findViewById(R.id.ll_message));
        PushMealActivity meal = follow(settings, PushMealActivity.class);
        RecyclerView list = meal.findViewById(R.id.recyclerView);
        click(row(list, "¥60").findViewById(R.id.tv_buy));
        inDialog(R.id.tv_wechat).performClick();
        // A non-empty order table means the purchase request reached the server; the last row is
        // the one just created.
        Wait.until(() -> !rows("order").isEmpty());
        Map<String, Object> order = rows("order").get(rows("order").size() - 1);
        assertEquals(4L, ((Number) order.get("type")).longValue());
        assertEquals(32L, ((Number) order.get("price_id")).longValue());
        // Status 0 means the order was stored, but no payment was recorded against it.
        assertEquals(0L, ((Number) order.get("status")).longValue());
        // Runs queued work first, so a success toast posted after the order would be in place
        // before the check.
        idle();
        assertNotEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
    }
}
