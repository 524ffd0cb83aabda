/*
 * Holds an activity code, a company code and a Double amount for a request.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class AddOrUpdateIndentPartnerActivityCmd extends Base implements Serializable {

    /**
     * 交易活动编码
     */
    private String activityCode;

    /**
     * 用户公司编码及主体
     */
    private String companyCode;

    /**
     * 转寄售带入金额
     */
    private Double changeValue;

}
