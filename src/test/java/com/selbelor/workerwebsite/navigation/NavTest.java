package com.selbelor.workerwebsite.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.NavigationBean;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.utils.WUtils;

/** The home navigation tests start at the home tab's function grid, as a user does. */
public abstract class NavTest extends AppTest {

    /** Starts the app's main screen, taps the grid item with this title and returns what it started. */
    protected Intent openFromGrid(String title) {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_function);
        Wait.until(() -> pager.getChildCount() > 0);
        for (int g = 0; g < pager.getChildCount(); g++) {
            GridView grid = (GridView) pager.getChildAt(g);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((NavigationBean.DataBean) grid.getAdapter().getItem(i)).getTitle().equals(title)) {
                    pager.setCurrentItem((int) grid.getAdapter().getItemId(i) / 10, false);
                    grid.performItemClick(grid, i, grid.getAdapter().getItemId(i));
                    return nextStarted(main);
                }
            }
        }
        throw new AssertionError("no grid item " + title);
    }

    /** A logged-in user whose stored record first takes these fields (name, value, name, value ...). */
    protected LoginBean loginWith(String mobile, Object... fields) {
        loginAs(mobile);
        for (int i = 0; i < fields.length; i += 2) {
            server.user(mobile).put((String) fields[i], fields[i + 1]);
        }
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(gson.toJson(server.user(mobile)), LoginBean.class);
        WUtils.refreshLoginBean(bean);
        return bean;
    }

    /** The text of every TextView in a view's shown rows, joined by "|". */
    protected static String rows(View list) {
        StringBuilder out = new StringBuilder();
        collect(list, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String shown(Activity screen) {
        return String.join("|", texts(screen));
    }
}
