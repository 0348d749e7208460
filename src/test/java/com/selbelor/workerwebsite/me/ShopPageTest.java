/*
 * Opens the shop home page from the business panel for a shop of service type 2 with one product.
 * It checks that the shop name, the product title and the type label appear. It then adds a
 * certificate with a name and one picked photo, and hands AddQualificationsActivity's result back
 * to the page. One certification row must exist. Finally it deletes that row through the list's
 * delete icon and a confirm dialog, leaving the table empty.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.add.qualification.AddQualificationsActivity;
import com.selbelor.workerwebsite.ui.fourpage.mypage.mpage.MyPageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

/** The shop home page shows the shop and its goods; a certificate is added and deleted. */
public class ShopPageTest extends MeTestBase {

    @Test
    public void shopPageShowsGoodsAndManagesCertificates() throws Exception {
        login();
        Map<String, Object> shop = shop(2);
        // The product is linked by the shop row's id, so it shows up on this shop's page.
        insert("product", "shop_id", shop.get("id"), "title", "防滑地砖", "price", "35.00", "orgin_price", "50.00",
                "detail", "600x600", "img_list", new ArrayList<>());
        MainActivity main = meTab();
        main.findViewById(R.id.tv_translate).performClick();
        clickText(main, "我的主页");
        MyPageActivity page = follow(main, MyPageActivity.class);
        waitForText(page, "鑫达建材");
        waitForText(page, "防滑地砖");
        // This label follows from the service type 2 given to the shop above.
        waitForText(page, "建材商");

        page.findViewById(R.id.tv_add_qualification).performClick();
        AddQualificationsActivity add = follow(page, AddQualificationsActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("营业执照");
        pickPhoto(add, add.findViewById(R.id.recyclerView));
        add.findViewById(R.id.tv_save).performClick();
        // The add screen finishing means its save was sent; the page is refreshed only after
        // returnResult passes the result back.
        Wait.until(add::isFinishing);
        returnResult(page, add);
        waitForText(page, "营业执照");
        assertEquals(1, rows("certification").size());

        RecyclerView certificates = page.findViewById(R.id.rv_qualification);
        // Lays the list out so getChildAt(0) has a row whose delete icon can be tapped.
        layoutAll(certificates);
        certificates.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        inDialog(R.id.tv_sure).performClick();
        Wait.until(() -> !texts(page).contains("营业执照"));
        assertTrue(rows("certification").isEmpty());
    }
}
