/*
 * Holds a title, desc and state. The three-argument constructor fills them, the empty one leaves
 * them null, and with no setters they stay fixed afterwards.
 */
package com.selbelor.workerwebsite.model;

public class BusinessServiceBean {

    private String title;
    private String desc;
    private String state;

    public BusinessServiceBean() {
    }

    public BusinessServiceBean(String title, String desc, String state) {
        this.title = title;
        this.desc = desc;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getState() {
        return state;
    }
}
