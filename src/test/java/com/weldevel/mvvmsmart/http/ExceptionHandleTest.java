/*
 * Checks that ExceptionHandle.handleException turns each kind of failure into a ResponseThrowable
 * with a fixed code and message. Parse, connect, timeout and unknown-host errors are told apart by
 * type. Retrofit HTTP errors are told apart by status and all share code 1003.
 */
package com.weldevel.mvvmsmart.http;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    /**
     * Builds an HttpException for the given status from an error Response with a one-character
     * plain-text body.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("text/plain"), "x")));
    }

    private static void check(Throwable e, int code, String msg) {
        ResponseThrowable t = ExceptionHandle.handleException(e);
        assertEquals(code, t.code);
        assertEquals(msg, t.msg);
    }

    @Test
    public void exceptionKindsMapToCodeAndMessage() {
        check(new JsonParseException("bad"), 1001, "解析错误");
        check(new ConnectException(), 1002, "连接失败");
        check(new SocketTimeoutException(), 1006, "连接超时");
        // Shares code 1006 with a timeout, so only the message tells the two apart.
        check(new UnknownHostException(), 1006, "主机地址未知");
        check(new IllegalStateException(), 1000, "未知错误");
    }

    @Test
    public void httpStatusesMapToMessages() {
        check(http(401), 1003, "操作未授权");
        check(http(500), 1003, "服务器内部错误");
        check(http(400), 1003, "网络错误");
        // After the three HTTP cases, the latest toast matches none of their messages, so handling
        // them also shows a toast of its own.
        assertEquals("网络繁忙,请稍后再试", ShadowToast.getTextOfLatestToast());
        ResponseThrowable busy = ExceptionHandle.handleException(http(502));
        assertEquals("当前操作过于频繁,请稍后再试", busy.msg);
        assertEquals("当前操作过于频繁,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
