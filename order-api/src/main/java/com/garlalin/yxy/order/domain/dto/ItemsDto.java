/*
 * Describes one special-price product line, and its primitive double fields default to 0.0 rather
 * than null when unset.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemsDto implements Serializable {
    /**
     * 特价产品代码
     */
    private String productCode;

    /**
     * 特价产品数量
     */
    private double productCodeCount;

    /**
     * 特价提点
     */
    private double productMoney;

}
