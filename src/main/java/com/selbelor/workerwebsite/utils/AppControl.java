/*
 * Holds one shared list of live activities, so that groups of screens can be closed together:
 * either all but the main one, or all of one class.
 */
package com.selbelor.workerwebsite.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities (added in onCreate, removed in onDestroy).
 */
public class AppControl {
    private static final String MAIN_ACTIVITY = "com.selbelor.workerwebsite.ui.MainActivity";
    private static AppControl instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static AppControl getInstance() {
        if (instance == null) {
            instance = new AppControl();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice when it is added again.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open activity except the main screen.
     */
    public void finishAllButMain() {
        // Iterates over a copy, so the list can change during the loop, for instance through
        // removeActivity, without breaking it.
        for (Activity activity : new ArrayList<>(activityList)) {
            // The main screen is matched by its class name as text, so moving or renaming
            // MainActivity breaks the match. Activities already finishing are skipped.
            if (!MAIN_ACTIVITY.equals(activity.getClass().getName()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
