/*
 * Extends the intrule IntRule, which has the same simple name, hence the fully qualified
 * superclass. It adds two getters that rename the parent's control content and controlling value
 * for order validation.
 */
package com.garlalin.yxy.order.domain.orderRule.entity;

/**
 * 订单校验读取的内控规则：即 t_order_intrule 的内控规则（映射见父类），
 * 校验类型为控制内容，校验值为控制值。
 */
public class IntRule extends com.garlalin.yxy.order.domain.intrule.entity.IntRule {

    private static final long serialVersionUID = -6139418216873405532L;

    /** 校验类型（控制内容，如 ONE_AMT_HIGH） */
    public String getValidateType() {
        return getControlContent();
    }

    /** 校验值（控制值） */
    public String getValidateValue() {
        return getControllingValue();
    }
}
