/*
 * Holds a visitor profile (id, name, mobile, address, logo, member_type) plus a list of visit
 * rows, each with a type and creation time. All fields are read-only.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class VisitorInfoBean {

    private int id;
    private String name;
    private String mobile;
    private String address;
    private String logo;
    /**
     * An int code that reads 0 when absent.
     */
    private int member_type;
    /**
     * Null until filled; each row carries only a type code and a time string.
     */
    private List<DataBean> data;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    public int getMember_type() {
        return member_type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String create_time;

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
