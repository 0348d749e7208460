/*
 * Mutable city record of name, int id and lng/lat strings, filled through its setters.
 */
package com.selbelor.workerwebsite.model;

public class RecentCityBean {

    private String name;
    /**
     * Defaults to 0 until setId is called, so a 0 cannot be told apart from an unset id.
     */
    private int id;
    private String lng;
    private String lat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
