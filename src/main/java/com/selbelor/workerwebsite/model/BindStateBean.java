/*
 * Holds three int values, type_1, type_2 and type_4, each read through a getter; a missing key
 * leaves 0.
 */
package com.selbelor.workerwebsite.model;

public class BindStateBean {

    private int type_1;
    private int type_2;
    private int type_4;

    public int getType_1() {
        return type_1;
    }

    public int getType_2() {
        return type_2;
    }

    public int getType_4() {
        return type_4;
    }
}
