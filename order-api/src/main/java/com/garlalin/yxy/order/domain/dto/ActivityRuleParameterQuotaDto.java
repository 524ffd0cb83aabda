/*
 * Quota rule parameter of an activity for the API: per product, a type, unit and control with an
 * operationVal and logic, each code paired with a Name field carrying its display label.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动规则参数（定额）
 */
@Data
public class ActivityRuleParameterQuotaDto implements Serializable {
    private Long id;
    private Long activityId;
    private Long productId;
    private String productName;
    private String productNumber;
    private String type;
    private String typeName;
    private String unit;
    private String unitName;
    private String control;
    private String controlName;
    private String operationVal;
    private String logic;
    private String logicName;
}
