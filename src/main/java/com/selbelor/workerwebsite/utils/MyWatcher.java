/*
 * Keeps an EditText holding a well-formed decimal number. After each edit, judge changes the
 * Editable in place, removing at most one character per pass. Because changing the Editable inside
 * afterTextChanged triggers the callback again, several passes run until the text needs no more
 * changes.
 */
package com.selbelor.workerwebsite.utils;

import android.text.Editable;
import android.text.TextWatcher;

public  class MyWatcher implements TextWatcher {

    private final int beforeDot;
    private final int afterDot; // -1 代表不限制位数

    /**
     *
     * @param beforeDot  小数点前面几位数字
     * @param afterDot 小数点到后面几位数字
     */
    public MyWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      judge( s);

    }


    /**
     * 以小数点开头时补0，去掉多余的前导0；
     * 无小数点时整数位数不超过 beforeDot，有小数点时小数位数不超过 afterDot，-1 表示不限制
     * @param s
     */
    private void judge(Editable s) {
        String temp = s.toString();
        int i = temp.indexOf(".");
        // A leading dot gets a zero: ".5" becomes "0.5".
        if (i == 0) {
            s.insert(0,"0");
            return;
        }
        if (temp.equals("00")){
            s.delete(1, 2);
            return;
        }
         // Drops a leading zero only when the integer part has more than one digit, e.g. "05"
         // becomes "5", while "0.5" (dot at index 1) is kept.
         if (temp.startsWith("0") &&temp.length()>1&&(i ==-1||i>1)){
             s.delete(0, 1);
        }
        else
        if (i < 0 && beforeDot==-1){


        }else
        if (i < 0 && beforeDot!=-1) {
            // With beforeDot = 3, "1234" has length 4 > 3, so index 3 is deleted, giving "123".
            if (s.length() > beforeDot) {
                s.delete(beforeDot, beforeDot + 1);
            }
        } else {
            // With afterDot = 2, "1.234" has i = 1 and 5 - 1 - 1 = 3 decimals, so the character at
            // index 4 is deleted, giving "1.23".
            if (( temp.length() - i-1) > afterDot&&afterDot!=-1) {// 不要超过afterDot位
                s.delete(i + afterDot + 1, i + afterDot + 2);
            }

        }

    }
}
