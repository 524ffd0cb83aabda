/*
 * Lombok @Data user view whose fields match AddOrUpdateUserCmd one for one, so a mapper can copy
 * them by name.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserDto extends DTO implements Serializable {

    private Long id;

    private String userName;

    private String mobilePhone;

    private String iconUrl;

    private String identityNumber;

    private String sex;

    private String email;

    private String portalUserId;

    private String status;
}
