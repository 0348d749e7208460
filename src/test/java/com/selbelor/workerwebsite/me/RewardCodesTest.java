/*
 * Lists the reward exchange codes of one recruit post and copies one to the clipboard. Three codes
 * are inserted. Two belong to the new recruit, one with status 1 and one with status 0. The third
 * has ad_id 1 and must not appear. The list opens from the recruit row's code button. The status 1
 * code shows a claimed label, and tapping the status 0 code's copy button puts its text on the
 * system clipboard.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.fourpage.reward.RewardExchangeActivity;

import org.junit.Test;

import java.util.Map;

/** The reward exchange codes of one's recruit post, listed and copied. */
public class RewardCodesTest extends MeTestBase {

    @Test
    public void codesOfTheRecruitAreListedAndCopied() throws Exception {
        login();
        Map<String, Object> recruit = insert("recruit", "title", "招钢筋工", "description", "包吃住", "amount", "50.00",
                "num", 2, "occupation", "钢筋工", "address", "朝阳", "status", 1);
        insert("reward_code", "ad_id", recruit.get("id"), "code", "RW1001", "amount", "50.00", "status", 1);
        insert("reward_code", "ad_id", recruit.get("id"), "code", "RW1002", "amount", "50.00", "status", 0);
        // Tied to ad_id 1 rather than the recruit's id, so this row checks that the list is
        // filtered by the post.
        insert("reward_code", "ad_id", 1, "code", "OTHER99", "amount", "5.00", "status", 0);
        MainActivity main = meTab();
        clickText(main, "我的发布");
        MyRecruitActivity mine = follow(main, MyRecruitActivity.class);
        click(row(mine.findViewById(R.id.recyclerView), "招钢筋工").findViewById(R.id.tv_code));
        RewardExchangeActivity codes = follow(mine, RewardExchangeActivity.class);
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        // A code with status 1 shows the claimed label on tv_copy in place of the copy action.
        assertEquals("已被领取", ((android.widget.TextView) row(list, "RW1001").findViewById(R.id.tv_copy)).getText().toString());
        row(list, "RW1002");
        assertEquals(false, texts(codes).contains("OTHER99"));

        click(row(list, "RW1002").findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) codes.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the bare code text, nothing added.
        assertEquals("RW1002", clipboard.getText().toString());
    }
}
