/*
 * Describes one invoice as flat fields plus the list of orders it covers, each order with its own
 * type, creation time and amount. Amounts are strings, so any summing must parse them first. Every
 * field can only be read by callers.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class InvoiceDetailBean {

    private int type;
    private String name;
    private String company_name;
    private String credit_code;
    private int status;
    private List<OrdersBean> orders;
    private String content;
    private String amount;
    private String email;
    private String mobile;
    /**
     * create_time_mix and create_time are kept side by side as separate strings, and neither is
     * derived from the other.
     */
    private String create_time_mix;
    private String create_time;
    private String url;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public int getStatus() {
        return status;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time_mix() {
        return create_time_mix;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * One order line. Its amount is a string like the invoice total, and nothing here checks that
     * the lines add up to that total.
     */
    public static class OrdersBean {

        private int type;
        private String create_time;
        private String amount;

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
