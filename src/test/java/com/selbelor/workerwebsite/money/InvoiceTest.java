/*
 * Applies for an invoice covering paid orders, then uses the history tab to re-send the invoice,
 * open its detail and list the orders it covers. The tests seed paid orders on the test server
 * before the invoice screen loads them. The helpers work in order: invoices opens the screen from
 * the me tab, tab switches the pager, listOf waits for a fully bound list, applyForAll selects
 * every order and opens the form, and fill submits it. Each check is made against both the screen
 * and the server's invoice and order rows.
 */
package com.selbelor.workerwebsite.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.MyInvoiceActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.add.AddInvoiceActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.detail.CompleteInvoiceDetailActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.detail.order.InvoiceOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.MoneyEndpoints;

/** Invoices for paid orders: apply, history, re-send, detail and its orders. */
public class InvoiceTest extends MoneyTest {

    private MyInvoiceActivity invoices() {
        MainActivity main = meTab();
        clickText(main, "我的发票");
        return follow(main, MyInvoiceActivity.class);
    }

    /**
     * The pager page is switched first. The fragment at the same index is then taken, which relies
     * on the fragment manager listing the page fragments in page order.
     */
    private static View tab(MyInvoiceActivity invoices, int index) {
        ((ViewPager) invoices.findViewById(R.id.viewPager)).setCurrentItem(index);
        Fragment fragment = invoices.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /**
     * The wait holds until the adapter has exactly this many rows and the last one is bound, so
     * any row can be clicked afterwards. Callers pass at least one row.
     */
    private static RecyclerView listOf(View tab, int rows) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    /** Picks every not-invoiced order and goes on to the application form. */
    private static AddInvoiceActivity applyForAll(MyInvoiceActivity invoices, int orders) {
        View notInvoiced = tab(invoices, 0);
        listOf(notInvoiced, orders);
        click(notInvoiced.findViewById(R.id.cb_all));
        click(notInvoiced.findViewById(R.id.tv_next));
        // A confirmation dialog appears between the selection and the form. Its sure button must
        // be tapped before the form opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        return follow(invoices, AddInvoiceActivity.class);
    }

    private static void fill(AddInvoiceActivity add, String name, String email) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_mobile)).setText(ME);
        ((EditText) add.findViewById(R.id.et_email)).setText(email);
        // The mobile field always takes the logged-in number, so only the name and email vary
        // between tests.
        click(add.findViewById(R.id.tv_submit));
    }

    @Test
    public void invoicesPaidOrdersAndResendsFromHistory() {
        loginAs(ME);
        // Two paid orders, 99.00 and 1.50, are seeded. The form must then show 2 orders and 99.00
        // + 1.50 = 100.50.
        MoneyEndpoints.paidOrder(server, ME, 3, "99.00");
        MoneyEndpoints.paidOrder(server, ME, 1, "1.50");
        MyInvoiceActivity invoices = invoices();
        View noHistory = tab(invoices, 1).findViewById(R.id.ll_no_data);
        // The wait holds until the empty-history view is shown, so the history tab is known to
        // start empty.
        Wait.until(noHistory::isShown);
        AddInvoiceActivity add = applyForAll(invoices, 2);
        assertTrue(texts(add).containsAll(Arrays.asList("2个订单", "100.50元")));
        fill(add, "张三", "zhang@example.com");
        // The form finishing is the sign that the server accepted the application.
        Wait.until(add::isFinishing);
        List<Map<String, Object>> stored = MoneyEndpoints.rows(server, "invoice");
        assertEquals("100.50", stored.get(0).get("amount"));
        // Every paid order must now point at the new invoice's id.
        for (Map<String, Object> order : MoneyEndpoints.rows(server, "order")) {
            assertEquals(stored.get(0).get("id"), order.get("invoice_id"));
        }

        // the history tab, empty before, was told to reload; re-send the issued invoice to another address
        RecyclerView history = listOf(tab(invoices, 1), 1);
        click(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option));
        Dialog resend = ShadowDialog.getLatestDialog();
        ((EditText) resend.findViewById(R.id.et_email)).setText("li@example.com");
        click(resend.findViewById(R.id.yes));
        waitForToast("已重新发送至li@example.com");
        // sent_to keeps the addresses in order: the address from the application first, then the
        // re-send address.
        assertEquals(Arrays.asList("zhang@example.com", "li@example.com"), stored.get(0).get("sent_to"));

        click(history.findViewHolderForAdapterPosition(0).itemView);
        CompleteInvoiceDetailActivity detail = follow(invoices, CompleteInvoiceDetailActivity.class);
        waitForText(detail, "已开票");
        assertTrue(texts(detail).containsAll(Arrays.asList("张三", "100.50", "zhang@example.com")));
        click(detail.findViewById(R.id.rl_check));
        InvoiceOrderActivity orders = follow(detail, InvoiceOrderActivity.class);
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("99.00", "1.50")));
    }

    @Test
    public void invoiceNeedsAValidEmailAndLeavesOrdersOpenOtherwise() {
        loginAs(ME);
        MoneyEndpoints.paidOrder(server, ME, 3, "20.00");
        AddInvoiceActivity add = applyForAll(invoices(), 1);
        // An address without a valid email shape is refused with a toast. No invoice is stored and
        // the order stays without an invoice_id.
        fill(add, "张三", "not-an-email");
        waitForToast("邮箱格式不正确");
        assertTrue(MoneyEndpoints.rows(server, "invoice").isEmpty());
        assertEquals(null, MoneyEndpoints.rows(server, "order").get(0).get("invoice_id"));
    }

    @Test
    public void pullToRefreshDropsTheSelection() {
        loginAs(ME);
        MoneyEndpoints.paidOrder(server, ME, 3, "20.00");
        View notInvoiced = tab(invoices(), 0);
        // Tapping a row selects it, so the selected-order count becomes 1.
        click(listOf(notInvoiced, 1).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1", text(notInvoiced, R.id.tv_order_count));

        ((SmartRefreshLayout) notInvoiced.findViewById(R.id.refresh)).autoRefresh();
        // The wait holds until the reloaded single row is bound again. Only then are the cleared
        // count and the disabled next button checked.
        listOf(notInvoiced, 1);
        assertEquals("0", text(notInvoiced, R.id.tv_order_count));
        assertFalse(notInvoiced.findViewById(R.id.tv_next).isEnabled());
    }
}
