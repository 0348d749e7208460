/*
 * Writes a long string to logcat in pieces of 3300 characters each, so every entry stays within
 * logcat's per-line length limit. Each piece is logged with Log.e under the tag plus a 1-based
 * piece number. For example, a 7000-character message goes out as tag1 [0,3300), tag2 [3300,6600)
 * and tag3 [6600,7000). An empty message logs nothing.
 */
package com.selbelor.workerwebsite.utils;

import android.util.Log;

public class LongLogUtil {

    public static void log(String tag, String msg){
        int MAX_LENGEH = 3300;
        int start = 0;
        int end = MAX_LENGEH;
        int count = 0;
        while (start < msg.length()) {
            count++;
            String sub ;
            // Trims the last piece to the string's end so substring stays in range.
            if(msg.length()<end){
                end = msg.length();
                 sub = msg.substring(start, end);
            }else{
                 sub = msg.substring(start, end);
            }
            Log.e(tag+count, sub);
            start = end;
            end = end + MAX_LENGEH;
        }
    }
}
