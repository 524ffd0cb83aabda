package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.order.domain.order.entity.Order;
import com.garlalin.yxy.order.domain.order.repository.OrderRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderQueryService {
    @Autowired
    OrderRepository orderRepository;


    /**
     * 根据id获取订单
     * @param id
     */
    public Order getOrderById(Long id){
        return orderRepository.getOrderById(id);
    }
}
