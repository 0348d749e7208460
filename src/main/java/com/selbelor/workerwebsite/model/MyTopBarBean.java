/*
 * Groups an int icon with a title and an info string. Only the three-argument constructor sets
 * them, and the empty one leaves 0 and null.
 */
package com.selbelor.workerwebsite.model;

public class MyTopBarBean {

    private int icon;
    private String title;
    private String info;

    public MyTopBarBean() {
    }

    public MyTopBarBean(int icon, String title, String info) {
        this.icon = icon;
        this.title = title;
        this.info = info;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
