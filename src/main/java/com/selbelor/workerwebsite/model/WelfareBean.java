/*
 * Describes one welfare item: image resource id, title, description, coin and state, set once by
 * the five-argument constructor and only read back.
 */
package com.selbelor.workerwebsite.model;

public class WelfareBean {

    /**
     * An int resource id; the no-arg constructor leaves it and state at 0 and the Strings null.
     */
    private int imageRes;
    private String title;
    private String desc;
    /**
     * coin is text, so any arithmetic on it needs parsing.
     */
    private String coin;
    private int state;

    public WelfareBean() {
    }

    public WelfareBean(int imageRes, String title, String desc, String coin, int state) {
        this.imageRes = imageRes;
        this.title = title;
        this.desc = desc;
        this.coin = coin;
        this.state = state;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoin() {
        return coin;
    }

    public int getState() {
        return state;
    }
}
