package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.request.OrderableProductReq;

import java.util.Collection;
import java.util.List;

/**
 * 订单中产品 api
 */
public interface OrderProductApi {

    /** 查询经销商可订购产品 */
    Page<OrderProductDto> queryCompanyOrderableProducts(OrderableProductReq req);

    /** 按产品ID取可订购产品 */
    List<OrderProductDto> getOrderableProductsById(OrderDot orderDot, Collection<Long> productIds);

    /** 产品整体放入订单缓存 */
    void updateToCache(String orderReceipt, List<OrderProductDto> orderProductDtos);

    /** 设置产品额外信息（活动、赠品、库存、限购、成交价） */
    void setOrderProductExtraData(OrderDot orderDot, List<OrderProductDto> orderProductDtos);
}
