/*
 * An immutable holder for a gift amount calculation. At construction it copies the order id plus
 * the item's product id, actual quantity and actual price, so later changes to the item are not
 * seen. A null item throws NullPointerException in the constructor.
 */
package com.garlalin.yxy.order.domain.freeGift.bo;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;

/**
 * 计算一行赠品金额的参数：订单、产品，以及该行的实际数量与实际单价
 */
public class CalculateAmountFreeParameter {

    private final Long orderId;

    private final Long productId;

    private final Double quantity;

    private final Double price;

    public CalculateAmountFreeParameter(OrderItemDto item, Long orderId) {
        this.orderId = orderId;
        this.productId = item.getProductId();
        this.quantity = item.getActuralQuantity();
        this.price = item.getActuralPrice();
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getProductId() {
        return productId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }
}
