/*
 * Turns any Throwable from a network call into an ApiException with a string code: parse failures
 * become PARSE_ERROR, connection, timeout and unknown-host failures NETWORK_ERROR, anything else
 * UNKNOWN, while an ApiException passes through unchanged.
 */
package com.lanremex.dasfit.network.exception;

import android.content.Intent;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.lanremex.dasfit.MyApp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    /**
     * 未知错误
     */
    public static final String UNKNOWN = "1000";
    /**
     * 解析错误
     */
    public static final String PARSE_ERROR = "1001";
    /**
     * 网络错误
     */
    public static final String NETWORK_ERROR = "1002";
    /**
     * 协议错误
     */
    public static final int HTTP_ERROR = 1003;


    /**
     * The checks run in order and the first match wins; the original message is kept. The argument
     * must be non-null, since a null one falls through to e.getMessage().
     */
    public static ApiException handleException(Throwable e) {
        ApiException exception;
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            exception = new ApiException(PARSE_ERROR, e.getMessage());
            return exception;
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            exception = new ApiException(NETWORK_ERROR, e.getMessage());
            return exception;
        } else if (e instanceof ApiException) {
            exception = (ApiException) e;
            // A code of "no_login" also sends the com.lanremex.dasfit.no_login broadcast through
            // the application context before the same exception is returned.
            if ("no_login".equals(exception.getCode())){
                MyApp.getApplication().sendBroadcast(new Intent("com.lanremex.dasfit.no_login"));
            }
            return exception;
        } else {
            exception = new ApiException(UNKNOWN, e.getMessage());
            return exception;
        }
    }


}
