/*
 * Drives the balance, withdrawal, payout-account and coin screens by tapping through them, then
 * checks both the shown text and the test server's user record and tables. Every test logs in and
 * reaches the me tab through meTab, then moves from screen to screen with follow. The private
 * helpers chain in a fixed order: balance opens the balance screen, cash opens the withdrawal
 * screen from it, and redeem and withdraw fill in the dialogs those screens pop up.
 * readyToWithdraw writes the server record before any screen loads it, so the screens read the
 * seeded values.
 */
package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.MyBalanceActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.CashActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.CashSuccessActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.detail.CashDetailActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind.PayAccountBindActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.record.CashRecordActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.detail.ProfitDetailActivity;
import com.selbelor.workerwebsite.ui.fourpage.coin.MyCoinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import stubserver.MoneyEndpoints;

/** Balance and reward codes, withdrawal, payout accounts, coins. */
public class BalanceTest extends MoneyTest {

    private MyBalanceActivity balance() {
        MainActivity main = meTab();
        main.findViewById(R.id.ll_balance).performClick();
        return follow(main, MyBalanceActivity.class);
    }

    /**
     * The code is typed exactly as given, and the server's answer is not awaited here. Callers
     * therefore wait on a label, a row or a toast afterwards.
     */
    private static void redeem(MyBalanceActivity balance, String code) {
        balance.findViewById(R.id.tv_get_money).performClick();
        // The dialog is read straight after the tap, so the tap must show it at once. The latest
        // shown dialog is the one the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** A user with 100.00 on the account, a pay password and a bound WeChat payout account. */
    private void readyToWithdraw() {
        loginAs(ME);
        // The account is stored as a two-decimal string. This is the same 100.00 that the
        // over-balance test compares with after its refusals.
        me().put("account", "100.00");
        me().put("pay_password", "123456");
        me().put("is_set_pay_pass", 1);
        Map<String, Object> wechat = new LinkedHashMap<>();
        wechat.put("openid", "wx-openid-1");
        // third_1 holds the WeChat binding. The bind test sees its openid after binding and null
        // after unbinding, so its presence is what makes a payout way available here.
        me().put("third_1", wechat);
    }

    private CashActivity cash(MyBalanceActivity balance) {
        balance.findViewById(R.id.tv_cash_now).performClick();
        CashActivity cash = follow(balance, CashActivity.class);
        RecyclerView ways = cash.findViewById(R.id.recyclerView);
        // The wait holds until the payout-way list has exactly two rows, so the screen's data has
        // arrived before an amount is typed.
        Wait.until(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 2);
        return cash;
    }

    /**
     * No confirm button is pressed after the password goes in. The withdrawal test still sees the
     * stored account drop, so entering the six digits is what submits the request.
     */
    private static void withdraw(CashActivity cash, String amount, String payPass) {
        ((EditText) cash.findViewById(R.id.et_count)).setText(amount);
        cash.findViewById(R.id.tv_cash).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password1)).setText(payPass);
    }

    @Test
    public void redeemsRewardCodeIntoBalanceAndLedger() {
        loginAs(ME);
        MyBalanceActivity balance = balance();
        redeem(balance, "JL20240002");
        // On a fresh account JL20240002 adds 50.00. The balance label, the +50.00 ledger row and
        // the stored account must all agree.
        Wait.until(() -> "50.00".equals(((TextView) balance.findViewById(R.id.tv_cash)).getText().toString()));
        waitForText(balance, "+50.00");
        assertEquals("50.00", me().get("account"));

        balance.findViewById(R.id.tv_check_more).performClick();
        ProfitDetailActivity ledger = follow(balance, ProfitDetailActivity.class);
        waitForText(ledger, "兑换奖励金");
    }

    @Test
    public void rewardCodeIsRedeemedOnlyOnceAndMustExist() {
        loginAs(ME);
        MyBalanceActivity balance = balance();
        redeem(balance, "JL20240001");
        waitForText(balance, "+20.00");
        // The same code a second time must be refused, and a made-up code gets a different toast.
        // Only the first 20.00 reaches the account.
        redeem(balance, "JL20240001");
        waitForToast("该兑换码已被使用");
        redeem(balance, "NO-SUCH-CODE");
        waitForToast("兑换码不存在");
        assertEquals("20.00", me().get("account"));
    }

    @Test
    public void withdrawsWithPayPasswordAndShowsRecord() {
        readyToWithdraw();
        MyBalanceActivity balance = balance();
        withdraw(cash(balance), "30", "123456");
        // This is read from the server record rather than the screen: 100.00 − 30 = 70.00.
        Wait.until(() -> "70.00".equals(me().get("account")));

        // a second visit to the cash screen leads to the records and to the record's detail
        CashActivity cash = cash(balance);
        cash.findViewById(R.id.right).performClick();
        CashRecordActivity records = follow(cash, CashRecordActivity.class);
        waitForText(records, "¥30.00");
        assertTrue(texts(records).contains("余额提现-微信"));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        CashDetailActivity detail = follow(records, CashDetailActivity.class);
        // The order number is taken from the first stored withdraw row, so the detail must show
        // the number the server actually assigned.
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("审核中", "0.30", "余额提现-微信",
                String.valueOf(MoneyEndpoints.rows(server, "withdraw").get(0).get("order_no")))));
    }

    @Test
    public void withdrawalShowsItsResult() {
        readyToWithdraw();
        MyBalanceActivity balance = balance();
        CashActivity cash = cash(balance);
        withdraw(cash, "12.5", "123456");
        // The success screen starts only after the server replies, so the wait holds until the
        // cash screen has started something before it is followed.
        Wait.until(() -> org.robolectric.Shadows.shadowOf(cash).peekNextStartedActivity() != null);
        CashSuccessActivity success = follow(cash, CashSuccessActivity.class);
        // The 12.5 typed in must come back formatted as 12.50. On failure the message lists every
        // shown text.
        assertTrue(texts(success).toString(), texts(success).contains("12.50"));
    }

    @Test
    public void withdrawalRefusesWrongPayPasswordAndAmountOverBalance() {
        readyToWithdraw();
        CashActivity cash = cash(balance());
        withdraw(cash, "30", "000000");
        waitForToast("支付密码错误");

        ((EditText) cash.findViewById(R.id.et_count)).setText("100.01");
        cash.findViewById(R.id.tv_cash).performClick();
        // The toast is asserted straight after the tap with no wait, so the over-balance check
        // runs before any request is sent: 100.01 is more than 100.00.
        assertEquals("提现金额不得高于可用余额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", me().get("account"));
        // Neither the wrong password nor the over-balance amount may leave a withdraw row or touch
        // the balance.
        assertTrue(MoneyEndpoints.rows(server, "withdraw").isEmpty());
    }

    @Test
    public void bindsAndUnbindsWechatPayoutAccount() {
        loginAs(ME);
        // This sets the identity that the WeChat authorisation hands back. Its openid,
        // wx-openid-9, is what must land in third_1.
        ShareSDK.setTestIdentity(Wechat.NAME, "wx-openid-9", "wx-union-9", "工友", "");
        CashActivity cash = cash(balance());
        cash.findViewById(R.id.tv_manage_account).performClick();
        PayAccountBindActivity bind = follow(cash, PayAccountBindActivity.class);
        TextView wechat = bind.findViewById(R.id.tv_wechat);
        Wait.until(() -> "未绑定".equals(wechat.getText().toString()));

        wechat.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Wait.until(() -> "已绑定".equals(wechat.getText().toString()));
        assertEquals("wx-openid-9", ((Map<?, ?>) me().get("third_1")).get("openid"));

        // Tapping the row while it shows as bound, then confirming, unbinds the account and
        // removes third_1 from the record.
        wechat.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Wait.until(() -> "未绑定".equals(wechat.getText().toString()));
        assertEquals(null, me().get("third_1"));
    }

    @Test
    public void alipayPayoutAccountStaysUnboundWithoutAuthorisation() {
        loginAs(ME);
        CashActivity cash = cash(balance());
        cash.findViewById(R.id.tv_manage_account).performClick();
        PayAccountBindActivity bind = follow(cash, PayAccountBindActivity.class);
        TextView ali = bind.findViewById(R.id.tv_ali);
        Wait.until(() -> "未绑定".equals(ali.getText().toString()));
        click(ali);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // No test identity is set for Alipay, so authorisation fails. The row stays unbound and
        // third_4 never appears on the record.
        waitForToast("授权失败");
        assertEquals("未绑定", ali.getText().toString());
        assertEquals(null, me().get("third_4"));
    }

    @Test
    public void coinPageShowsBalanceAndLedger() {
        loginAs(ME);
        // The ledger later shows the first entry as +20 and the second as -1. The coin label
        // therefore reads 20 − 1 = 19.
        MoneyEndpoints.coinLog(server, me(), 1, 20, "签到奖励");
        MoneyEndpoints.coinLog(server, me(), 2, 1, "查看电话");
        MainActivity main = meTab();
        main.findViewById(R.id.ll_coin).performClick();
        MyCoinActivity coins = follow(main, MyCoinActivity.class);
        assertEquals("19", ((TextView) coins.findViewById(R.id.tv_coin)).getText().toString());

        coins.findViewById(R.id.right).performClick();
        ProfitDetailActivity ledger = follow(coins, ProfitDetailActivity.class);
        waitForText(ledger, "-1");
        assertTrue(texts(ledger).containsAll(java.util.Arrays.asList("签到奖励", "+20", "查看电话")));
    }
}
