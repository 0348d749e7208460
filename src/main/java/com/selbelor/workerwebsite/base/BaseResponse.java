package com.selbelor.workerwebsite.base;

/**
 * Reply envelope of every API call: code (1 success, 10001/10004 login needed, 20001 phone
 * binding needed, 30001 not enough coins), msg and data.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
