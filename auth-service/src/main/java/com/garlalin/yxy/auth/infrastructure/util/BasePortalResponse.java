/*
 * Bean-style reply with a code, a message and a nested holder for the login name and tenant that a
 * token belongs to.
 */
package com.garlalin.yxy.auth.infrastructure.util;

import java.io.Serializable;

/**
 * 门户解析令牌的应答：{"code":..., "msg":..., "data":{"loginName":..., "currentTenantId":...}}。
 * 门户拒绝令牌时没有 data：getData() 仍返回空对象，登录名为空，按用户不存在处理。
 */
public class BasePortalResponse implements Serializable {

    private String code;

    private String msg;

    /**
     * Starts as an empty holder, so a reply read without any data member still gives a non-null
     * object.
     */
    private PortalTokenData data = new PortalTokenData();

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

    public PortalTokenData getData() {
        return data;
    }

    public void setData(PortalTokenData data) {
        // An explicit null is swapped for an empty holder. This keeps getData non-null even when a
        // deserializer calls the setter with the JSON value null.
        this.data = data == null ? new PortalTokenData() : data;
    }

    /**
     * 令牌对应的门户登录名和当前租户
     */
    public static class PortalTokenData implements Serializable {

        private String loginName;

        private String currentTenantId;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getCurrentTenantId() {
            return currentTenantId;
        }

        public void setCurrentTenantId(String currentTenantId) {
            this.currentTenantId = currentTenantId;
        }
    }
}
