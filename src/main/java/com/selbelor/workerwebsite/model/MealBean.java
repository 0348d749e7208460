/*
 * Wraps a list of plan entries, each a nested DataBean carrying price strings, counts, type codes,
 * a selection flag and a product id. The outer object only holds and prints the list and does no
 * filtering, sorting or price math. Its toString concatenates the list, which calls each entry's
 * toString, so printing one MealBean prints every field of every entry.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class MealBean {
    /**
     * Null until setData is called; toString then prints data=null rather than failing, because
     * string concatenation renders null as text.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MealBean{" +
                "data=" + data +
                '}';
    }

    /**
     * One plan entry, and it is static nested, so it can be created without a MealBean instance.
     */
    public static class DataBean {

        private int id;
        private int type;
        private String price;
        private String origin_price;
        private int is_series;
        private int num;
        private int time_length;
        private int sm_type;
        private int push_num;
        /**
         * These three fields have no private modifier, so other classes in this package can read
         * or write them directly without the accessors below. selected defaults to false and is
         * the only boolean in the entry.
         */
        boolean selected;
        int is_recommend;
        int push_type;
        private String discount_price;
        private String apple_product_id;

        public int getPush_type() {
            return push_type;
        }

        public void setPush_type(int push_type) {
            this.push_type = push_type;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        /**
         * Returns the same int field as getIs_recommend. Despite the is prefix it yields the raw
         * int, not a boolean, so callers must compare the value themselves.
         */
        public int isIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        /**
         * Mutable selection state. setSelected only stores the flag, so nothing here clears
         * selected on other entries in the same list.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public int getIs_series() {
            return is_series;
        }

        public void setIs_series(int is_series) {
            this.is_series = is_series;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getTime_length() {
            return time_length;
        }

        public void setTime_length(int time_length) {
            this.time_length = time_length;
        }

        public int getSm_type() {
            return sm_type;
        }

        public void setSm_type(int sm_type) {
            this.sm_type = sm_type;
        }

        public int getPush_num() {
            return push_num;
        }

        public void setPush_num(int push_num) {
            this.push_num = push_num;
        }

        /**
         * String fields are wrapped in single quotes and numbers are not, so a null price prints
         * as price='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", price='" + price + '\'' +
                    ", origin_price='" + origin_price + '\'' +
                    ", is_series=" + is_series +
                    ", num=" + num +
                    ", time_length=" + time_length +
                    ", sm_type=" + sm_type +
                    ", push_num=" + push_num +
                    ", selected=" + selected +
                    ", is_recommend=" + is_recommend +
                    ", push_type=" + push_type +
                    ", discount_price='" + discount_price + '\'' +
                    ", apple_product_id='" + apple_product_id + '\'' +
                    '}';
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getApple_product_id() {
            return apple_product_id;
        }

        public void setApple_product_id(String apple_product_id) {
            this.apple_product_id = apple_product_id;
        }
    }
}
