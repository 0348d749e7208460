/*
 * Wraps a list of companies under data; each DataBean carries display fields (logo, name, service
 * text, address, shop_type), counts of products and cases, and collect state.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CompanyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String shop_name;
        private String service_content;
        private int id;
        private int product_num;
        private String address;
        private int shop_type;
        /**
         * is_collect has a setter, so a list item can flip its value in place after a change
         * without reloading the list.
         */
        private int is_collect;
        /**
         * select is separate from is_collect and changes only through setSelect; a missing key
         * leaves it false.
         */
        private boolean select;
        private int case_num;
        /**
         * collect_id is read-only here, and an absent key reads as 0.
         */
        private int collect_id;

        public String getLogo() {
            return logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getService_content() {
            return service_content;
        }

        public int getId() {
            return id;
        }

        public int getProduct_num() {
            return product_num;
        }

        public String getAddress() {
            return address;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getCase_num() {
            return case_num;
        }

        public int getCollect_id() {
            return collect_id;
        }
    }
}
