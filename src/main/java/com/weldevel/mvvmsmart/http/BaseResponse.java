/*
 * Gson fills the private fields by name; any code other than 200 makes isSuccess false, and fields
 * absent from the JSON stay null.
 */
package com.weldevel.mvvmsmart.http;

/**
 * The backend's envelope: {"code","msg","data"}; code 200 is success.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
