/*
 * Contract for handlers, one per audit state, that apply an order submission to activity quota.
 */
package com.garlalin.yxy.order.domain.order.service.orderActivity;

import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;

public interface OrderActivityProcessor {

    void handleSubmit(OrderApplyDto orderApply);

}
