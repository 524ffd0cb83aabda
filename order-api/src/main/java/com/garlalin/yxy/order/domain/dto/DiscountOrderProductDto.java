package com.garlalin.yxy.order.domain.dto;

import java.io.Serializable;

/**
 * 计算/使用折损时附带的订单商品
 */
public class DiscountOrderProductDto implements Serializable {
}
