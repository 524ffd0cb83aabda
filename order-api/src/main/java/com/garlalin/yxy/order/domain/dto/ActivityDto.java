/*
 * Carries one promotional activity across the API. It holds the header fields that match the
 * t_activity columns, plus createdByName and five child lists: rules, ranges, quota parameters,
 * cash parameters and products. A whole activity can travel in this one object.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 活动
 */
@Data
public class ActivityDto implements Serializable {
    private Long revision;
    private Long createdBy;
    /**
     * 创建人名称
     */
    private String createdByName;
    private Date createdTime;
    private Long updatedBy;
    private Date updatedTime;
    private Long id;
    /**
     * 活动编码
     */
    private String activityCode;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 规格
     */
    private String specification;
    /**
     * 状态
     */
    private String status;
    private Date startDate;
    private Date endDate;
    /**
     * 活动类别
     */
    private String activityType;
    /**
     * 预售
     */
    private String presell;
    private Date presellTime;
    /**
     * 促销政策累计
     */
    private String accumulate;
    private Long supplierId;

    /**
     * The child lists start out null until they are set; unlike PriceAdjustDto's detail list, none
     * of them is initialized here.
     */
    private List<ActivityRuleDto> activityRuleDtos;
    private List<ActivityRangeDto> activityRangeDtos;
    private List<ActivityRuleParameterQuotaDto> activityRuleParameterQuotaDtos;
    private List<ActivityRuleParameterCashDto> activityRuleParameterCashDtos;
    private List<ActivityProductDto> activityProductDtos;
}
