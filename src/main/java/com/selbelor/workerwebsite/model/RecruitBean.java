/*
 * Models a list of recruitment entries in which each DataBean is either a regular posting or,
 * through its is_ad flag and nested AdvertiseBean, an advert. All fields start at Java defaults
 * and most are read-only. A few setters (is_resume, cause, title, description, select) let callers
 * change an entry in place after it is filled. The nested types hold no logic, so callers must
 * apply any meaning of the flags themselves.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class RecruitBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id and uid are Strings while visite_count and collect_id are ints; the int fields read 0
         * when absent, which cannot be told from a real zero.
         */
        private String id;
        /**
         * is_ad, is_resume and is_top are flags stored as text, so tests must compare String
         * values with equals rather than ==.
         */
        private String is_ad;
        private String is_resume;
        /**
         * Null when the entry carries no advert object, so read its fields only after a check.
         */
        private AdvertiseBean advertise;
        private String cause;
        private String title;
        private String description;
        private int visite_count;
        private String create_time;
        private String contact;
        private String mobile;
        private String amount;
        private String is_top;
        /**
         * distance, lat and lng are all text; any arithmetic on them needs parsing that copes with
         * null or non-numeric input.
         */
        private String distance;
        private String auth_person_status;
        private String logo;
        /**
         * Local state that no other field depends on; it defaults to false and changes only
         * through setSelect.
         */
        private boolean select;
        private String name;
        private String uid;
        private String lat;
        private String lng;
        private int collect_id;

        public String getId() {
            return id;
        }

        public String getIs_ad() {
            return is_ad;
        }

        public String getIs_resume() {
            return is_resume;
        }

        /**
         * Overwrites the flag in this object only; nothing else in the entry is updated with it.
         */
        public void setIs_resume(String is_resume) {
            this.is_resume = is_resume;
        }

        public AdvertiseBean getAdvertise() {
            return advertise;
        }

        public String getCause() {
            return cause;
        }

        /**
         * cause, title and description can each be replaced in place without touching the rest of
         * the entry.
         */
        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getVisite_count() {
            return visite_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAmount() {
            return amount;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getDistance() {
            return distance;
        }

        public String getAuth_person_status() {
            return auth_person_status;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Any number of entries in a list may be selected at once; nothing here clears the others.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getCollect_id() {
            return collect_id;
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
    }
}
