/*
 * Pairs a mobile string with an int id, and both can only be read.
 */
package com.selbelor.workerwebsite.model;

public class MobileBean {

    private String mobile;
    private int id;

    public String getMobile() {
        return mobile;
    }

    public int getId() {
        return id;
    }
}
