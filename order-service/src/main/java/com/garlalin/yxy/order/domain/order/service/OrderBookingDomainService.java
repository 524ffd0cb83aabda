package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;

import org.springframework.stereotype.Service;

/**
 * 预定单领域服务
 */
@Service
public class OrderBookingDomainService {
    /**
     * 更新预定单使用状态
     * @param orderApplyDto
     */
    public void updateOrderBookingUsageFlow(OrderApplyDto orderApplyDto){
        //预定单-零售订单 关联关系 ， 检查逻辑 todo
    }

}
