/*
 * Describes one discount on an order: its name, type, subtype and subtype label. The cap and the
 * amount used are boxed Doubles that stay null until set.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class OrderDiscountDto implements Serializable {
    //优惠名称
    private String discountName;
    //优惠类型
    private String discountType;
    //优惠子类型
    private  String discountSubType;
    /**
     * 优惠子类型名称
     */
    private  String discountSubTypeName;
    /**
     * 优惠上限额度
     */
    private  Double discountLimit;
    /**
     * 使用额度
     */
    private  Double discountUsed;


}
