/*
 * Holds a list of fans under data, plus three int counts: total, level1_num and level2_num.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class FansBean {

    /**
     * The counts are read as given and not derived from the size of data; an absent key leaves 0.
     */
    private int total;
    private int level1_num;
    private int level2_num;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public int getLevel1_num() {
        return level1_num;
    }

    public int getLevel2_num() {
        return level2_num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String name;
        private String mask_mobile;
        private String create_time;
        /**
         * id is an int, while logo, name, mask_mobile and create_time stay strings as received.
         */
        private int id;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getMask_mobile() {
            return mask_mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }
    }
}
