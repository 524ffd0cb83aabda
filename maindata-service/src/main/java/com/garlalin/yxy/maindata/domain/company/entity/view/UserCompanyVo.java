/*
 * Holds one user-company membership row together with the company's name and tax number. It is a
 * @View bean, and @Data supplies accessors, equals, hashCode and toString.
 */
package com.garlalin.yxy.maindata.domain.company.entity.view;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.View;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户所属公司：t_user_company 的一行加上公司名称和税号
 */
@Data
@View
public class UserCompanyVo implements Serializable {

    @Column(name = "id")
    private Long id;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "company_id")
    private Long companyId;

    @Column(name = "emp_no")
    private String empNo;

    @Column(name = "position")
    private String position;

    @Column(name = "system_manager")
    private String systemManager;

    @Column(name = "status")
    private String status;

    @Column(name = "company_name")
    private String companyName;

    /**
     * 公司税号（t_company.tax_number）
     */
    @Column(name = "tax_number")
    private String companyTaxCode;
}
