/*
 * Paged activity search by id, supplierId, code, name and status, with From/To bounds on both the
 * start date and the end date.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 活动查询
 */
@Data
public class ActivityQuery extends Query implements Serializable {
    private Long id;
    private Long supplierId;
    private String activityCode;
    private String activityName;
    private String status;
    private Date startDateFrom;
    private Date startDateTo;
    private Date endDateFrom;
    private Date endDateTo;
}
