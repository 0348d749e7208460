/*
 * Drives PublishCaseActivity from the me tab's 发布案例 tool as the owner of a service-type-1 shop. It
 * fills the title, area, amount and detail plus one photo, then checks the stored case row and the
 * type extra of the next screen.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.publish.pcase.PublishCaseActivity;

import org.junit.Test;

import java.util.Map;

/** A service shop publishes a project case from the me tab's tools. */
public class PublishCaseTest extends PublishTestBase {

    @Test
    public void serviceShopPublishesCase() throws Exception {
        MainActivity main = startApp(1);
        PublishCaseActivity screen = meTool(main, "发布案例", PublishCaseActivity.class);
        type(screen, R.id.et_title, "三居室翻新");
        type(screen, R.id.et_area, "120");
        type(screen, R.id.et_amount, "15万");
        type(screen, R.id.et_detail, "水电、泥瓦、油漆全包");
        pickPhoto(screen, screen.findViewById(R.id.rv_pics));
        click(screen, R.id.tv_upload);

        // Waiting for the screen to finish gives the upload time to store the row.
        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("case");
        assertEquals("三居室翻新", row.get("title"));
        assertEquals("15万", row.get("amount"));
        assertEquals("6", nextStarted(screen).getStringExtra("type"));
    }
}
