/*
 * One deduction against a discount, keyed by discountId and businessId, with its amount, type and
 * time. state is a primitive int, so it reads 0 when never set, which is a value outside the
 * listed types.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Command;

import java.util.Date;

import lombok.Data;

/**
 * 折损扣减记录
 */
@Data
public class AddOrUpdateDiscountDeduction extends Command {

    private Long revision;

    private Long createdBy;

    private Date createdTime;

    private Long updatedBy;

    private Date updatedTime;

    private Long discountId;
    // 业务单号
    private String businessId;
    // 扣减金额
    private String deductionAmount;
    // 扣减类型：1.订单 3.手工撤销 4.手工核销 6.跨月手工撤销
    private int state;

    private Date usedTime;
}
