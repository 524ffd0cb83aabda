/*
 * A read-only @View projection with Lombok accessors over the same gift product rule columns that
 * FreeGiftPdRule maps, leaving out the audit fields and revision.
 */
package com.garlalin.yxy.order.domain.freeGiftProductRule.entity;

import com.garlalin.yxy.framework.jdbc.annotation.View;

import lombok.Data;

import java.io.Serializable;

/**
 * 经销商有效的赠品产品规则（读取赠品规则接口（FGiftPdRuleApi）维护的 t_order_fgift_pdct_rule）：
 * applyType 为 EXCLUDE_INCREMENT（不计赠品增量）或 EXCLUDE_USE（不能作为赠品申请）
 */
@View
@Data
public class FreeGiftProductRule implements Serializable {

    private static final long serialVersionUID = 4915527718404021673L;

    private Long id;

    /** 排除目标：all（全部经销商）或按 applyTargetId 指定 */
    private String applyTarget;

    private Long applyTargetId;

    private Long productId;

    private String applyType;

    private Long supplierId;

    private String status;
}
