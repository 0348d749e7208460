/*
 * Holds one profile as a flat object: identity and contact fields, status codes, coin and sign-in
 * counters, personal details, a token, and two nested objects for auth_business_info and
 * shop_info. A handful of fields have setters, so callers can update the chosen city, the
 * location, some statuses and the QR string on the instance after loading. Every other field can
 * only be read. Int fields read as 0 when unset, and string or object fields read as null.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class LoginBean {

    private String nick_name;
    private String name;
    private String logo;
    /**
     * mask_mobile and mobile are kept as two separate strings, and nothing here derives one from
     * the other.
     */
    private String mask_mobile;
    private int member_type;
    private int auth_business_status;
    /**
     * This is null when no auth_business_info object was supplied, so check it before calling its
     * getters.
     */
    private AuthBusinessInfoBean auth_business_info;
    private int auth_person_status;
    private String id_card_no;
    private int is_shop;
    /**
     * This is null when no shop object was supplied, so callers must check it before reading shop
     * fields.
     */
    private ShopInfoBean shop_info;
    /**
     * selectCityCode, selectCity and the two location fields use camelCase, unlike the other
     * fields. All four have setters, so callers can store the current choice and position here.
     */
    private String selectCityCode;
    private String selectCity;
    /**
     * locationLng and locationLat are strings here, while ShopInfoBean keeps lat and lng as
     * doubles, so moving values between them needs parsing.
     */
    private String locationLng;
    private String locationLat;
    /**
     * home_province_id and home_city_id are separate from province_id and city_id further down.
     * The class keeps both pairs and links neither.
     */
    private int home_province_id;
    private int home_city_id;
    /**
     * id is a String here, whereas the nested ShopInfoBean id is an int.
     */
    private String id;
    /**
     * temp_coin and coin are separate counters, and nothing here adds them together.
     */
    private int temp_coin;
    private int coin;
    private int sign_days;
    private int sign_status;
    private int info_finish_rate;
    private int wx_bind_status;
    private String qrcode_str;
    private int view_record_num;
    private int collect_num;
    private String account;
    private String unique_id;
    private String mobile;
    /**
     * is_set_pay_pass has a setter, so callers can update it on this instance, and it reads as 0
     * when unset.
     */
    private int is_set_pay_pass;
    /**
     * commission is a string, not a number, so arithmetic on it needs parsing first.
     */
    private String commission;
    private int logo_status;
    private int gender;
    private String nationality;
    private String birthday;
    private String home_address;
    private String address;
    private String occupation;
    private int work_year;
    private int identity_type;
    private String skilled;
    /**
     * occupation_id is a String, although province_id and city_id are ints.
     */
    private String occupation_id;
    private int province_id;
    private int city_id;
    private int finish_basic_info;
    /**
     * token has no setter, so callers cannot replace it on an existing instance.
     */
    private String token;

    public String getNick_name() {
        return nick_name;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMask_mobile() {
        return mask_mobile;
    }

    public int getMember_type() {
        return member_type;
    }

    public int getAuth_business_status() {
        return auth_business_status;
    }

    public AuthBusinessInfoBean getAuth_business_info() {
        return auth_business_info;
    }

    public int getAuth_person_status() {
        return auth_person_status;
    }

    /**
     * Lets callers change auth_person_status on this instance, while auth_business_status stays as
     * loaded.
     */
    public void setAuth_person_status(int auth_person_status) {
        this.auth_person_status = auth_person_status;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public int getIs_shop() {
        return is_shop;
    }

    /**
     * Changing is_shop here neither creates nor clears shop_info, so the two can disagree
     * afterwards.
     */
    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getSelectCityCode() {
        return selectCityCode;
    }

    public void setSelectCityCode(String selectCityCode) {
        this.selectCityCode = selectCityCode;
    }

    public String getSelectCity() {
        return selectCity;
    }

    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

    public String getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(String locationLng) {
        this.locationLng = locationLng;
    }

    public String getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public int getHome_province_id() {
        return home_province_id;
    }

    public int getHome_city_id() {
        return home_city_id;
    }

    public String getId() {
        return id;
    }

    public int getTemp_coin() {
        return temp_coin;
    }

    public int getCoin() {
        return coin;
    }

    public int getSign_days() {
        return sign_days;
    }

    public int getSign_status() {
        return sign_status;
    }

    public int getInfo_finish_rate() {
        return info_finish_rate;
    }

    public int getWx_bind_status() {
        return wx_bind_status;
    }

    public String getQrcode_str() {
        return qrcode_str;
    }

    /**
     * qrcode_str can be replaced on this instance, and the getter returns whatever was last set.
     */
    public void setQrcode_str(String qrcode_str) {
        this.qrcode_str = qrcode_str;
    }

    public int getView_record_num() {
        return view_record_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public String getAccount() {
        return account;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIs_set_pay_pass() {
        return is_set_pay_pass;
    }

    public void setIs_set_pay_pass(int is_set_pay_pass) {
        this.is_set_pay_pass = is_set_pay_pass;
    }

    public String getCommission() {
        return commission;
    }

    public int getLogo_status() {
        return logo_status;
    }

    public int getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHome_address() {
        return home_address;
    }

    public String getAddress() {
        return address;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getWork_year() {
        return work_year;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public String getSkilled() {
        return skilled;
    }

    public String getOccupation_id() {
        return occupation_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getFinish_basic_info() {
        return finish_basic_info;
    }

    public String getToken() {
        return token;
    }

    /**
     * Carries company_name and credit_code, the same pair that InvoiceDetailBean holds at its top
     * level. Both can only be read.
     */
    public static class AuthBusinessInfoBean {

        private String company_name;
        private String credit_code;

        public String getCompany_name() {
            return company_name;
        }

        public String getCredit_code() {
            return credit_code;
        }
    }

    /**
     * The shop nested in a profile: service area ids, coordinates as doubles, names, contact
     * details, hours, service text, a logo and a picture list. Every field can only be read. Unset
     * coordinates read as 0.0, which callers cannot tell apart from a real zero.
     */
    public static class ShopInfoBean {

        private int service_province_id;
        private int service_city_id;
        private int service_district_id;
        private double lat;
        private double lng;
        private String shop_name;
        private int service_type;
        private int shop_type;
        private String address;
        private String contact;
        private String mobile;
        private String business_hour;
        private String service_zone;
        private String service_content;
        private String logo;
        /**
         * This is null if never set, not an empty list.
         */
        private List<ImgListBean> img_list;
        private int id;

        public int getService_province_id() {
            return service_province_id;
        }

        public int getService_city_id() {
            return service_city_id;
        }

        public int getService_district_id() {
            return service_district_id;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getService_type() {
            return service_type;
        }

        public int getShop_type() {
            return shop_type;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBusiness_hour() {
            return business_hour;
        }

        public String getService_zone() {
            return service_zone;
        }

        public String getService_content() {
            return service_content;
        }

        public String getLogo() {
            return logo;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public int getId() {
            return id;
        }

        /**
         * Several beans in this package declare their own identical ImgListBean, so these types
         * are not interchangeable with one another.
         */
        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
