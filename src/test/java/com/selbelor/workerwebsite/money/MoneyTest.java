package com.selbelor.workerwebsite.money;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;

import java.util.Map;

/** The me tab's money screens: each test starts on the me tab of the main screen. */
public abstract class MoneyTest extends AppTest {

    protected static final String ME = "13800000001";

    /** The main screen showing the me tab of the logged-in user, with the user's data loaded. */
    protected MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        Wait.until(() -> MyApp.systemParamBean != null && texts(main).contains(MyApp.loginBean.getMask_mobile()));
        // the tab's userCenter reply replaces MyApp.loginBean: let it land before a tap reads it
        settle();
        return main;
    }

    /** The stand-in's record of the logged-in user. */
    protected Map<String, Object> me() {
        return server.user(ME);
    }

    protected static void waitForToast(String text) {
        Wait.until(() -> text.equals(toast()));
    }
}
