/*
 * Edits gender and nickname in MyInfoActivity, opened by tapping the avatar on the me tab, and
 * checks both the screen and the server record after each step. Gender is picked in a dialog and
 * saved straight away. The name is typed into EditNameActivity, whose result returnResult hands
 * back to MyInfoActivity.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.basic.MyInfoActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.editname.EditNameActivity;

import org.junit.Test;

/** Basic info edited from the me tab; each change is stored and shown again. */
public class ProfileTest extends MeTestBase {

    @Test
    public void genderAndNameAreSavedAndShown() {
        MainActivity main = meTab();
        main.findViewById(R.id.iv_head).performClick();
        MyInfoActivity info = follow(main, MyInfoActivity.class);
        // The gender field must first show its undisclosed label before any change.
        waitForText(info, "保密");

        info.findViewById(R.id.ll_sex).performClick();
        inDialog(R.id.tv_second).performClick();   // 女
        waitForText(info, "女");
        // Picking the second option stores gender 2 on the server.
        assertEquals(2L, ((Number) user.get("gender")).longValue());

        info.findViewById(R.id.ll_name).performClick();
        EditNameActivity edit = follow(info, EditNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("张三");
        edit.findViewById(R.id.right).performClick();
        // The editor finishing is the sign its save went through; only then is its result handed
        // to info.
        Wait.until(edit::isFinishing);
        returnResult(info, edit);
        waitForText(info, "张三");
        assertEquals("张三", user.get("nick_name"));
        // the name edit sends the other fields empty: they stay as they were
        assertEquals(2L, ((Number) user.get("gender")).longValue());
    }
}
