/*
 * Holds payment order data in two alternative parts: a nested WxpayBean of seven strings and a
 * single alipay string. No field has a setter or constructor argument, so values can only arrive
 * through reflection; otherwise every getter returns null.
 */
package com.selbelor.workerwebsite.model;

public class OrderInfoBean {

    /**
     * Null when the source carried no such object, so callers must check it before reading its
     * fields.
     */
    private WxpayBean wxpay;
    private String alipay;

    public WxpayBean getWxpay() {
        return wxpay;
    }

    public String getAlipay() {
        return alipay;
    }

    /**
     * Every field is a read-only String, timestamp included, so any numeric use of it needs
     * parsing by the caller.
     */
    public static class WxpayBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
