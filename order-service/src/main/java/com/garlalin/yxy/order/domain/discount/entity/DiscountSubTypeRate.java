/*
 * Maps one sub-category rate row of a discount category with Lombok accessors and a snowflake key,
 * and DiscountType holds a list of these in its rates field. typeRate is a BigDecimal percentage:
 * a rate of 15 on 2000 of supported orders gives 300 available.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 折让子类别比例（t_discount_product_type_rate）：子类别可用额度 = 所支持商品类型的订单金额 × 比例%
 */
@Table(name = "t_discount_product_type_rate")
@Data
public class DiscountSubTypeRate implements Serializable {

    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;

    /** 所属折让类别 t_discount_type.id */
    @Column(name = "type_id")
    private Long typeId;

    @Column(name = "sub_type")
    private String subType;

    @Column(name = "sub_type_name")
    private String subTypeName;

    /** 支持的商品类型，逗号分隔 */
    @Column(name = "support_real_type")
    private String supportRealType;

    /** 比例（百分比） */
    @Column(name = "type_rate")
    private BigDecimal typeRate;
}
