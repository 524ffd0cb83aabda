package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.response.OrderFreeGiftResp;

import java.util.List;

/**
 * 订单赠品余额 api
 */
public interface OrderFreeGiftApi {

    /** 查询订单赠品额度 */
    OrderFreeGiftResp queryOrderFreeGift(OrderBatisReq req);

    /** 订单中的赠品行 */
    List<OrderItemDto> getOrderFreeProducts(String orderReceipt);
}
