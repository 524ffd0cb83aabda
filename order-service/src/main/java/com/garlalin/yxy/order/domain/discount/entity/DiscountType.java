/*
 * Maps one discount category row with Lombok accessors and a snowflake key, and also carries its
 * sub-category rates. The rates list has no @Column, unlike the mapped fields, and stays null
 * until something sets it.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 折让类别（t_discount_type），按 type_code 与公司查找；company_id 为空的类别所有公司共用
 */
@Table(name = "t_discount_type")
@Data
public class DiscountType implements Serializable {

    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;

    @Column(name = "type_code")
    private String typeCode;

    @Column(name = "type_name")
    private String typeName;

    @Column(name = "company_id")
    private Long companyId;

    /** 子类别比例，由 DiscountQueryService 填入 */
    private List<DiscountSubTypeRate> rates;
}
