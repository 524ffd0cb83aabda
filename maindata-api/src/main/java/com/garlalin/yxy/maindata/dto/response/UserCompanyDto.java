/*
 * Lombok @Data membership of a user in a company, keyed by Long userId and companyId, with
 * per-company details such as empNo and position.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 用户所属公司
 */
@Data
public class UserCompanyDto extends DTO implements Serializable {

    private Long userId;

    private Long companyId;

    private String companyName;

    private String empNo;

    private String position;

    private String systemManager;

    private String companyTaxCode;
}
