/*
 * Holds one listing record in detail: identity, collect flag, title, time, address, label,
 * contact, description, logo and a list of image urls. All fields are read-only and start at Java
 * defaults.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class SecondDetailBean {

    /**
     * id is an int here while uid stays a String, so the two ids need different handling.
     */
    private int id;
    private String uid;
    /**
     * An int flag that reads 0 when absent; it is a String in RecruitDetailBean, so collect checks
     * differ between the two.
     */
    private int is_collect;
    private String title;
    private String create_time;
    private String address;
    private String label;
    private String contact;
    private String mobile;
    private String description;
    private String logo;
    /**
     * Null when the record has no images and possibly empty otherwise, so check both before
     * indexing.
     */
    private List<ImgListBean> img_list;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    /**
     * A distinct type from SecondBean's nested ImgListBean, even though both hold only a url.
     */
    public static class ImgListBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
