/*
 * Unchecked business error that keeps the code and its message separately. The Throwable message
 * joins them as code:msg, for example 401:Session expired.
 */
package com.garlalin.yxy.framework.exception.exception;

/**
 * 业务异常
 */
public class AppException extends RuntimeException {

    private final String errorCode;

    private final String errorMsg;

    public AppException(String code, String msg) {
        super(code + ":" + msg);
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
