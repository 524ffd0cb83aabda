/*
 * One discount subtype with its display name and the cap that AvailableDiscount.checkOverLimit
 * tests its use against.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AvailableDiscountDetail {
    /** 政策明细类别 */
    private String subType;
    /** 政策明细类别名称 */
    private String subTypeName;
    /** 限额 */
    private BigDecimal limitAmount;
}
