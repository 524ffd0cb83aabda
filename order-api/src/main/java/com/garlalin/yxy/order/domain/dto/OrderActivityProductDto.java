/*
 * Extends OrderProductDto with the id of the activity the product is offered under.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * 活动中的订单产品：订单产品加上所属活动
 */
@Getter
@Setter
public class OrderActivityProductDto extends OrderProductDto {

	private Long activityId;   //活动ID
}
