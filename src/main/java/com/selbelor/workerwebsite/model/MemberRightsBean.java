/*
 * Groups an int icon with a title and a desc. With no setters, only the three-argument constructor
 * fills them, and the empty one leaves 0 and null.
 */
package com.selbelor.workerwebsite.model;

public class MemberRightsBean {

    private int icon;
    private String title;
    private String desc;

    public MemberRightsBean() {
    }

    public MemberRightsBean(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
