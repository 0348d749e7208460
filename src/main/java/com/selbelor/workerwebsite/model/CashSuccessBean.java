/*
 * Holds the content and amount strings of one reply, read through getters only.
 */
package com.selbelor.workerwebsite.model;

public class CashSuccessBean {

    private String content;
    private String amount;

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }
}
