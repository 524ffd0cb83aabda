/*
 * Holds the token to be resolved; the portal's answer for it is read into BasePortalResponse.
 */
package com.garlalin.yxy.auth.infrastructure.util;

import java.io.Serializable;

/**
 * 门户解析令牌请求：{"token": ...}
 */
public class BasePortalRequest implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
