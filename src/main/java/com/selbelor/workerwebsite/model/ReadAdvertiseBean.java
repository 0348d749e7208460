/*
 * Pairs a tag with an ad id, both strings, which are set together at construction and can be
 * changed later through setters.
 */
package com.selbelor.workerwebsite.model;

public class ReadAdvertiseBean {

    private String tag;
    private String ad_id;

    /**
     * This is the only constructor, so Java adds no no-argument one and every instance needs both
     * values, though either may be null.
     */
    public ReadAdvertiseBean(String tag, String ad_id) {
        this.tag = tag;
        this.ad_id = ad_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    @Override
    public String toString() {
        return "ReadAdvertiseBean{" +
                "tag='" + tag + '\'' +
                ", ad_id='" + ad_id + '\'' +
                '}';
    }
}
