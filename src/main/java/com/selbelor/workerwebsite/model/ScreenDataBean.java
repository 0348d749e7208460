/*
 * Declares only an empty nested static class DataBeanX and has no fields of its own.
 */
package com.selbelor.workerwebsite.model;

public class ScreenDataBean {

    public static class DataBeanX {
    }
}
