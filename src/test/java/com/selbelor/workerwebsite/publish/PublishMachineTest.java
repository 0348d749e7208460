/*
 * Has the owner of a service-type-3 shop offer a machine for rent. It opens PublishMachineActivity
 * from the publish menu and fills the rent form in its second fragment through wheel dialogs, the
 * map pick and typed fields. It then checks the stored machine row and the next screen's type
 * extra 5.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;

import org.junit.Test;

import java.util.Map;

/** A machine dealer offers a machine for rent from the publish menu. */
public class PublishMachineTest extends PublishTestBase {

    @Test
    public void dealerRentsOutMachine() throws Exception {
        MainActivity main = publishMenu(3);
        PublishMachineActivity screen = menuEntry(main, R.id.machine, PublishMachineActivity.class);
        // Index 1 is the rent form; its fields live in the fragment's own view, so lookups go
        // through that view and not the activity.
        Fragment rent = screen.getSupportFragmentManager().getFragments().get(1);
        View form = rent.getView();
        click(form.findViewById(R.id.tv_machine_type));
        chooseInWheel(0);
        click(form.findViewById(R.id.tv_branch));
        chooseInWheel(1);
        type(form, R.id.et_model, "SY75C");
        click(form.findViewById(R.id.rb_day));
        type(form, R.id.et_price, "800");
        click(form.findViewById(R.id.tv_address));
        pickPlace(screen);
        type(form, R.id.et_time, "1200");
        click(form.findViewById(R.id.tv_year));
        // Row 40 of the year wheel ends up as 2020年 in the stored row.
        chooseInWheel(40);
        type(form, R.id.et_person, "李师傅");
        type(form, R.id.et_use, "保养良好");
        pickPhoto(screen, form.findViewById(R.id.recyclerView));
        click(form.findViewById(R.id.tv_publish));

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("machine");
        // Type 2 is what the rent form stores.
        assertEquals(2, row.get("type"));
        assertEquals("挖掘机", row.get("model"));
        assertEquals("徐工", row.get("brand"));
        assertEquals("800.00元/天", row.get("price_txt"));
        assertEquals("2020年", row.get("release_year"));
        assertEquals("5", nextStarted(screen).getStringExtra("type"));
    }
}
