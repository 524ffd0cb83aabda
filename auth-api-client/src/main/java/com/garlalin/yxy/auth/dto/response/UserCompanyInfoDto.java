/*
 * Serializable Lombok data holder for one company membership of a user, with the employee details
 * and the tenant ids linked to that company.
 */
package com.garlalin.yxy.auth.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户所属企业
 */
@Data
public class UserCompanyInfoDto implements Serializable {

    private Long userId;

    private Long companyId;

    private String companyName;

    private String empNo;

    private String position;

    private String systemManager;

    private String companyTaxCode;

    private Long tenantId;

    private Long tenantCompanyId;
}
