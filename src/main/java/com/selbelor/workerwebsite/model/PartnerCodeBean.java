/*
 * Carries one string, qrcode_str, with a getter, a setter and a toString that prints it in single
 * quotes.
 */
package com.selbelor.workerwebsite.model;

public class PartnerCodeBean {

    private String qrcode_str;

    public String getQrcode_str() {
        return qrcode_str;
    }

    public void setQrcode_str(String qrcode_str) {
        this.qrcode_str = qrcode_str;
    }

    @Override
    public String toString() {
        return "PartnerCodeBean{" +
                "qrcode_str='" + qrcode_str + '\'' +
                '}';
    }
}
