/*
 * Models a list of listing entries, each either a regular post or, through is_ad and a nested
 * AdvertiseBean, an advert. An entry can also carry images as a list of ImgListBean urls and
 * region ids for province, city and district. Fields start at Java defaults and only select can be
 * changed after filling, through setSelect. The nested types hold no logic, so callers must
 * interpret the flags themselves.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class SecondBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is a String while collect_id and the region ids are ints; the ints read 0 when
         * absent.
         */
        private String id;
        /**
         * Null when the entry has no advert object, so check it before use.
         */
        private AdvertiseBean advertise;
        private String title;
        private String create_time;
        private String contact;
        private String address;
        private String type;
        /**
         * May be null or empty when an entry has no images, so check both before taking the first
         * url.
         */
        private List<ImgListBean> img_list;
        /**
         * Local flag that defaults to false and changes only through setSelect.
         */
        private boolean select;
        /**
         * is_ad is a text flag, so compare it with equals.
         */
        private String is_ad;
        private int collect_id;
        /**
         * label and label_id are both text, kept side by side without any link checked here.
         */
        private String label;
        private String label_id;
        /**
         * province_id, city_id and district_id read 0 when absent, so 0 cannot be told apart from
         * a missing region.
         */
        private int province_id;
        private int city_id;
        private int district_id;
        private String mobile;
        private String description;

        public String getId() {
            return id;
        }

        public AdvertiseBean getAdvertise() {
            return advertise;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContact() {
            return contact;
        }

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getIs_ad() {
            return is_ad;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_id() {
            return label_id;
        }

        public int getProvince_id() {
            return province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Six read-only strings. titleX and idX are separate from the outer entry's title and id,
         * so reading one never yields the other.
         */
        public static class AdvertiseBean {

            private String cover;
            private String target_type;
            private String target_id;
            private String url;
            private String titleX;
            private String idX;

            public String getCover() {
                return cover;
            }

            public String getTarget_type() {
                return target_type;
            }

            public String getTarget_id() {
                return target_id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitleX() {
                return titleX;
            }

            public String getIdX() {
                return idX;
            }
        }

        /**
         * A single url string per image, null when the source sent none.
         */
        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
