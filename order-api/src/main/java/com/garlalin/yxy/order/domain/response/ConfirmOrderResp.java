/*
 * Everything shown when confirming an order: the shipping address, the order items outside any
 * activity, the activities the order can join with their products, the available discounts and the
 * order totals.
 */
package com.garlalin.yxy.order.domain.response;

import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 下单确认信息
 */
@Getter
@Setter
public class ConfirmOrderResp implements Serializable {

	private OrderShippingAddressDto shippingAddress;   //配送地址

	private List<OrderItemDto> orderItems;   //订单项（活动无关）

	private List<CanParticipateActivityResp> activitys;   //可参与的活动

	private List<OrderDiscountDto> discounts;   //抵用券

	private OrderMoneyDto orderMoney;   //订单金额
}
