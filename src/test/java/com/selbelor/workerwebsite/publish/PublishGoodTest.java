/*
 * Covers a building-material shop (service type 2) publishing a product through
 * PublishGoodActivity: a full publish, a refused price of ".", and an edit reached through the me
 * tab's material list. Each test checks the server's product table through last or mine rather
 * than the screen.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.material.MyMaterialActivity;
import com.selbelor.workerwebsite.ui.publish.material.PublishGoodActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A building-material shop publishes a product from the me tab's tools. */
public class PublishGoodTest extends PublishTestBase {

    @Test
    public void materialShopPublishesProduct() throws Exception {
        MainActivity main = startApp(2);
        PublishGoodActivity screen = meTool(main, "建材商品", PublishGoodActivity.class);
        type(screen, R.id.et_name, "防水涂料");
        type(screen, R.id.et_good_price, "88.5");
        type(screen, R.id.et_market_price, "120");
        type(screen, R.id.et_detail, "20公斤一桶");
        pickPhoto(screen, screen.findViewById(R.id.rv_pics));
        click(screen, R.id.tv_upload);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("product");
        assertEquals("防水涂料", row.get("title"));
        // The typed 88.5 and 120 come back stored with two decimals.
        assertEquals("88.50", row.get("price"));
        assertEquals("120.00", row.get("orgin_price"));
        assertEquals(1, ((List<?>) row.get("img_list")).size());
        // The type extra of the screen started after publishing: products give 7, cases 6,
        // machines 5.
        assertEquals("7", nextStarted(screen).getStringExtra("type"));
    }

    @Test
    public void aPriceThatIsNoNumberIsRefused() throws Exception {
        MainActivity main = startApp(2);
        PublishGoodActivity screen = meTool(main, "建材商品", PublishGoodActivity.class);
        type(screen, R.id.et_name, "防水涂料");
        // A lone dot is accepted as text but is no number, so the amount check has to refuse it
        // before any request.
        type(screen, R.id.et_good_price, ".");
        click(screen, R.id.tv_upload);

        assertEquals("请输入正确的金额", toast());
        // The screen stays open and no product row of this user exists.
        assertFalse(screen.isFinishing());
        assertEquals(0, mine("product").size());
    }

    @Test
    public void editsOwnProductFromMeTab() throws Exception {
        MainActivity main = startApp(2);
        // Stores a product for this user on the server first, so the list opened from tv_my_bus
        // has one row with 编辑.
        post("addProduct", "title", "防水涂料", "price", "88", "orgin_price", "120", "detail", "20公斤一桶",
                "img_list", "[{\"url\":\"a.jpg\"}]");
        click(main, R.id.radio4);
        click(main, R.id.tv_translate);
        click(main, R.id.tv_my_bus);
        MyMaterialActivity mine = follow(main, MyMaterialActivity.class);
        clickText(mine.getWindow().getDecorView(), "编辑");
        PublishGoodActivity screen = follow(mine, PublishGoodActivity.class);
        type(screen, R.id.et_good_price, "79");
        click(screen, R.id.tv_upload);

        Wait.until(() -> screen.isFinishing());
        // Still one row: the edit replaced the product instead of adding one, and the price 79 is
        // stored as 79.00.
        assertEquals(1, mine("product").size());
        assertEquals("79.00", last("product").get("price"));
    }
}
