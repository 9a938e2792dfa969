package com.lanremex.dasfit.network.response;

/**
 * The wrapper every server answer comes in: {"code","msg","data"}.
 */
public class Response<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
