/*
 * Records one manual change to a company's accumulated value under an activity; changeValue holds
 * the change as a boxed Double that may be null.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 手工添加活动累计
 */
@Data
public class ManualAddActivityAccumulateDto implements Serializable {
    private Long createdBy;
    private Date createdTime;
    private Long updatedBy;
    private Date updatedTime;
    private Long id;
    private Long activityId;
    private String activityCode;
    private Long companyId;
    private String companyCode;
    private Long supplierId;
    private Double changeValue;
}
