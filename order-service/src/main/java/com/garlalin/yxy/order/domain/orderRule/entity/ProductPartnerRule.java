/*
 * Maps one row of t_product_partner_rule, which excludes one product for one dealer, with Lombok
 * accessors and a snowflake key.
 */
package com.garlalin.yxy.order.domain.orderRule.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 经销商的产品排除规则（t_product_partner_rule），失效日期为空表示长期有效
 */
@Table(name = "t_product_partner_rule")
@Data
public class ProductPartnerRule implements Serializable {

    private static final long serialVersionUID = 7316290271865140342L;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    @Column(name = "partner_id")
    private Long partnerId;

    /**
     * Held as a String, while OrderItem.productId is a Long, so comparing the two needs a
     * conversion.
     */
    @Column(name = "product_id")
    private String productId;

    @Column(name = "invalid_date")
    private Date invalidDate;
}
