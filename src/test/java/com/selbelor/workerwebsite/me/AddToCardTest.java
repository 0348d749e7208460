/*
 * Adds a skill and a project experience to the job-seeking card and checks what reaches the
 * server's worker row. Each form is opened from the card, filled in, given a photo through
 * pickPhoto and saved. Its result is then passed back with returnResult so the card reloads and
 * shows the new entry. turn drags a wheel of the date dialog so that the second test can pick a
 * day the chosen month lacks.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.add.experience.AddExperienceActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.add.skill.AddSkillActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A skill and a project experience, with photos, added to the card. */
public class AddToCardTest extends MeTestBase {

    /** The job-seeking card, opened from the me tab. */
    private MyCardActivity card() {
        // The card is ready once tv_add_skill is shown, which needs the card's data to have
        // loaded.
        MainActivity main = meTab();
        clickText(main, "我的找活名片");
        MyCardActivity card = follow(main, MyCardActivity.class);
        Wait.until(() -> card.findViewById(R.id.tv_add_skill).isShown());
        return card;
    }

    @Test
    public void skillAndExperienceWithPhotosJoinTheCard() throws Exception {
        MyCardActivity card = card();

        click(card.findViewById(R.id.tv_add_skill));
        AddSkillActivity skill = follow(card, AddSkillActivity.class);
        ((EditText) skill.findViewById(R.id.et_name)).setText("贴瓷砖");
        click(skill.findViewById(R.id.tv_save));
        // Saving without a photo is refused on the screen before any upload.
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(skill, skill.findViewById(R.id.recyclerView));
        click(skill.findViewById(R.id.tv_save));
        Wait.until(skill::isFinishing);
        // Hands the finished form's result to the card, which then reloads and lists the new
        // skill.
        returnResult(card, skill);
        waitForText(card, "贴瓷砖");

        click(card.findViewById(R.id.tv_add_experience));
        AddExperienceActivity experience = follow(card, AddExperienceActivity.class);
        ((EditText) experience.findViewById(R.id.et_title)).setText("万达广场装修");
        ((EditText) experience.findViewById(R.id.et_desc)).setText("负责地面铺贴");
        click(experience.findViewById(R.id.tv_time));
        // Confirms the date dialog with its starting values.
        inDialog(R.id.tv_right).performClick();
        click(experience.findViewById(R.id.tv_area));
        inDialog(R.id.loop2);
        inDialog(R.id.tv_right).performClick();
        pickPhoto(experience, experience.findViewById(R.id.rv_pics));
        click(experience.findViewById(R.id.tv_save));
        Wait.until(experience::isFinishing);
        returnResult(card, experience);
        waitForText(card, "万达广场装修");

        // Ids are compared as strings, so a numeric id stored as a different boxed type, or as
        // text, still matches.
        Map<String, Object> row = rows("worker").stream()
                .filter(w -> String.valueOf(w.get("id")).equals(String.valueOf(user.get("id")))).findFirst().get();
        List<Map<String, Object>> skills = (List<Map<String, Object>>) row.get("user_skill");
        List<Map<String, Object>> projects = (List<Map<String, Object>>) row.get("project_experience");
        assertEquals(1, ((List<?>) skills.get(0).get("img_list")).size());
        assertEquals("负责地面铺贴", projects.get(0).get("description"));
        // Photos are uploaded first and stored by url, which points under /api/files/.
        assertTrue(String.valueOf(((Map<?, ?>) ((List<?>) projects.get(0).get("img_list")).get(0)).get("url"))
                .contains("/api/files/"));
    }

    /** Turns a wheel of the dialog shown last by rows, as a slow drag that settles there. */
    private static void turn(int wheel, int rows) {
        // At density 1 and rows 30, to = 500 - 30*40 = -700, so the finger moves 1200 px up; the
        // one-second move and one-second hold before lifting make it a drag rather than a fling.
        View loop = inDialog(wheel);
        float to = 500 - rows * 40 * loop.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, to, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void aShorterMonthTakesBackADayItLacks() {
        MyCardActivity card = card();
        click(card.findViewById(R.id.tv_add_experience));
        AddExperienceActivity experience = follow(card, AddExperienceActivity.class);
        click(experience.findViewById(R.id.tv_time));
        // The day wheel is turned 30 rows and then the month wheel one row; the shown time must
        // end with "-2-1".
        turn(R.id.loop3, 30);
        turn(R.id.loop2, 1);
        inDialog(R.id.tv_right).performClick();
        assertTrue(text(experience.getWindow().getDecorView(), R.id.tv_time).endsWith("-2-1"));
    }
}
