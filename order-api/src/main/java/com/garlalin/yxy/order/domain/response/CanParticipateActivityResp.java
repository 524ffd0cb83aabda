/*
 * Pairs one activity an order can join with the order products offered under it; ConfirmOrderResp
 * holds a list of these.
 */
package com.garlalin.yxy.order.domain.response;

import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderActivityProductDto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 订单可参与的活动及其活动产品
 */
@Getter
@Setter
public class CanParticipateActivityResp implements Serializable {

	private OrderActivityInfoDto orderActivityInfo;   //活动信息

	private List<OrderActivityProductDto> activityProducts;   //活动产品
}
