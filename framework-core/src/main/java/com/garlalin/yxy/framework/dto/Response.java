/*
 * Generic envelope of code, message and data, with static builders. The success, validation,
 * not-found and system-error builders take their codes from ErrorCodeConstants and use fixed
 * English messages. The business-failure builder takes both code and message from the caller. Only
 * the validation builder leaves data null.
 */
package com.garlalin.yxy.framework.dto;

import com.garlalin.yxy.framework.exception.constant.ErrorCodeConstants;

import java.io.Serializable;

/**
 * 统一返回结构
 */
public class Response<T> implements Serializable {

    private String code;

    private String msg;

    private T data;

    /**
     * The no-argument constructor and setters let serializers rebuild a Response from its fields.
     */
    public Response() {
    }

    public Response(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> Response<T> buildSuccessResponse(T data) {
        return new Response<>(ErrorCodeConstants.SUCCESS_CODE, "success", data);
    }

    /**
     * Validation failures carry only the caller's message text and no payload.
     */
    public static <T> Response<T> buildValidErrorResponse(String msg) {
        return new Response<>(ErrorCodeConstants.VALID_ERROR_CODE, msg, null);
    }

    public static <T> Response<T> build404Response(T data) {
        return new Response<>(ErrorCodeConstants.RESOURCE_NOT_FOUND, "resource not found", data);
    }

    public static <T> Response<T> buildBizzFailureResponse(String code, String msg, T data) {
        return new Response<>(code, msg, data);
    }

    public static <T> Response<T> buildSysFailureResponse(T data) {
        return new Response<>(ErrorCodeConstants.SYS_ERROR_CODE, "system error", data);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
