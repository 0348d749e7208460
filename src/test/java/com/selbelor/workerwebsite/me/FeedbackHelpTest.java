/*
 * Sends feedback with a type, text and a photo, and checks the row the server stores. It also
 * opens the help centre, where an answer appears only after its question group is expanded.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ExpandableListView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.FeedBackActivity;
import com.selbelor.workerwebsite.ui.fourpage.HelpCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Feedback with its type, text and a photo; the help centre's questions and answers. */
public class FeedbackHelpTest extends MeTestBase {

    @Test
    public void feedbackIsSentWithItsPhoto() throws Exception {
        MainActivity main = meTab();
        clickText(main, "意见反馈");
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        // Choosing rb2 is expected to store feedback type 2.
        click(feedback.findViewById(R.id.rb2));
        ((EditText) feedback.findViewById(R.id.et_desc)).setText("搜索结果不准确");
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(feedback, feedback.findViewById(R.id.rv_pics));
        click(feedback.findViewById(R.id.tv_submit));
        Wait.until(feedback::isFinishing);
        // Reads the first feedback row, so the test relies on it being the only one written.
        Map<String, Object> row = rows("feedback").get(0);
        assertEquals("搜索结果不准确", row.get("content"));
        assertEquals(2L, ((Number) row.get("type")).longValue());
        assertTrue(String.valueOf(row.get("img_list")).contains("/api/files/"));
    }

    @Test
    public void helpCentreListsAnswers() {
        MainActivity main = meTab();
        clickText(main, "帮助中心");
        HelpCenterActivity help = follow(main, HelpCenterActivity.class);
        waitForText(help, "工币有什么用？");
        ExpandableListView questions = help.findViewById(R.id.expandaList);
        // Expands group 1; its answer text is looked for only after that.
        questions.expandGroup(1);
        waitForText(help, "工币用于查看联系方式和置顶信息，可在我的页面充值。");
    }
}
