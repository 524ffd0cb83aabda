/*
 * Holds string response codes shared across the framework, following HTTP status numbers for
 * success, server error, not found and failed validation.
 */
package com.garlalin.yxy.framework.exception.constant;

public class ErrorCodeConstants {

    /**
     * 成功Code
     */
    public static final String SUCCESS_CODE = "200";

    /**
     * 内部错误Code
     */
    public static final String SYS_ERROR_CODE = "500";

    /**
     * 资源未找Code
     */
    public static final String RESOURCE_NOT_FOUND = "404";

    /**
     * 参数校验失败Code
     */
    public static final String VALID_ERROR_CODE = "400";
}
