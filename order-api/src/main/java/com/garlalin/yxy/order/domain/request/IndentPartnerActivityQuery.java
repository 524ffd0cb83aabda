/*
 * Paged search over dealer activity balances by supplier, company, activity, creation-time window
 * and initial value; the all flag chooses how companyCode is matched.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 经销商活动查询
 */
@Data
public class IndentPartnerActivityQuery extends Query implements Serializable {
    private Long id;
    private Long supplierId;
    private Long companyId;
    private String companyName;
    private String companyCode;
    private String activityName;
    private String activityCode;
    private Date createTimeFrom;
    private Date createTimeTo;
    /**
     * 经销商编码匹配方式：0 精确、1 模糊
     */
    private String all;
    /**
     * 期初值
     */
    private Double initValue;
}
