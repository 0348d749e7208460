/*
 * Holds a single integer collect flag, which reads as 0 until it is set.
 */
package com.selbelor.workerwebsite.model;

public class CollectBean {

    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
