/*
 * Pairs a text label with a select flag. Text is fixed by the two-argument constructor, the flag
 * changes through setSelect, and the no-arg form leaves text null.
 */
package com.selbelor.workerwebsite.model;

public class ScreenBean {

    private String text;
    private boolean select;

    public ScreenBean() {
    }

    public ScreenBean(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
