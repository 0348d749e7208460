/*
 * Lets the left adapter's position callback run helper logic without the left adapter holding that
 * state. A ScreenPopHelper is captured together with a list, the middle and right adapters, a text
 * view, a popup window and an occupation bean, and each reported position is handed back to the
 * helper along with them. All fields are fixed at construction and passed unchanged on every call.
 */
package com.selbelor.workerwebsite.utils;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.utils.adapter.screen.LeftAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.MiddleAdapter;
import com.selbelor.workerwebsite.utils.adapter.screen.RightAdapter;

import java.util.List;

public final class ScreenPopOccupationListener implements LeftAdapter.NotificationRightAdapter {
    private final ScreenPopHelper helper;
    private final List list;
    private final MiddleAdapter middleAdapter;
    private final RightAdapter rightAdapter;
    private final TextView textView;
    private final PopupWindow window;
    private final OccupationBean bean;

    public ScreenPopOccupationListener(ScreenPopHelper helper,
                                       List list,
                                       MiddleAdapter middleAdapter,
                                       RightAdapter rightAdapter,
                                       TextView textView,
                                       PopupWindow window,
                                       OccupationBean bean) {

        this.helper = helper;
        this.list = list;
        this.middleAdapter = middleAdapter;
        this.rightAdapter = rightAdapter;
        this.textView = textView;
        this.window = window;
        this.bean = bean;
    }

    @Override
    public final void execute(int position) {
        // Passes the tapped position to _lambda$initOccupationBean$12$ScreenPopHelper on the
        // captured helper, together with the same adapters, window and bean that were captured
        // when this listener was built.
        helper._lambda$initOccupationBean$12$ScreenPopHelper(list, middleAdapter, rightAdapter, textView, window, bean, position);
    }
}
