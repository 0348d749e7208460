/*
 * Three-level tree of labelled choices: AddressBean holds ChildrenBeanX items, and each of those
 * holds ChildrenBean leaves. Every level has a value, a label and a selected flag, and all fields
 * have setters. All three classes implement Serializable, so a whole tree can go through Java
 * serialization; a nested class without it would make that throw NotSerializableException.
 */
package com.selbelor.workerwebsite.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBean implements Serializable {

    private String value;
    /**
     * Declared as ArrayList rather than List so the field's type is itself Serializable; it is
     * null until something sets it.
     */
    private ArrayList<ChildrenBeanX> children;
    private String label;
    /**
     * selected is plain stored state, not derived from the children, so code that changes a
     * child's flag must update the parent's flag itself.
     */
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenBeanX> children) {
        this.children = children;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Middle level: the same value, label and selected fields as the top, plus its own list of
     * leaves.
     */
    public static class ChildrenBeanX implements Serializable {

        private String value;
        private String label;
        private ArrayList<ChildrenBean> children;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ArrayList<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<ChildrenBean> children) {
            this.children = children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Leaf level with no children list, so the tree is always exactly three levels deep.
         */
        public static class ChildrenBean implements Serializable {

            private String value;
            private String label;
            private boolean selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
