/*
 * Read-only after construction: keyWord, lat and lng are set once by the three-argument
 * constructor and only read back. The no-arg form leaves all three null.
 */
package com.selbelor.workerwebsite.model;

public class SearchBean {

    private String keyWord;
    private String lat;
    private String lng;

    public SearchBean() {
    }

    public SearchBean(String keyWord, String lat, String lng) {
        this.keyWord = keyWord;
        this.lat = lat;
        this.lng = lng;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
