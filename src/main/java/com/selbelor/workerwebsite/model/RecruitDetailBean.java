/*
 * Holds one recruitment record in flat form: identity, counts, contact details, address,
 * coordinates and several status flags. Every field is read-only and starts at its Java default.
 */
package com.selbelor.workerwebsite.model;

public class RecruitDetailBean {

    private String id;
    private String uid;
    /**
     * An int that reads 0 when absent, unlike the String id and uid.
     */
    private int visite_count;
    private String create_time;
    private String logo;
    private String contact;
    private String mobile;
    private String description;
    private String address;
    /**
     * Kept as a String here, while SecondDetailBean and WorkerDetailBean keep is_collect as an
     * int, so checks cannot be shared between them unchanged.
     */
    private String is_collect;
    private String status;
    private String title;
    private String lng;
    private String lat;
    /**
     * can_dial and status are text flags, so compare them with equals.
     */
    private String can_dial;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public int getVisite_count() {
        return visite_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLogo() {
        return logo;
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

    public String getAddress() {
        return address;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getCan_dial() {
        return can_dial;
    }
}
