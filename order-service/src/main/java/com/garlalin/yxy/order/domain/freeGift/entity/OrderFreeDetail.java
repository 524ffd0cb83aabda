/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these boxed fields, which
 * may be null; CalculateOrderGiftAmountResult sums monomerAmount, publicPoolAmount and quantity.
 */
package com.garlalin.yxy.order.domain.freeGift.entity;

import lombok.Data;

import java.sql.Timestamp;

@Data
public class OrderFreeDetail {

    private Long rowId;

    private Long orderId;

    private Long productId;

    private Double amount;

    private Double quantity;

    private String computationalFormula;

    private Timestamp createDt;

    private String orgId;

    private Double monomerAmount;

    private Double publicPoolAmount;
}
