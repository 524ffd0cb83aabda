/*
 * Bundles the adjustment header, the detail lines in adjustDetailList, rmIds for details to drop,
 * and the acting user and company.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 调价单：查询结果的行，也是保存、更新、作废的入参
 */
@Getter
@Setter
public class PriceAdjustDto implements Serializable {

    private static final long serialVersionUID = 1568445458237562483L;

    private Long id;
    private String adjustmentName;   // 调整量名称
    private Long supplierId;
    private Date startDate;
    private Date endDate;
    private String controlScope;
    private Long revision;
    private Long createdBy;
    private Date createdTime;
    private Long updatedBy;
    private Date updatedTime;

    /** 要删除的明细id，逗号分隔 */
    private String rmIds;

    /** 明细 */
    private List<PriceAdjdetailDto> adjustDetailList = new ArrayList<>();

    /** 当前用户、当前企业 */
    private Long cUUserId;
    private Long companyOrgId;

    /**
     * Keeps the spelling getcUUserId so that JavaBeans introspection names the property cUUserId,
     * matching the field; renaming it changes the property name that binding and serialization
     * see.
     */
    public Long getcUUserId() {
        return cUUserId;
    }

    public void setcUUserId(Long cUUserId) {
        this.cUUserId = cUUserId;
    }
}
