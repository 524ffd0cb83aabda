package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;

import java.util.List;

/**
 * 订单促销活动 api
 */
public interface OrderActivityApi {

    /** 获取订单可参与的促销活动 */
    List<CanParticipateActivityResp> queryCanParticipateActivity(OrderBatisReq req);
}
