/*
 * Serializable transfer object pairing a token string with a UserInfoDto, accessed through plain
 * getters and setters.
 */
package com.garlalin.yxy.auth.dto.response;

import java.io.Serializable;

public class AuthInfoDto implements Serializable {

    /**
     * Both fields stay null until their setters run, and nothing here checks their values.
     */
    private String token;
    private UserInfoDto userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoDto getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDto userInfo) {
        this.userInfo = userInfo;
    }
}
