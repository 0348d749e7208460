/*
 * Turns a clickable view on or off depending on whether up to five EditText fields all hold text.
 * The watcher can be added to several fields, because afterTextChanged ignores which edit fired it
 * and re-reads every non-null field from et5 down to et1 after each change. The first empty field
 * dims the view to 30% opacity and removes its click listener. When all are filled, it restores
 * full opacity and installs a click handler that calls NextListener.next(). setNextListener must
 * be called before a click, since the handler reads the listener field only when tapped.
 */
package com.selbelor.workerwebsite.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class LoginEditWatcher implements TextWatcher {
    private final EditText et1;
    /**
     * Null unless a constructor that takes them is used; the check in afterTextChanged skips null
     * fields, so a shorter constructor simply watches fewer fields.
     */
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private final TextView view;
    /**
     * Read inside the click lambda at tap time, so a listener set after the last text change is
     * still the one called.
     */
    private NextListener listener;
    public interface NextListener {
        void next();
    }

    public void setNextListener(NextListener listener) {
        this.listener = listener;
    }

    /**
     * Watches one field; every other field stays null and is skipped.
     */
    public LoginEditWatcher(EditText et1, TextView view) {
        this.et1 = et1;
        this.view = view;
    }

    public LoginEditWatcher(EditText et1, EditText et2, TextView view) {
        this.et1 = et1;
        this.et2 = et2;
        this.view = view;
    }

    /**
     * Three-field variant; fields not passed stay null and are skipped by the check.
     */
    public LoginEditWatcher(EditText et1, EditText et2, EditText et3, TextView view) {
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.view = view;
    }

    public LoginEditWatcher(EditText et1, EditText et2, EditText et3, EditText et4, EditText et5, TextView view) {
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Example with two fields where et1 = "abc" and et2 = "": the et2 branch matches, the view
     * goes to 0.3 alpha, and its click listener is cleared before et1 is looked at.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (et5 != null) {
            if (TextUtils.isEmpty(et5.getText().toString())) {
                view.setAlpha(0.3f);
                view.setOnClickListener(null);
                return;
            }
        }
        if (et4 != null) {
            if (TextUtils.isEmpty(et4.getText().toString())) {
                view.setAlpha(0.3f);
                view.setOnClickListener(null);
                return;
            }
        }
        if (et3 != null) {
            if (TextUtils.isEmpty(et3.getText().toString())) {
                view.setAlpha(0.3f);
                view.setOnClickListener(null);
                return;
            }
        }
        if (et2 != null) {
            if (TextUtils.isEmpty(et2.getText().toString())) {
                view.setAlpha(0.3f);
                view.setOnClickListener(null);
                return;
            }
        }
        if (et1 != null) {
            if (TextUtils.isEmpty(et1.getText().toString())) {
                view.setAlpha(0.3f);
                view.setOnClickListener(null);
                return;
            }
        }
        // Reached only when every non-null field is non-empty.
        view.setAlpha(1.0f);
        view.setOnClickListener(v -> listener.next());
    }

}
