/*
 * Maps one t_company row to a Lombok bean. @Table names the table, each @Column ties a field to
 * its column, and Lombok generates the getters and setters. SupplierApplierCompanyVo extends it to
 * add relation ids.
 */
package com.garlalin.yxy.maindata.domain.company.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 企业（供应商、经销商）
 */
@Getter
@Setter
@Table(name = "t_company")
public class Company implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "company_name")
    private String companyName;
    @Column(name = "company_code")
    private String companyCode;
    /**
     * UserCompanyVo reads this same column into its companyTaxCode field.
     */
    @Column(name = "tax_number")
    private String taxNumber;
    @Column(name = "telephone")
    private String telephone;
    @Column(name = "address")
    private String address;
    @Column(name = "status")
    private String status;
    @Column(name = "parent_id")
    private Long parentId;
    @Column(name = "company_type")
    private String companyType;
    @Column(name = "province")
    private String province;
    @Column(name = "city")
    private String city;
    @Column(name = "county")
    private String county;
}
