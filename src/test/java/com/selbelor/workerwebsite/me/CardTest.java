/*
 * Checks the job-seeking card against the server's worker row. The name is written straight into
 * the login record, and the job status is changed through a wheel dialog. The test then tries to
 * refresh twice on the same day and edits the self-introduction, whose result is passed back so
 * the card shows it.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.selfintro.SelfIntroActivity;
import com.selbelor.workerwebsite.views.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The job-seeking card - shown from the profile, job status, refresh once a day, self-introduction. */
public class CardTest extends MeTestBase {

    @Test
    public void cardShowsProfileChangesStatusRefreshesAndTakesIntro() throws Exception {
        // login() returns the server's user record, and a name put there is what the card must
        // show.
        login().put("name", "李四");
        MainActivity main = meTab();
        clickText(main, "我的找活名片");
        MyCardActivity card = follow(main, MyCardActivity.class);
        waitForText(card, "李四");
        waitForText(card, "未开工正在找工作");

        card.findViewById(R.id.tv_state).performClick();
        ((LoopView) inDialog(R.id.loop1)).setInitPosition(1);
        inDialog(R.id.tv_right).performClick();
        waitForText(card, "已开工");
        assertEquals(2, ((Number) worker().get("job_status")).intValue());

        card.findViewById(R.id.ll_refresh).performClick();
        Wait.until(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second refresh on the same day is refused by the server with a different toast.
        card.findViewById(R.id.ll_refresh).performClick();
        Wait.until(() -> "今天已经刷新过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));

        card.findViewById(R.id.tv_edit_self).performClick();
        SelfIntroActivity intro = follow(card, SelfIntroActivity.class);
        ((EditText) intro.findViewById(R.id.et_content)).setText("十年瓦工经验");
        intro.findViewById(R.id.right).performClick();
        Wait.until(intro::isFinishing);
        returnResult(card, intro);
        waitForText(card, "十年瓦工经验");
    }

    /**
     * A linear scan that matches the worker row by id as a string; it fails the test with
     * AssertionError when the user has no row.
     */
    private java.util.Map<String, Object> worker() throws Exception {
        for (java.util.Map<String, Object> row : rows("worker")) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(user.get("id")))) {
                return row;
            }
        }
        throw new AssertionError("no card");
    }
}
