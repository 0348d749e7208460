/*
 * Pairs a text string with an int index; only the two-argument constructor sets them.
 */
package com.selbelor.workerwebsite.model;

public class EventBean {

    private String text;
    private int index;

    public EventBean() {
    }

    public EventBean(String text, int index) {
        this.text = text;
        this.index = index;
    }
}
