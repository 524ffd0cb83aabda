/*
 * Mutable carrier for an order application: the order header, its items, discounts, money totals
 * and the activities the order can join. It does no validation or computation.
 */
package com.garlalin.yxy.order.domain.order.dto;

import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;

import java.util.List;

public class OrderApplyDto {
    /**
     * Typed as OrderDot although the accessors call it orderDto. Callers must use the declared
     * type.
     */
    private OrderDot orderDto;
    private List<OrderItemDto> orderItem;
    private List<OrderDiscountDto> orderDiscounts;
    private OrderMoneyDto orderMoneyDto;
    /**
     * Each CanParticipateActivityResp describes an activity offered for this order.
     */
    private List<CanParticipateActivityResp> activityResps;

    public OrderDot getOrderDto() {
        return orderDto;
    }

    public List<OrderItemDto> getOrderItem() {
        return orderItem;
    }

    public List<OrderDiscountDto> getOrderDiscounts() {
        return orderDiscounts;
    }

    public OrderMoneyDto getOrderMoneyDto() {
        return orderMoneyDto;
    }

    public List<CanParticipateActivityResp> getActivityResps() {
        return activityResps;
    }

    public void setOrderDto(OrderDot orderDto) {
        this.orderDto = orderDto;
    }

    public void setOrderItem(List<OrderItemDto> orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderDiscounts(List<OrderDiscountDto> orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
    }

    public void setOrderMoneyDto(OrderMoneyDto orderMoneyDto) {
        this.orderMoneyDto = orderMoneyDto;
    }

    public void setActivityResps(List<CanParticipateActivityResp> activityResps) {
        this.activityResps = activityResps;
    }

    /**
     * Stores the given references directly, so the dto shares these lists with the caller.
     */
    public OrderApplyDto(OrderDot orderDto, List<OrderItemDto> orderItem, List<OrderDiscountDto> orderDiscounts,
            OrderMoneyDto orderMoneyDto, List<CanParticipateActivityResp> activityResps) {
        this.orderDto = orderDto;
        this.orderItem = orderItem;
        this.orderDiscounts = orderDiscounts;
        this.orderMoneyDto = orderMoneyDto;
        this.activityResps = activityResps;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public OrderApplyDto() {
    }
}
