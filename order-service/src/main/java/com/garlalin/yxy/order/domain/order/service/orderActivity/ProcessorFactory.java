/*
 * Maps an order audit state to the activity processor bean that handles it. getProcessor looks up
 * the state and falls back to the approvePass entry when the state has none. It then fetches the
 * bean from the Spring context by class, and any exception there is rethrown as a RuntimeException
 * with a fixed message.
 */
package com.garlalin.yxy.order.domain.order.service.orderActivity;

import com.garlalin.yxy.order.constant.OrderEnum;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.infrastructure.util.SpringContextUtils;

import java.util.HashMap;
import java.util.Map;

public class ProcessorFactory {

    /*处理不同单据状态的处理器*/
    private static Map<String, Class> stateProcessorMapping = new HashMap() {{
        put(OrderEnum.AuditState.draft.getValue(), DraftProcessorService.class);
        put(OrderEnum.AuditState.approve.getValue(), "com.garlalin.crm.order.WaitApproveProcessor");
        put(OrderEnum.AuditState.approveNoPass.getValue(), "com.garlalin.crm.order.DraftProcessor");
        put(OrderEnum.AuditState.approvePass.getValue(), "com.garlalin.crm.order.ApprovePassProcessor");
        put(OrderEnum.AuditState.billing.getValue(), "com.garlalin.crm.order.ApprovePassProcessor");
        put(OrderEnum.AuditState.balancePass.getValue(), "com.garlalin.crm.order.WaitApproveProcessor");
    }};
    /**
     * Returns a Spring-managed instance, so the handler comes with its injected services.
     */
    public static OrderActivityProcessor getProcessor(String orderState) {
        Class clazz = stateProcessorMapping.get(orderState);
        if (Beans.isEmpty(clazz)) {
            // 未配置的状态按审批通过处理
            clazz = stateProcessorMapping.get(OrderEnum.AuditState.approvePass.getValue());
        }
        OrderActivityProcessor instance = null;
        try {
            instance =  (OrderActivityProcessor)SpringContextUtils.getBean(clazz);
        } catch (Exception e) {
            // The caught exception is not passed on, so its message and stack trace are not kept.
            throw new RuntimeException("初始化促销活动处理类错误");
        }
        return instance;
    }
}
