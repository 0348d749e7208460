/*
 * Holds a name with a selected flag. Only the flag can be changed by callers, and it starts false.
 */
package com.selbelor.workerwebsite.model;

public class MyCityData {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
