/*
 * Generic envelope that fastjson fills for every ESB reply. errorCode decides the outcome: "00"
 * means success, and "98" and "99" mark an invalid or expired token. returnObject carries the
 * typed payload, which is a Token for token requests.
 */
package com.garlalin.yxy.order.infrastructure.esb;

public class EsbResponse<T> {
    public static final String REQUEST_SUCCESS_CODE = "00";
    /**
     * Kept package-visible so that BaseEsbRequest can compare error codes directly.
     */
    protected static final String TOKEN_INVALID = "98";
    protected static final String TOKEN_EXPIRE = "99";
    private String errorCode;
    private String errorMessage;
    private T returnObject;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getReturnObject() {
        return returnObject;
    }

    public void setReturnObject(T returnObject) {
        this.returnObject = returnObject;
    }

    public boolean success() {
        return REQUEST_SUCCESS_CODE.equals(errorCode);
    }

    public boolean tokenExpired() {
        return TOKEN_EXPIRE.equals(errorCode);
    }

    public boolean tokenInvalid() {
        return TOKEN_INVALID.equals(errorCode);
    }
}
