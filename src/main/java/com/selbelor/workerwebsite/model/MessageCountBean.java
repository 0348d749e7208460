/*
 * Holds five unread-message counters as ints, each with a getter and setter. They are independent
 * values, and nothing here keeps them consistent with one another.
 */
package com.selbelor.workerwebsite.model;

public class MessageCountBean {

    private int msg_count;
    private int msg_order_count;
    private int msg_rec_count;
    /**
     * Stored as given, not computed, so changing any other counter does not update unread_total.
     */
    private int unread_total;

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public int getMsg_order_count() {
        return msg_order_count;
    }

    public void setMsg_order_count(int msg_order_count) {
        this.msg_order_count = msg_order_count;
    }

    public int getMsg_rec_count() {
        return msg_rec_count;
    }

    public void setMsg_rec_count(int msg_rec_count) {
        this.msg_rec_count = msg_rec_count;
    }

    public int getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(int unread_total) {
        this.unread_total = unread_total;
    }

    @Override
    public String toString() {
        return "MessageCountBean{" +
                "msg_count=" + msg_count +
                ", msg_order_count=" + msg_order_count +
                ", msg_rec_count=" + msg_rec_count +
                ", unread_total=" + unread_total +
                '}';
    }

    public int getMsg_check_count() {
        return msg_check_count;
    }

    public void setMsg_check_count(int msg_check_count) {
        this.msg_check_count = msg_check_count;
    }

    /**
     * Declared after the methods, which Java permits, and it still defaults to 0 like the other
     * counters.
     */
    private int msg_check_count;
}
