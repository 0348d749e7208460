/*
 * Three-level place tree under the key list: each ListBean holds CityBean entries, and each
 * CityBean holds AreaBean entries. Every level has an int id, a name and a String parent_id, and
 * each level carries its own selection flag with a setter. Selection state therefore lives on the
 * objects themselves and is not derived from the levels below.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CitysBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<CityBean> city;
        private int id;
        private String name;
        /**
         * ListBean and CityBean name the flag select, while AreaBean names it selected, so JSON
         * keys and code that flip the flag must use the name of that level.
         */
        private boolean select;
        private String parent_id;

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * parent_id can be set on ListBean but has no getter here, unlike CityBean and AreaBean.
         */
        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        /**
         * Setters for id, name, letter, select and parent_id let a caller build a CityBean by hand
         * as well as parse one.
         */
        public static class CityBean {

            private List<AreaBean> area;
            /**
             * id is an int but parent_id is a String, so linking a child to its parent takes a
             * conversion, e.g. String.valueOf(listBean.getId()).equals(cityBean.getParent_id()).
             */
            private int id;
            private String name;
            private String letter;
            private boolean select;
            private String parent_id;

            public List<AreaBean> getArea() {
                return area;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            /**
             * Leaf level: only selected has a setter, and id, name and parent_id are read-only.
             */
            public static class AreaBean {

                private int id;
                private String name;
                private boolean selected;
                private String parent_id;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getParent_id() {
                    return parent_id;
                }
            }
        }
    }
}
