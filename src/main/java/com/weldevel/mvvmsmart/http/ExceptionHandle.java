/*
 * Turns a Throwable from a request into a ResponseThrowable that holds an internal error code and
 * a Chinese message for display. HTTP failures are sorted by status code, and a few statuses also
 * show a toast at once. Other failures are sorted by exception type, and anything unmatched
 * becomes UNKNOWN. The result is returned, never thrown.
 */
package com.weldevel.mvvmsmart.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 功能描述：自定义异常处理
 *
 */

public class ExceptionHandle {

    /**
     * HTTP status codes matched in the switch below; a status not listed falls to the default
     * branch.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int NO_INTERNET = 504;

    /**
     * Internal codes start at 1000 so they cannot be mistaken for the HTTP statuses above. The
     * HTTP branch stores HTTP_ERROR as the code, and the real status only decides msg.
     */
    class ERROR {
        public static final int UNKNOWN = 1000;//未知错误
        public static final int PARSE_ERROR = 1001;//解析错误
        public static final int NETWORD_ERROR = 1002;//网络错误
        public static final int HTTP_ERROR = 1003;//http错误
        public static final int SSL_ERROR = 1005;//证书出错
        public static final int TIMEOUT_ERROR = 1006;//连接超时

    }


    /**
     * Never returns null. A null argument fails every instanceof test and yields an UNKNOWN result
     * that wraps null.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable responseThrowable;

        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            responseThrowable = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Only this branch can show a toast, so non-HTTP failures stay silent here and the
            // caller decides how to show msg.
            switch (httpException.code()) {
                case UNAUTHORIZED:      //权限错误
                    responseThrowable.msg = "操作未授权";
                    break;
                case FORBIDDEN:
                    responseThrowable.msg = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    responseThrowable.msg = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    responseThrowable.msg = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    responseThrowable.msg = "服务器内部错误";
                    break;
                case BAD_GATEWAY:
                    // 502 and 504 show a toast and set the same text as msg.
                    ToastUtils.showShort("当前操作过于频繁,请稍后再试");
                    responseThrowable.msg = "当前操作过于频繁,请稍后再试";
                    break;
                case SERVICE_UNAVAILABLE:
                    responseThrowable.msg = "服务器不可用";
                    break;
                case NO_INTERNET:
                    ToastUtils.showShort("请检查当前网络是否正常");
                    responseThrowable.msg = "请检查当前网络是否正常";
                    break;
                // For example, a 400 toasts the busy text while msg is set to the shorter
                // network-error text, so the two differ.
                default:
                    ToastUtils.showShort("网络繁忙,请稍后再试");
                    responseThrowable.msg = "网络错误";
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {      //均视为解析错误
            // Gson and org.json parse failures and Android ParseException share one code and one
            // message.
            responseThrowable = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            responseThrowable.msg = "解析错误";
        } else if (e instanceof ConnectException) {   //连接错误
            responseThrowable = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            responseThrowable.msg = "连接失败";
        } else if (e instanceof SSLException) {       //证书验证失败
            responseThrowable = new ResponseThrowable(e, ERROR.SSL_ERROR);
            responseThrowable.msg = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            responseThrowable.msg = "连接超时";
        } else if (e instanceof SocketTimeoutException) {
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            responseThrowable.msg = "连接超时";
        } else if (e instanceof UnknownHostException) {
            // An unknown host also uses TIMEOUT_ERROR, so only msg tells it apart from a timeout.
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            responseThrowable.msg = "主机地址未知";
        } else {                           //未知错误
            responseThrowable = new ResponseThrowable(e, ERROR.UNKNOWN);
            responseThrowable.msg = "未知错误";
        }
        return responseThrowable;
    }
}
