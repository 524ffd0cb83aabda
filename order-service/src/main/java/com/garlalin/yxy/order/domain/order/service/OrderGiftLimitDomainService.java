package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;

import org.springframework.stereotype.Service;

/**
 * 订单赠品限额领域服务
 */
@Service
public class OrderGiftLimitDomainService {

    /**
     * 更新赠品限额
     *
     * @param orderApplyDto
     * @param approvePass 审批是否通过
     */
    public void updateGiftLimit(OrderApplyDto orderApplyDto, boolean approvePass){
        //todo
    }
}
