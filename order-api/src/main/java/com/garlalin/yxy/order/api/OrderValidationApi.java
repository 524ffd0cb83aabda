package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.request.OrderBatisReq;

/**
 * 订单校验 api
 */
public interface OrderValidationApi {

    /** 订单提交验证 */
    void validOrderSubmit(OrderBatisReq req);
}
