package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.publish.second.PublishSecondActivity;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** E2: publishing a second-hand tool; E9: the success screen recommends the listings. */
public class PublishSecondTest extends PublishTestBase {

    @Test
    public void publishesSecondHandToolAndRecommendsListings() throws Exception {
        MainActivity main = publishMenu();
        PublishSecondActivity screen = menuEntry(main, R.id.second, PublishSecondActivity.class);
        type(screen, R.id.et_title, "九成新电锤");
        click(screen, R.id.tv_transaction);
        chooseInWheel(1);
        click(screen, R.id.tv_category);
        chooseInWheel(1);
        click(screen, R.id.tv_district);
        chooseDistrict("朝阳区");
        type(screen, R.id.et_person, "王工");
        type(screen, R.id.et_desc, "用了三个月");
        pickPhoto(screen, screen.findViewById(R.id.recyclerView));
        click(screen, R.id.tv_publish);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("second_hand");
        assertEquals("九成新电锤", row.get("title"));
        assertEquals("2", row.get("type"));
        assertEquals("手动工具", row.get("label"));
        assertEquals(110105, row.get("district_id"));
        String url = String.valueOf(((Map<?, ?>) ((List<?>) row.get("img_list")).get(0)).get("url"));
        assertTrue(url.startsWith(server.baseUrl() + "files/"));

        Intent next = nextStarted(screen);
        PublishSuccessActivity success = start(PublishSuccessActivity.class, next);
        Wait.until(() -> texts(success).contains("九成新电锤"));
        click(success, R.id.tv_another);
        follow(success, PublishSecondActivity.class);
    }
}
