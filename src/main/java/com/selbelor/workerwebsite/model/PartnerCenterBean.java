/*
 * Holds a partner's dashboard figures: logo, name, two authentication status codes, account,
 * commission amounts and fan counts. Each field has a plain getter and setter, and toString joins
 * them all into one line. No value is derived from another, so totals and today's figures must
 * each be set on their own.
 */
package com.selbelor.workerwebsite.model;

public class PartnerCenterBean {

    private String logo;
    private String name;
    /**
     * These status codes are plain ints with no range checks, and an unset status reads as 0.
     */
    private int auth_person_status;
    private int auth_business_status;
    private String commission;
    private String account;
    /**
     * Like commission this is a String, so each amount keeps whatever formatting it arrived with.
     */
    private String today_commission;
    private int today_fans;
    /**
     * Not recalculated from today_fans; the two counts are independent.
     */
    private int total_fans;

    public int getTotal_fans() {
        return total_fans;
    }

    public void setTotal_fans(int total_fans) {
        this.total_fans = total_fans;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuth_person_status() {
        return auth_person_status;
    }

    public void setAuth_person_status(int auth_person_status) {
        this.auth_person_status = auth_person_status;
    }

    public int getAuth_business_status() {
        return auth_business_status;
    }

    public void setAuth_business_status(int auth_business_status) {
        this.auth_business_status = auth_business_status;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public int getToday_fans() {
        return today_fans;
    }

    public void setToday_fans(int today_fans) {
        this.today_fans = today_fans;
    }

    /**
     * commission is printed in quotes but today_commission is not, although both are Strings.
     */
    @Override
    public String toString() {
        return "PartnerCenterBean{" +
                "logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", auth_person_status=" + auth_person_status +
                ", auth_business_status=" + auth_business_status +
                ", commission='" + commission + '\'' +
                ", account='" + account + '\'' +
                ", today_commission=" + today_commission +
                ", today_fans=" + today_fans +
                ", total_fans=" + total_fans +
                '}';
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
