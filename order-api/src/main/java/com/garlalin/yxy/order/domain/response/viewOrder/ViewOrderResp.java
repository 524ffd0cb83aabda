/*
 * A serializable container for one complete order view: header info, shipping address, line items
 * and activity infos. Each part is assigned independently through its setter and stays null until
 * set. The lists are kept by reference, not copied, so later changes a caller makes to a list it
 * passed in show through the getters.
 */
package com.garlalin.yxy.order.domain.response.viewOrder;

import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;

import java.io.Serializable;
import java.util.List;

public class ViewOrderResp implements Serializable {
    private ViewOrderInfoResp orderInfo;
    private OrderShippingAddressDto shippingAddress;
    /**
     * Elements are the ViewOrderItemResp line beans. A null list and an empty list stay
     * distinguishable here.
     */
    private List<ViewOrderItemResp> orderItems;
    private List<ViewOrderActivityInfoResp> activityInfos;

    public ViewOrderInfoResp getOrderInfo() {
        return orderInfo;
    }

    public OrderShippingAddressDto getShippingAddress() {
        return shippingAddress;
    }

    public List<ViewOrderItemResp> getOrderItems() {
        return orderItems;
    }

    public List<ViewOrderActivityInfoResp> getActivityInfos() {
        return activityInfos;
    }

    public void setOrderInfo(ViewOrderInfoResp orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setShippingAddress(OrderShippingAddressDto shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setOrderItems(List<ViewOrderItemResp> orderItems) {
        this.orderItems = orderItems;
    }

    public void setActivityInfos(List<ViewOrderActivityInfoResp> activityInfos) {
        this.activityInfos = activityInfos;
    }
}
