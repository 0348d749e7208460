/*
 * Holds one worker profile in full: identity, completion rate, counts, status codes, personal
 * details, addresses, occupation and skills, plus two nested lists. UserSkillBean entries pair a
 * skill name with image urls, and ProjectExperienceBean entries hold a project name, address,
 * finish time and image urls. Every top-level field is read-only and starts at its Java default,
 * so int codes read 0 when absent. Each nested list declares its own ImgListBean, so the two image
 * types cannot be used interchangeably.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class WorkerDetailBean {

    private String id;
    private String logo;
    /**
     * An int that reads 0 when absent, so a missing rate looks like no completion.
     */
    private int info_finish_rate;
    private int visite_count;
    /**
     * An int code here, while WorkerBean stores job_status as text.
     */
    private int job_status;
    private String name;
    /**
     * gender, age, work_year and identity_type are ints that default to 0, so 0 cannot be told
     * apart from a missing value.
     */
    private int gender;
    private int age;
    private String nationality;
    private int work_year;
    private String home_address;
    private String address;
    private int identity_type;
    private String project_category;
    private String occupation;
    private String skilled;
    private String introduction;
    /**
     * Both lists are null until filled and may be empty, so check both before iterating.
     */
    private List<UserSkillBean> user_skill;
    private List<ProjectExperienceBean> project_experience;
    private String create_time;
    /**
     * is_collect and auth_person_status are int flags here, while RecruitDetailBean and WorkerBean
     * keep similar flags as text.
     */
    private int is_collect;
    private int auth_person_status;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getInfo_finish_rate() {
        return info_finish_rate;
    }

    public int getVisite_count() {
        return visite_count;
    }

    public int getJob_status() {
        return job_status;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public int getWork_year() {
        return work_year;
    }

    public String getHome_address() {
        return home_address;
    }

    public String getAddress() {
        return address;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public String getProject_category() {
        return project_category;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getSkilled() {
        return skilled;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<UserSkillBean> getUser_skill() {
        return user_skill;
    }

    public List<ProjectExperienceBean> getProject_experience() {
        return project_experience;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getAuth_person_status() {
        return auth_person_status;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Read-only project record whose finish_time is text and whose img_list may be null.
     */
    public static class ProjectExperienceBean {

        private String finish_time;
        private String address;
        private String project_name;
        private List<ImgListBean> img_list;

        public String getFinish_time() {
            return finish_time;
        }

        public String getAddress() {
            return address;
        }

        public String getProject_name() {
            return project_name;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        /**
         * The only image type in these beans with a setter, so a caller can replace a url in
         * place, for instance after uploading a new image.
         */
        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Pairs a skill_name with its own img_list, which is null until filled.
     */
    public static class UserSkillBean {

        private String skill_name;
        private List<ImgListBean> img_list;

        public String getSkill_name() {
            return skill_name;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        /**
         * Read-only and separate from ProjectExperienceBean's ImgListBean, so a url here cannot be
         * changed after filling.
         */
        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
