/*
 * A read-only @View projection with Lombok accessors. productId is a String here, and
 * adjustQuantity is read according to adjustType.
 */
package com.garlalin.yxy.order.domain.priceAdjust.entity;

import com.garlalin.yxy.framework.jdbc.annotation.View;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品调价：某产品在订单日有效的一项价格调整。
 * adjustType 为调整方式（产品定价 / 临时扣率 / 固定加价），adjustQuantity 为对应的调整量
 * （定价、扣率百分点、加价金额）。
 */
@View
@Data
public class ProductPriceAdjust implements Serializable {

    private static final long serialVersionUID = -2707118651786364322L;

    /** 调价单ID */
    private Long adjustmentId;

    private String productId;

    private String adjustType;

    private Double adjustQuantity;
}
