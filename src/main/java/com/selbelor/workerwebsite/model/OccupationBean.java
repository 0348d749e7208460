/*
 * Models a three-level tree: the top list holds DataBeanXX nodes, each with a DataBeanX list, and
 * each of those holds a DataBean list of leaves. Every level carries a title, an int id and a
 * selected flag, and the lower two levels also carry a pid. Selection can be changed on the top
 * two levels but not on the leaves, whose fields can only be read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class OccupationBean {

    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() {
        return data;
    }

    public static class DataBeanXX {

        private String title;
        private boolean selected;
        /**
         * Children of this node. The list is null rather than empty when none were set, so walk
         * the tree with null checks.
         */
        private List<DataBeanX> data;
        private int id;

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public static class DataBeanX {

            private int id;
            private String title;
            private boolean selected;
            private List<DataBean> data;
            /**
             * pid is an int with a setter, and the class does not check it against any parent's
             * id.
             */
            private int pid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<DataBean> getData() {
                return data;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            /**
             * Leaf level with no setters at all, so its selected flag stays as loaded.
             */
            public static class DataBean {

                private String title;
                private boolean selected;
                private int pid;
                private int id;

                public String getTitle() {
                    return title;
                }

                public boolean isSelected() {
                    return selected;
                }

                public int getPid() {
                    return pid;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
