/*
 * Holds one fan's record: identity, contact details, join time, commission amounts and the fan's
 * own follower figures. Each field has a plain getter and setter, with no logic between them.
 * Nothing is computed here: every value is whatever was last set, or null or zero if it was never
 * set.
 */
package com.selbelor.workerwebsite.model;

public class FansDetailsBean {

    private int id;
    private String name;
    private String mobile;
    private String commission;
    private String create_time;
    /**
     * Stored separately from mobile, and nothing in this class derives the masked form from the
     * full number, so both must be set.
     */
    private String mask_mobile;

    /**
     * These commission amounts are Strings, so they are kept exactly as given and this class does
     * no arithmetic or rounding on them.
     */
    private String today_commission;
    private String month_commission;
    private int fans_count;
    /**
     * Unlike the String commission fields above, these two fan commission totals are ints, so they
     * cannot hold a fractional part.
     */
    private int fans_today_commission;
    private int fans_month_commission;
    private String inviter;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMask_mobile() {
        return mask_mobile;
    }

    public void setMask_mobile(String mask_mobile) {
        this.mask_mobile = mask_mobile;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public String getMonth_commission() {
        return month_commission;
    }

    public void setMonth_commission(String month_commission) {
        this.month_commission = month_commission;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFans_today_commission() {
        return fans_today_commission;
    }

    public void setFans_today_commission(int fans_today_commission) {
        this.fans_today_commission = fans_today_commission;
    }

    public int getFans_month_commission() {
        return fans_month_commission;
    }

    public void setFans_month_commission(int fans_month_commission) {
        this.fans_month_commission = fans_month_commission;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}
