/*
 * Serializable carrier for one order going into activity rule evaluation: partner and company IDs,
 * joined activities, line items, product count and order amount.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ActivityOrderItemDto implements Serializable {
    /**
     * 渠道商ID
     */
    private String partnerId;
    /**
     * 公司组织ID
     */
    private String companyOrgId;
    /**
     * Drools缓存标记
     */
    private String isDroolsCached;
    /**
     * 该订单参与的活动ID列表
     */
    private List<String> activityList;

    /**
     * 产品总数
     */
    private double productAllCount;

    /**
     * 订单商品明细
     */
    private List<ItemsDto> items;

    /**
     * 订单金额
     */
    private Double orderMoney;
}
