/*
 * Pairs an int image with a title. With no setters, only the two-argument constructor fills them,
 * and the empty constructor leaves 0 and null.
 */
package com.selbelor.workerwebsite.model;

public class MainFunctionBean {

    private int image;
    private String title;

    public MainFunctionBean() {
    }

    public MainFunctionBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
