/*
 * Cash rule parameter of an activity for the API: one customer with a free product-material rate
 * and rate type, each code paired with a Name field for display.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动规则参数（现金）
 */
@Data
public class ActivityRuleParameterCashDto implements Serializable {
    private Long id;
    private Long activityId;
    private String customerId;
    private String customerType;
    private String customerTypeName;
    private String customerName;
    private String customerCode;
    private String freeProdmaterialRateType;
    private String freeProdmaterialRateTypeName;
    private String freeProdmaterialRate;
}
