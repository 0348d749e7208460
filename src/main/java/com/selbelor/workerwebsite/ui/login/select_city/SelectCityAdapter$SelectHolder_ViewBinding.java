/*
 * Fills a city row holder's letter-header and city-name text views from the row's root view.
 * unbind clears both fields and may run only once; a second call throws IllegalStateException.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SelectCityAdapter$SelectHolder_ViewBinding implements Unbinder {
    private SelectCityAdapter.SelectHolder target;

    public SelectCityAdapter$SelectHolder_ViewBinding(SelectCityAdapter.SelectHolder target, View source) {
        this.target = target;

        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCityAdapter.SelectHolder target = this.target;
        // target doubles as the bound flag, so once it is null every later unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.tvCity = null;
    }
}
