/*
 * Serializable base for requests, carrying the caller's token plus user and company ids as
 * strings. LoginCmd, ChangeCompanyCmd and Query inherit these fields.
 */
package com.garlalin.yxy.framework.dto;

import java.io.Serializable;

/**
 * 请求基类：登录令牌、当前用户和当前企业
 */
public class Base implements Serializable {

    private String token;

    private String cUUserId;

    private String companyOrgId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The lower-case c after get keeps the introspected bean property name as cUUserId.
     */
    public String getcUUserId() {
        return cUUserId;
    }

    public void setcUUserId(String cUUserId) {
        this.cUUserId = cUUserId;
    }

    public String getCompanyOrgId() {
        return companyOrgId;
    }

    public void setCompanyOrgId(String companyOrgId) {
        this.companyOrgId = companyOrgId;
    }
}
