/*
 * Models a list of worker entries in which each DataBean is either a regular profile or, through
 * is_ad and a nested AdvertiseBean, an advert. All fields start at Java defaults and most are
 * read-only. Setters for is_resume, txt_line1, name, txt_line2 and select let callers change an
 * entry in place after filling. The nested types hold no logic, so callers must interpret the text
 * flags themselves.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class WorkerBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is a String while visite_count, work_age and collect_id are ints; the ints read 0
         * when absent.
         */
        private String id;
        /**
         * is_ad, is_resume, auth_person_status, job_status and identity_type are stored as text,
         * so compare them with equals rather than ==.
         */
        private String is_ad;
        private String is_resume;
        /**
         * Null when the entry has no advert object, so check it before use.
         */
        private AdvertiseBean advertise;
        private String txt_line1;
        private String name;
        private String txt_line2;
        /**
         * Text, so any ordering by distance needs parsing that copes with null.
         */
        private String distance;
        private String auth_person_status;
        /**
         * A String here, while WorkerDetailBean keeps job_status as an int, so values cannot be
         * compared across the two without conversion.
         */
        private String job_status;
        private int visite_count;
        private String create_time;
        private String logo;
        private String identity_type;
        private String occupation;
        /**
         * Local flag that defaults to false and changes only through setSelect.
         */
        private boolean select;
        private int work_age;
        private String skilled;
        private String home_address;
        private String address;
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
         * Overwrites the flag in this object only.
         */
        public void setIs_resume(String is_resume) {
            this.is_resume = is_resume;
        }

        public AdvertiseBean getAdvertise() {
            return advertise;
        }

        public String getTxt_line1() {
            return txt_line1;
        }

        /**
         * txt_line1, name and txt_line2 can each be replaced in place without touching the rest of
         * the entry.
         */
        public void setTxt_line1(String txt_line1) {
            this.txt_line1 = txt_line1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTxt_line2() {
            return txt_line2;
        }

        public void setTxt_line2(String txt_line2) {
            this.txt_line2 = txt_line2;
        }

        public String getDistance() {
            return distance;
        }

        public String getAuth_person_status() {
            return auth_person_status;
        }

        public String getJob_status() {
            return job_status;
        }

        public int getVisite_count() {
            return visite_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLogo() {
            return logo;
        }

        public String getIdentity_type() {
            return identity_type;
        }

        public String getOccupation() {
            return occupation;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getWork_age() {
            return work_age;
        }

        public String getSkilled() {
            return skilled;
        }

        public String getHome_address() {
            return home_address;
        }

        public String getAddress() {
            return address;
        }

        public int getCollect_id() {
            return collect_id;
        }

        /**
         * Six read-only strings. Unlike the advert types in RecruitBean and SecondBean it has
         * title rather than titleX, while idX stays separate from the outer id.
         */
        public static class AdvertiseBean {

            private String cover;
            private String target_type;
            private String target_id;
            private String url;
            private String title;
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

            public String getTitle() {
                return title;
            }

            public String getIdX() {
                return idX;
            }
        }
    }
}
