/*
 * Describes one selectable report option: title, info and report_type are set once by the
 * four-argument constructor, and only selected changes afterwards, through setSelected.
 */
package com.selbelor.workerwebsite.model;

public class ReportBean {

    private String title;
    private String info;
    private String report_type;
    private boolean selected;

    /**
     * Leaves every String null and selected false.
     */
    public ReportBean() {
    }

    public ReportBean(String title, String info, String report_type, boolean selected) {
        this.title = title;
        this.info = info;
        this.report_type = report_type;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getReport_type() {
        return report_type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this option; several options may be selected at once unless the caller clears
     * the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
