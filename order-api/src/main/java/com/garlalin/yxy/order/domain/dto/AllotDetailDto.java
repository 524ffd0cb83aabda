/*
 * One detail line of an allotment: a quota quantity for one product and applicant, scoped by
 * channel, big area and area, with audit fields.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 指标分配明细
 */
@Getter
@Setter
public class AllotDetailDto implements Serializable {

    /**
     * Fixed serialization id; the subclass AddOrUpdateAllotDetailCmd declares its own.
     */
    private static final long serialVersionUID = 3265494571204928935L;

    private String id;
    private String allotId;         // 指标ID
    /**
     * Held as a String, so callers parse it before any arithmetic.
     */
    private String quotaNumber;     // 配额数量
    private String applyerId;       // 医院ID/申请人ID
    private String areaId;          // 区域ID
    private String bigareaId;       // 大区ID
    private String channelId;       // 渠道ID
    private String norms;           // 规格
    private String productId;       // 产品ID
    private String productName;     // 产品名称
    private String units;           // 单位
    private Long revision;
    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;
}
