/*
 * Holds a title, an int icon and an int status set by the constructor, plus a selected flag that
 * can change later.
 */
package com.selbelor.workerwebsite.model;

public class CashWayBean {

    private String title;
    private int icon;
    private int status;
    /**
     * selected is the only field with a setter, so a list can move the selection between items
     * without rebuilding them.
     */
    private boolean selected;

    public CashWayBean() {
    }

    public CashWayBean(String title, int icon, int status, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
