/*
 * Read-only lookups of an order and of its lines, delegated directly to the order and order line
 * repositories with no extra filtering or conversion.
 */
package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.order.domain.order.entity.Order;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;
import com.garlalin.yxy.order.domain.order.repository.OrderItemRepository;
import com.garlalin.yxy.order.domain.order.repository.OrderRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderQueryService {
    @Autowired
    OrderRepository orderRepository;
    @Autowired
    OrderItemRepository orderItemRepository;


    /**
     * 根据id获取订单
     * @param id
     */
    public Order getOrderById(Long id){
        return orderRepository.getOrderById(id);
    }

    /**
     * 订单的订单行
     * @param orderId
     */
    public List<OrderItem> getOrderItemsByOrderId(Long orderId){
        // Lines are looked up by the owning order's id, the same key OrderDomainService writes
        // onto each line and deletes by.
        return orderItemRepository.queryOrderItemByOrderId(orderId);
    }
}
