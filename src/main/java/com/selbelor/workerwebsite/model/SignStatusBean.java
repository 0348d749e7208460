/*
 * Holds one int sign status, 0 until set, with a getter, a setter and a toString that prints the
 * value.
 */
package com.selbelor.workerwebsite.model;

public class SignStatusBean {

    private int sign_status;

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    @Override
    public String toString() {
        return "SignStatusBean{" +
                "sign_status=" + sign_status +
                '}';
    }
}
