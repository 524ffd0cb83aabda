/*
 * Checks a cached order for a receipt before it is submitted, without saving anything. It reads
 * the basic order, the lines and the discounts from the cache and rejects empty quantities. It
 * computes the totals with the same OrderService method that applyOrder uses, then checks the
 * order rules and the gifts.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.order.api.OrderValidationApi;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.order.service.OrderValidationDomainService;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class OrderValidationService implements OrderValidationApi {


    @Autowired
    OrderCacheService orderCacheService;

    @Autowired
    OrderValidationDomainService orderValidationDomainService;

    /**
     * Injected to reuse the protected calculateOrderMoney, which is reachable because both classes
     * share a package.
     */
    @Autowired
    OrderService orderService;

    /**
     * 订单提交验证， 校验订单有效性
     * @param req
     */
    @Override
    public void validOrderSubmit(OrderBatisReq req) {

        // Needs ORDER_BASIC in the cache for this receipt; its price precision sets the rounding
        // of the totals.
        OrderDot orderDto = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        List<OrderItemDto> orderItems = orderCacheService.getAllOrderItemCache(req.getOrderReceipt());
        List<OrderDiscountDto> orderDiscounts = orderCacheService.getAllOrderDiscountCache(req.getOrderReceipt());

        orderValidationDomainService.assertOrderApplyQuantity(orderItems);
        // Same totals and rounding as applyOrder, so the rule check sees the same amounts.
        OrderMoneyDto orderMoneyDto = orderService.calculateOrderMoney(orderItems, orderDiscounts, orderDto.getPriceDecimalDigits());
        // 订单是否满足政策
        orderValidationDomainService.validOrderRules(orderDto, orderItems, orderMoneyDto);

        // 验证可满足的赠品
        orderValidationDomainService.validOrderGift();

    }


}
