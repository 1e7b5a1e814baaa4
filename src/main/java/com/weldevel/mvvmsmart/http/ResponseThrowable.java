/*
 * Exception that wraps a cause with an internal error code; msg is a plain field that the
 * constructor leaves null.
 */
package com.weldevel.mvvmsmart.http;

/**
 * 功能描述：自定义Throwable
 *
 */
public class ResponseThrowable extends Exception {

    public int code;
    /**
     * ExceptionHandle sets this after construction.
     */
    public String msg;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
