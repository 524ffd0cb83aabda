/*
 * Serializable response object pairing a token string with user details; Lombok generates getters
 * and setters.
 */
package com.garlalin.yxy.maindata.dto.response;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class AuthInfoDto implements Serializable {
    private String token;
    private UserInfoDto userInfo;
}
