/*
 * Carries one text string, set by the constructor and read through getText().
 */
package com.selbelor.workerwebsite.model;

public class EventStrBean {

    private String text;

    public EventStrBean() {
    }

    public EventStrBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
