/*
 * Gift summary for one order: the gift items, plus remaining, incremental, usable-total and used
 * amounts and the used quantity, each a boxed Double that may be null.
 */
package com.garlalin.yxy.order.domain.response;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 订单赠品额度信息
 */
@Getter
@Setter
public class OrderFreeGiftResp implements Serializable {

	private List<OrderItemDto> orderFreeProducts;   //订单赠品明细

	private Double remainingAmount;   //赠品剩余额度

	private Double orderIncrementAmount;   //本单赠品金额增量

	private Double totalUsableAmount;   //可用总额

	private Double orderUsageAmount;   //本单赠品使用金额

	private Double orderUsageQuantity;   //本单赠品使用数量
}
