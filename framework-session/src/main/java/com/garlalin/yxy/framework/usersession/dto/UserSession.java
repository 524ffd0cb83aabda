/*
 * Serializable per-request user data; Lombok @Data generates the accessors, including isAdmin for
 * the boolean flag.
 */
package com.garlalin.yxy.framework.usersession.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 当前请求的用户会话
 */
@Data
public class UserSession implements Serializable {

    private String token;

    private Long userId;

    private Long companyId;

    private List<String> rsCodes;

    private Long tenantId;

    private Long tenantCompanyId;

    private boolean admin;
}
