/*
 * Holds one company's full record: scalar fields for name, address, hours, masked phone, service
 * zone and content, logo, coordinates and status numbers. It also holds six lists of nested items:
 * images, products, certifications, services, cases and machines. Four of the nested image holders
 * each declare their own class with a single url field: ImgListBean at the top and inside
 * CaseListBean, ImgListBeanX and ImgListBeanXX. An image from one list therefore can't be assigned
 * to another list's type, even though the JSON shape is the same.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CompanyDetailBean {

    /**
     * auth_business_status, is_collect and info_finish_rate are ints and read 0 when absent.
     */
    private int auth_business_status;
    private String shop_name;
    private String address;
    private String business_hour;
    private String mask_mobile;
    private String service_zone;
    private String service_content;
    private String logo;
    /**
     * lat and lng are strings, so any numeric use needs Double.parseDouble on each, which throws
     * on null or non-numeric text.
     */
    private String lat;
    private String lng;
    private int is_collect;
    private List<ImgListBean> img_list;
    private List<ProdListBean> prod_list;
    /**
     * id and uid are ints here, while CertificationListBean keeps its id as a String.
     */
    private int id;
    private int uid;
    private List<CertificationListBean> certification_list;
    private List<ServiceListBean> service_list;
    private List<CaseListBean> case_list;
    private List<MachineListBean> machine_list;
    private int info_finish_rate;

    public int getAuth_business_status() {
        return auth_business_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hour() {
        return business_hour;
    }

    public String getMask_mobile() {
        return mask_mobile;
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

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    public List<ProdListBean> getProd_list() {
        return prod_list;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public List<CertificationListBean> getCertification_list() {
        return certification_list;
    }

    public List<ServiceListBean> getService_list() {
        return service_list;
    }

    public List<CaseListBean> getCase_list() {
        return case_list;
    }

    public List<MachineListBean> getMachine_list() {
        return machine_list;
    }

    public int getInfo_finish_rate() {
        return info_finish_rate;
    }

    /**
     * Within CaseListBean, the simple name ImgListBean resolves to the nested
     * CaseListBean.ImgListBean, not to the outer class of the same name.
     */
    public static class CaseListBean {

        private List<ImgListBean> img_list;
        private String title;
        private String area;
        private String amount;

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public String getAmount() {
            return amount;
        }

        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * A certification carries one image as the String img, not as a list of holders.
     */
    public static class CertificationListBean {

        private String title;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }

    public static class ImgListBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class MachineListBean {

        private List<ImgListBeanX> img_list;
        private String logo;
        private String txt_line1;
        private String txt_line2;
        private String user_name;
        private String price_txt;

        /**
         * The getter is named getImg_listX, but the field is img_list; Gson reads fields, so
         * img_list remains the JSON key.
         */
        public List<ImgListBeanX> getImg_listX() {
            return img_list;
        }

        public String getLogo() {
            return logo;
        }

        public String getTxt_line1() {
            return txt_line1;
        }

        public String getTxt_line2() {
            return txt_line2;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPrice_txt() {
            return price_txt;
        }

        public static class ImgListBeanX {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * price and orgin_price are strings and are matched to JSON keys exactly as spelled.
     */
    public static class ProdListBean {

        private String title;
        private String price;
        private String orgin_price;
        private String detail;
        private List<ImgListBeanXX> img_list;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOrgin_price() {
            return orgin_price;
        }

        public String getDetail() {
            return detail;
        }

        public List<ImgListBeanXX> getImg_list() {
            return img_list;
        }

        public static class ImgListBeanXX {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Holds business, domain, price and description strings, with no images.
     */
    public static class ServiceListBean {

        private String business;
        private String domain;
        private String price;
        private String description;

        public String getBusiness() {
            return business;
        }

        public String getDomain() {
            return domain;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }
    }
}
