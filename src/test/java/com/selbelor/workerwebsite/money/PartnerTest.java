/*
 * Makes the logged-in user a partner, then gives them two levels of fans, each paying an order,
 * and checks the partner centre, the fan list, a fan's detail, monthly profit, the rank and the
 * share poster. partnerWithFans builds this state in a set order. It applies through the me tab
 * and waits for the client to hold a partner code. It then creates the fans on the test server,
 * chained by rec_code, and opens the centre with the same button. The last test shows the centre
 * refusing a user the server does not list as a partner.
 */
package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.center.PartnerCenterActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.fans.FansActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail.FansDetailsActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.profit.TotalProfitActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.rank.PartnerRankActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.share.PartnerShareActivity;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import stubserver.MoneyEndpoints;

/** Become a partner, then the centre, fans, fan detail, monthly profit, rank and posters. */
public class PartnerTest extends MoneyTest {

    /**
     * FAN signs up with the partner's code and FAN_OF_FAN with FAN's code, which gives one
     * first-level and one second-level fan.
     */
    private static final String FAN = "13800000002";
    private static final String FAN_OF_FAN = "13800000003";

    /**
     * Applies on the me tab, then a fan (invited with the partner's code) and the fan's own fan
     * each pay a 100.00 order: 30% and 10% come back as commission.
     */
    private PartnerCenterActivity partnerWithFans() {
        loginAs(ME);
        me().put("name", "张三");
        MainActivity main = meTab();
        // While the user is not yet a partner, this tap applies. After the application, the second
        // tap on the same view opens the centre.
        click(main.findViewById(R.id.ll_partner));
        waitForToast("申请成功，您已成为合伙人");
        // The wait holds until the client holds the partner code the application returned, before
        // the fans are linked to the server's copy of that code.
        Wait.until(() -> MyApp.loginBean.getQrcode_str() != null && !MyApp.loginBean.getQrcode_str().isEmpty());

        server.createUser(FAN, "abc12345");
        server.user(FAN).put("name", "王师傅");
        server.user(FAN).put("rec_code", me().get("qrcode_str"));
        server.user(FAN).put("qrcode_str", "FAN-CODE");
        server.createUser(FAN_OF_FAN, "abc12345");
        server.user(FAN_OF_FAN).put("rec_code", "FAN-CODE");
        MoneyEndpoints.paidOrder(server, FAN, 1, "100.00");
        MoneyEndpoints.paidOrder(server, FAN_OF_FAN, 1, "100.00");

        click(main.findViewById(R.id.ll_partner));
        return follow(main, PartnerCenterActivity.class);
    }

    @Test
    public void partnerCentreShowsFansAndCommission() {
        PartnerCenterActivity center = partnerWithFans();
        // 30.00 from the first-level fan plus 10.00 from the second-level fan gives the 40.00
        // total.
        waitForText(center, "40.00");
        assertTrue(texts(center).containsAll(Arrays.asList("张三", "2")));
        // both fans signed up today
        assertEquals("2", ((TextView) center.findViewById(R.id.tv_new)).getText().toString());

        click(center.findViewById(R.id.tv_fans));
        FansActivity fans = follow(center, FansActivity.class);
        waitForText(fans, "共有2人，一级合伙人1人，二级合伙人1人");
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The first row is the first-level fan. Its detail shows that fan's 30.00 commission and
        // names 张三 as the inviter.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        FansDetailsActivity fan = follow(fans, FansDetailsActivity.class);
        waitForText(fan, "总收益：¥ 30.00");
        assertTrue(texts(fan).containsAll(Arrays.asList("王师傅", "张三")));
        assertTrue(((TextView) fan.findViewById(R.id.tv_register_time)).getText().toString()
                .startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void profitByMonthRankAndPoster() {
        PartnerCenterActivity center = partnerWithFans();
        waitForText(center, "40.00");
        click(center.findViewById(R.id.tv_all_money));
        TotalProfitActivity profit = follow(center, TotalProfitActivity.class);
        waitForText(profit, "王师傅");
        // The month's page must show the 40.00 total and each fan's share, 30.00 and 10.00.
        assertTrue(texts(profit).containsAll(Arrays.asList("40.00", "30.00", "10.00")));

        click(center.findViewById(R.id.tv_rank));
        PartnerRankActivity rank = follow(center, PartnerRankActivity.class);
        waitForText(rank, "张三");
        // The partner must be listed above the fan in the rank.
        assertTrue(texts(rank).indexOf("张三") < texts(rank).indexOf("王师傅"));

        click(center.findViewById(R.id.tv_invite));
        PartnerShareActivity share = follow(center, PartnerShareActivity.class);
        Wait.until(() -> texts(share).contains("张三"));
        click(share.findViewById(R.id.tv_share_now));
        // Tapping share must show a BottomShareDialog among the shown dialogs.
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BottomShareDialog));
    }

    @Test
    public void partnerPagesNeedAPartner() {
        loginAs(ME);
        MainActivity main = meTab();
        // A made-up local code makes the client take the user for a partner and open the centre.
        // The server still has no code, so the centre shows the refusal toast and the record stays
        // without qrcode_str.
        MyApp.loginBean.setQrcode_str("stale");
        click(main.findViewById(R.id.ll_partner));
        follow(main, PartnerCenterActivity.class);
        waitForToast("请先成为合伙人");
        assertEquals(null, me().get("qrcode_str"));
    }
}
