/*
 * Scope row of an activity for the API; businessId and businessName name the target that type
 * selects, and activityId is held as a String here.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 活动范围：type 1 渠道、2 大区、3 区域、4 经销商
 */
@Data
public class ActivityRangeDto implements Serializable {
    private Long createdBy;
    private Date createdTime;
    private Long updatedBy;
    private Date updatedTime;
    private Long id;
    private Long businessId;
    private String businessName;
    private String activityId;
    private String type;
}
