/*
 * Per-dealer activity balance for one company under one activity: accumulated gain, usage, hold,
 * prepayment used and left, and initial value, all as boxed Doubles that may be null.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 经销商活动累计信息
 */
@Data
public class PartnerActInfoDto implements Serializable {
    private Long revision;
    private Long activityId;
    private Long partnerId;
    private String activityName;
    private String activityCode;
    private Long companyId;
    private String companyName;
    private String companyCode;
    /**
     * 预付款使用
     */
    private Double prePayDel;
    /**
     * 活动累计
     */
    private Double totalGain;
    /**
     * 活动使用
     */
    private Double totalUse;
    /**
     * 活动保留
     */
    private Double hold;
    private Double initValue;
    private Double prePayLeft;
    private String returnFlag;
    private Double totalCount;
}
