package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.request.UseOrderDiscountReq;

import java.util.List;

/**
 * 订单优惠 api
 */
public interface OrderDiscountApi {

    /** 查询订单可用优惠 */
    List<OrderDiscountDto> querytOrderDiscount(OrderBatisReq req);

    /** 修改订单已使用优惠 */
    void useOrderDiscount(UseOrderDiscountReq req);

    /** 获取公司优惠 */
    List<OrderDiscountDto> getCompanyDiscount(OrderDot orderDot);
}
