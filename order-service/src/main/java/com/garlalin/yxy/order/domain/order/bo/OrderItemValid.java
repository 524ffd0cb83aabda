/*
 * Holds an order's items and the products they refer to, indexed in several ways for validation.
 * Every index is built once in the constructor from the two input lists, and the getters return
 * those same collections.
 */
package com.garlalin.yxy.order.domain.order.bo;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderItemValid {
    private List<OrderItemDto> orderItems;
    private List<OrderProductDto> products;
    private Map<Long, OrderProductDto> productMap;
    private Map<Long, List<OrderItemDto>> orderItemMap;
    private List<OrderItemDto> itemList;
    private List<OrderItemDto> activityItemList;

    public OrderItemValid(List<OrderItemDto> orderItems, List<OrderProductDto> products) {
        this.orderItems = orderItems;
        this.products = products;
        // The product list must not contain duplicate ids, because toMap throws
        // IllegalStateException when two products share an id.
        this.productMap = products.stream()
                .collect(Collectors.toMap(OrderProductDto::getId, orderProductDto -> orderProductDto));
        // Items are split by whether Beans reports an empty activityId. Every item lands in
        // exactly one of itemList and activityItemList, in input order.
        this.itemList = orderItems.stream().filter(orderItemDto -> Beans.isEmpty(orderItemDto.getActivityId()))
                .collect(Collectors.toList());
        this.activityItemList = orderItems.stream().filter(orderItemDto -> Beans.isNotEmpty(orderItemDto.getActivityId()))
                .collect(Collectors.toList());
        // The grouping covers both plain and activity items, so one product id can map to several
        // items. An item with a null productId makes groupingBy throw NullPointerException.
        this.orderItemMap = orderItems.stream().collect(Collectors.groupingBy(OrderItemDto::getProductId));
    }

    public List<OrderItemDto> getOrderItems() {
        return orderItems;
    }

    public List<OrderProductDto> getProducts() {
        return products;
    }

    public Map<Long, OrderProductDto> getProductMap() {
        return productMap;
    }

    public Map<Long, List<OrderItemDto>> getOrderItemMap() {
        return orderItemMap;
    }

    public List<OrderItemDto> getItemList() {
        return itemList;
    }

    public List<OrderItemDto> getActivityItemList() {
        return activityItemList;
    }
}
