/*
 * Paged search of manual accumulation records by supplier, activity code and company code; ids is
 * a single String rather than a list.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Data;

import java.io.Serializable;

/**
 * 手工累计查询
 */
@Data
public class ManualAddActivityAccumulateQuery extends Query implements Serializable {
    private Long supplierId;
    private String activityCode;
    private String companyCode;
    private String ids;
}
