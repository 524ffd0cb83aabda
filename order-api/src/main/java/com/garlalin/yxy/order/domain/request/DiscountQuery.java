/*
 * Filters by applier, apply number, discount type, strategy and expense type, plus a creation-time
 * window from startCreateTime to endCreateTime.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import java.util.Date;

import lombok.Data;

/**
 * 分销商折损分页查询条件，空条件不过滤
 */
@Data
public class DiscountQuery extends Query {

    private Long applierId;
    // 申请单号
    private String applyId;

    private String discountType;

    private String discountStrategy;

    private String expenseType;
    // 创建时间起止（含）
    private Date startCreateTime;

    private Date endCreateTime;
}
