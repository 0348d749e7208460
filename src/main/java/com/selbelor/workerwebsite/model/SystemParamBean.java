/*
 * Holds a flat set of system-wide settings: coin rewards for user actions, daily publishing and
 * sharing limits, a commission grid by level and year, customer-service contacts, withdrawal
 * bounds and rate, member privileges, and a few display texts. Every value is a String with a
 * plain getter and a void setter. No method converts, checks or relates values to one another, so
 * parsing and range checks fall to whoever reads them. Every field except invoice_content starts
 * as null until set. toString prints most fields in a fixed order for inspection.
 */
package com.selbelor.workerwebsite.model;

/**
 * No constructor is declared, so the implicit no-argument one is used and setters fill the
 * instance one property at a time; nothing ties fields together, e.g. min_withdraw may be set
 * above max_withdraw and both are kept as given.
 */
public class SystemParamBean {

    /**
     * 邀请新用户费用线上比例
     */
    private String new_user_exchange_num;
    /**
     * 签到赠送临时币
     */
    private String sign_temp_coin_num;
    /**
     * 实名认证赠送临时币
     */
    private String auth_temp_coin_num;
    /**
     * 完善资料临时币
     */
    private String improve_info_temp_coin_num;
    /**
     * 发布供求信息临时币
     */
    private String publish_temp_coin_num;
    /**
     * 发布供求信息当天限制
     */
    private String publish_temp_coin_num_day_limit;
    /**
     * 注册店铺临时币
     */
    private String reg_shop_temp_coin_num;
    /**
     * 绑定微信临时币
     */
    private String bind_wx_temp_coin_num;
    /**
     * 分享供求信息临时币
     */
    private String share_temp_coin_num;
    /**
     * 分享信息当日上限
     */
    private String share_temp_coin_num_day_limit;
    /**
     * 当日发布招聘信息最高条数
     */
    private String publish_recruit_num_day_limit;
    /**
     * 当日发布服务信息最高条数
     */
    private String publish_service_num_day_limit;
    /**
     * 当日发布机械设备信息最高条数
     */
    private String publish_machine_num_day_limit;
    /**
     * 1级别充一年佣金
     */
    private String commission_level_1_year_1;
    /**
     * 2级别充一年佣金
     */
    private String commission_level_2_year_1;
    /**
     * 1级别充二年佣金
     */
    private String commission_level_1_year_2;
    /**
     * 2级别充二年佣金
     */
    private String commission_level_2_year_2;
    /**
     * 1级别充三年佣金
     */
    private String commission_level_1_year_3;
    /**
     * 2级别充三年佣金
     */
    private String commission_level_2_year_3;
    /**
     * 客服电话
     */
    private String company_tel;
    /**
     * 客服微信
     */
    private String company_wx;
    /**
     * 客服邮箱
     */
    private String company_email;
    /**
     * 最小提现金额
     */
    private String min_withdraw;
    /**
     * 最大提现金额
     */
    private String max_withdraw;
    /**
     * 提现收费比例
     */
    private String withdraw_rate;
    /**
     * 绑定QQ获得临时币数量
     */
    private String bind_qq_temp_coin_num;
    /**
     * 绑定Apple获得临时币数量
     */
    private String bind_apple_temp_coin_num;
    /**
     * 每日最多发布二手市场信息数量
     */
    private String publish_second_hand_num_day_limit;

    /**
     * 安卓
     */
    private String mobile_auth_key_android;
    /**
     * 苹果
     */
    private String mobile_auth_key_ios;
    /**
     * 分享配图
     */
    private String share_logo;
    /**
     * 招工海报标准文
     */
    private String reward_desc;

    /**
     * customer_service_wx is declared below its accessors, which Java permits inside methods; it
     * is a separate field from company_wx, so setting one leaves the other unchanged.
     */
    public String getCustomer_service_wx() {
        return customer_service_wx;
    }

    /**
     * Stores the argument as given, null included; toString does not print this field, so a value
     * set here never appears in that output.
     */
    public void setCustomer_service_wx(String customer_service_wx) {
        this.customer_service_wx = customer_service_wx;
    }

    /**
     * 客服微信
     */
    private String customer_service_wx;


    /**
     * share_logo is also left out of toString, so inspecting an instance through that method will
     * not show it.
     */
    public String getShare_logo() {
        return share_logo;
    }

    /**
     * Replaces the stored text with no check on its form or emptiness.
     */
    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }

    /**
     * 发票内容描述
     */
    private String invoice_content = "";

    /**
     * Unlike the other properties, invoice_content starts as an empty string, so a fresh instance
     * returns "" here rather than null.
     */
    public String getInvoice_content() {
        return invoice_content;
    }

    /**
     * Passing null overwrites the empty default, so after setInvoice_content(null) the getter
     * returns null like the other fields.
     */
    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    /**
     * Returns help_user_count, the last field printed by toString.
     */
    public String getHelp_user_count() {
        return help_user_count;
    }

    /**
     * Stores the count as text; a caller that needs a number must parse it, and a non-numeric
     * value fails only at that point.
     */
    public void setHelp_user_count(String help_user_count) {
        this.help_user_count = help_user_count;
    }

    /**
     * reward_desc is printed by toString just before help_user_count.
     */
    public String getReward_desc() {
        return reward_desc;
    }

    /**
     * Replaces the whole text; nothing is appended or trimmed.
     */
    public void setReward_desc(String reward_desc) {
        this.reward_desc = reward_desc;
    }

    /**
     * Declared after its accessors and without a descriptive comment of its own; like the other
     * fields it is null until setHelp_user_count runs.
     */
    private String help_user_count;
    /**
     * 会员特权 可查看联系方式
     */
    private String member_visite_num;
    /**
     * 会员特权 增加临时币比率
     */
    private String member_temp_coin_num;
    /**
     * 会员特权  每天推送数量
     */
    private String member_push_num;
    /**
     * 普通会员工作单下单折扣率
     */
    private String member_order_discount;


    /**
     * The four member_* properties are the first fields toString prints, ahead of the declaration
     * order used for the rest.
     */
    public String getMember_visite_num() {
        return member_visite_num;
    }

    public void setMember_visite_num(String member_visite_num) {
        this.member_visite_num = member_visite_num;
    }

    public String getMember_temp_coin_num() {
        return member_temp_coin_num;
    }

    /**
     * The temporary-coin ratio is kept as text, so any multiplication against a coin amount needs
     * the caller to parse it first.
     */
    public void setMember_temp_coin_num(String member_temp_coin_num) {
        this.member_temp_coin_num = member_temp_coin_num;
    }

    public String getMember_push_num() {
        return member_push_num;
    }

    public void setMember_push_num(String member_push_num) {
        this.member_push_num = member_push_num;
    }

    /**
     * The discount is a String too, so price arithmetic must parse it, and a blank or non-numeric
     * value fails there, not here.
     */
    public String getMember_order_discount() {
        return member_order_discount;
    }

    public void setMember_order_discount(String member_order_discount) {
        this.member_order_discount = member_order_discount;
    }


    /**
     * Like every getter here, this returns exactly what the last setter stored, or null if none
     * ran.
     */
    public String getNew_user_exchange_num() {
        return new_user_exchange_num;
    }

    public void setNew_user_exchange_num(String new_user_exchange_num) {
        this.new_user_exchange_num = new_user_exchange_num;
    }

    /**
     * The *_temp_coin_num properties are independent amounts with one getter each; there is no
     * lookup by action name, so a new action needs its own field and accessor pair.
     */
    public String getSign_temp_coin_num() {
        return sign_temp_coin_num;
    }

    public void setSign_temp_coin_num(String sign_temp_coin_num) {
        this.sign_temp_coin_num = sign_temp_coin_num;
    }

    public String getAuth_temp_coin_num() {
        return auth_temp_coin_num;
    }

    public void setAuth_temp_coin_num(String auth_temp_coin_num) {
        this.auth_temp_coin_num = auth_temp_coin_num;
    }

    public String getImprove_info_temp_coin_num() {
        return improve_info_temp_coin_num;
    }

    public void setImprove_info_temp_coin_num(String improve_info_temp_coin_num) {
        this.improve_info_temp_coin_num = improve_info_temp_coin_num;
    }

    public String getPublish_temp_coin_num() {
        return publish_temp_coin_num;
    }

    public void setPublish_temp_coin_num(String publish_temp_coin_num) {
        this.publish_temp_coin_num = publish_temp_coin_num;
    }

    /**
     * Limits are strings, so compareTo orders them as text: "100".compareTo("20") is negative, and
     * a numeric check must use Integer.parseInt on both sides first.
     */
    public String getPublish_temp_coin_num_day_limit() {
        return publish_temp_coin_num_day_limit;
    }

    public void setPublish_temp_coin_num_day_limit(String publish_temp_coin_num_day_limit) {
        this.publish_temp_coin_num_day_limit = publish_temp_coin_num_day_limit;
    }

    public String getReg_shop_temp_coin_num() {
        return reg_shop_temp_coin_num;
    }

    public void setReg_shop_temp_coin_num(String reg_shop_temp_coin_num) {
        this.reg_shop_temp_coin_num = reg_shop_temp_coin_num;
    }

    public String getBind_wx_temp_coin_num() {
        return bind_wx_temp_coin_num;
    }

    public void setBind_wx_temp_coin_num(String bind_wx_temp_coin_num) {
        this.bind_wx_temp_coin_num = bind_wx_temp_coin_num;
    }

    public String getShare_temp_coin_num() {
        return share_temp_coin_num;
    }

    public void setShare_temp_coin_num(String share_temp_coin_num) {
        this.share_temp_coin_num = share_temp_coin_num;
    }

    /**
     * A day limit for sharing sits beside the per-share amount in share_temp_coin_num; the two are
     * read separately and never compared here.
     */
    public String getShare_temp_coin_num_day_limit() {
        return share_temp_coin_num_day_limit;
    }

    public void setShare_temp_coin_num_day_limit(String share_temp_coin_num_day_limit) {
        this.share_temp_coin_num_day_limit = share_temp_coin_num_day_limit;
    }

    /**
     * The publish_*_num_day_limit properties hold one limit per content kind, each read through
     * its own getter.
     */
    public String getPublish_recruit_num_day_limit() {
        return publish_recruit_num_day_limit;
    }

    public void setPublish_recruit_num_day_limit(String publish_recruit_num_day_limit) {
        this.publish_recruit_num_day_limit = publish_recruit_num_day_limit;
    }

    public String getPublish_service_num_day_limit() {
        return publish_service_num_day_limit;
    }

    public void setPublish_service_num_day_limit(String publish_service_num_day_limit) {
        this.publish_service_num_day_limit = publish_service_num_day_limit;
    }

    public String getPublish_machine_num_day_limit() {
        return publish_machine_num_day_limit;
    }

    public void setPublish_machine_num_day_limit(String publish_machine_num_day_limit) {
        this.publish_machine_num_day_limit = publish_machine_num_day_limit;
    }

    /**
     * The six commission properties form a grid of two levels by three year counts; each cell has
     * its own accessors, so a caller picks the getter directly, e.g. level 2 for two years is
     * getCommission_level_2_year_2.
     */
    public String getCommission_level_1_year_1() {
        return commission_level_1_year_1;
    }

    public void setCommission_level_1_year_1(String commission_level_1_year_1) {
        this.commission_level_1_year_1 = commission_level_1_year_1;
    }

    public String getCommission_level_2_year_1() {
        return commission_level_2_year_1;
    }

    public void setCommission_level_2_year_1(String commission_level_2_year_1) {
        this.commission_level_2_year_1 = commission_level_2_year_1;
    }

    public String getCommission_level_1_year_2() {
        return commission_level_1_year_2;
    }

    public void setCommission_level_1_year_2(String commission_level_1_year_2) {
        this.commission_level_1_year_2 = commission_level_1_year_2;
    }

    public String getCommission_level_2_year_2() {
        return commission_level_2_year_2;
    }

    public void setCommission_level_2_year_2(String commission_level_2_year_2) {
        this.commission_level_2_year_2 = commission_level_2_year_2;
    }

    public String getCommission_level_1_year_3() {
        return commission_level_1_year_3;
    }

    public void setCommission_level_1_year_3(String commission_level_1_year_3) {
        this.commission_level_1_year_3 = commission_level_1_year_3;
    }

    public String getCommission_level_2_year_3() {
        return commission_level_2_year_3;
    }

    public void setCommission_level_2_year_3(String commission_level_2_year_3) {
        this.commission_level_2_year_3 = commission_level_2_year_3;
    }

    /**
     * company_tel, company_wx and company_email are three unrelated text fields; none is checked
     * for format.
     */
    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_wx() {
        return company_wx;
    }

    public void setCompany_wx(String company_wx) {
        this.company_wx = company_wx;
    }

    public String getCompany_email() {
        return company_email;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    /**
     * min_withdraw and max_withdraw are set independently, and nothing here keeps the minimum at
     * or below the maximum.
     */
    public String getMin_withdraw() {
        return min_withdraw;
    }

    public void setMin_withdraw(String min_withdraw) {
        this.min_withdraw = min_withdraw;
    }

    public String getMax_withdraw() {
        return max_withdraw;
    }

    public void setMax_withdraw(String max_withdraw) {
        this.max_withdraw = max_withdraw;
    }

    /**
     * withdraw_rate is text, so computing a fee means parsing it and applying it to an amount
     * outside this class.
     */
    public String getWithdraw_rate() {
        return withdraw_rate;
    }

    public void setWithdraw_rate(String withdraw_rate) {
        this.withdraw_rate = withdraw_rate;
    }

    /**
     * The bind_*_temp_coin_num properties give one amount per binding type, each with its own
     * accessor pair.
     */
    public String getBind_qq_temp_coin_num() {
        return bind_qq_temp_coin_num;
    }

    public void setBind_qq_temp_coin_num(String bind_qq_temp_coin_num) {
        this.bind_qq_temp_coin_num = bind_qq_temp_coin_num;
    }

    public String getBind_apple_temp_coin_num() {
        return bind_apple_temp_coin_num;
    }

    public void setBind_apple_temp_coin_num(String bind_apple_temp_coin_num) {
        this.bind_apple_temp_coin_num = bind_apple_temp_coin_num;
    }

    /**
     * Another daily limit held as text; the lexical-comparison caution for the other limits
     * applies here as well.
     */
    public String getPublish_second_hand_num_day_limit() {
        return publish_second_hand_num_day_limit;
    }

    public void setPublish_second_hand_num_day_limit(String publish_second_hand_num_day_limit) {
        this.publish_second_hand_num_day_limit = publish_second_hand_num_day_limit;
    }

    /**
     * mobile_auth_key_android and mobile_auth_key_ios are kept apart, so a caller chooses the key
     * by platform and gets null if that platform's value was never set.
     */
    public String getMobile_auth_key_android() {
        return mobile_auth_key_android;
    }

    public void setMobile_auth_key_android(String mobile_auth_key_android) {
        this.mobile_auth_key_android = mobile_auth_key_android;
    }

    public String getMobile_auth_key_ios() {
        return mobile_auth_key_ios;
    }

    public void setMobile_auth_key_ios(String mobile_auth_key_ios) {
        this.mobile_auth_key_ios = mobile_auth_key_ios;
    }

    /**
     * Builds one line where each printed field appears as name='value'; a null field is
     * concatenated as the text null inside the quotes, e.g. help_user_count='null' on a fresh
     * instance.
     */
    @Override
    public String toString() {
        // Starts with the four member fields, then follows declaration order from
        // new_user_exchange_num, and ends with reward_desc and help_user_count; share_logo,
        // customer_service_wx and invoice_content are not included.
        return "SystemParamBean{" +
                "member_visite_num='" + member_visite_num + '\'' +
                ", member_temp_coin_num='" + member_temp_coin_num + '\'' +
                ", member_push_num='" + member_push_num + '\'' +
                ", member_order_discount='" + member_order_discount + '\'' +
                ", new_user_exchange_num='" + new_user_exchange_num + '\'' +
                ", sign_temp_coin_num='" + sign_temp_coin_num + '\'' +
                ", auth_temp_coin_num='" + auth_temp_coin_num + '\'' +
                ", improve_info_temp_coin_num='" + improve_info_temp_coin_num + '\'' +
                ", publish_temp_coin_num='" + publish_temp_coin_num + '\'' +
                ", publish_temp_coin_num_day_limit='" + publish_temp_coin_num_day_limit + '\'' +
                ", reg_shop_temp_coin_num='" + reg_shop_temp_coin_num + '\'' +
                ", bind_wx_temp_coin_num='" + bind_wx_temp_coin_num + '\'' +
                ", share_temp_coin_num='" + share_temp_coin_num + '\'' +
                ", share_temp_coin_num_day_limit='" + share_temp_coin_num_day_limit + '\'' +
                ", publish_recruit_num_day_limit='" + publish_recruit_num_day_limit + '\'' +
                ", publish_service_num_day_limit='" + publish_service_num_day_limit + '\'' +
                ", publish_machine_num_day_limit='" + publish_machine_num_day_limit + '\'' +
                ", commission_level_1_year_1='" + commission_level_1_year_1 + '\'' +
                ", commission_level_2_year_1='" + commission_level_2_year_1 + '\'' +
                ", commission_level_1_year_2='" + commission_level_1_year_2 + '\'' +
                ", commission_level_2_year_2='" + commission_level_2_year_2 + '\'' +
                ", commission_level_1_year_3='" + commission_level_1_year_3 + '\'' +
                ", commission_level_2_year_3='" + commission_level_2_year_3 + '\'' +
                ", company_tel='" + company_tel + '\'' +
                ", company_wx='" + company_wx + '\'' +
                ", company_email='" + company_email + '\'' +
                ", min_withdraw='" + min_withdraw + '\'' +
                ", max_withdraw='" + max_withdraw + '\'' +
                ", withdraw_rate='" + withdraw_rate + '\'' +
                ", bind_qq_temp_coin_num='" + bind_qq_temp_coin_num + '\'' +
                ", bind_apple_temp_coin_num='" + bind_apple_temp_coin_num + '\'' +
                ", publish_second_hand_num_day_limit='" + publish_second_hand_num_day_limit + '\'' +
                ", mobile_auth_key_android='" + mobile_auth_key_android + '\'' +
                ", mobile_auth_key_ios='" + mobile_auth_key_ios + '\'' +
                ", reward_desc='" + reward_desc + '\'' +
                ", help_user_count='" + help_user_count + '\'' +
                '}';
    }
}
