/*
 * Counts the days of a calendar month.
 */
package com.selbelor.workerwebsite.utils;

import java.util.Calendar;

/**
 * Days in a month.
 */
public class GetDay {

    /**
     * month is 1-12; e.g. (2024, 2) gives 29.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops today's day of month, so setting February while the date is the 31st
        // cannot roll the date into March.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
