/*
 * Maps one row of CX_PUBLIC_POOL_GROUP to a plain object, with a list of PublicPoolAllot partners
 * held beside the mapped columns. It has only getters and setters and no checks, so any field can
 * be null.
 */
package com.garlalin.yxy.order.domain.publicPoolGroup.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;

import java.io.Serializable;
import java.util.List;

/**
 * 公共池组：赠品金额中进入公共池的百分比，及参与分配的伙伴（PublicPoolAllot）
 */
@Table(name = "CX_PUBLIC_POOL_GROUP")
public class PublicPoolGroup implements Serializable {

    @Column(name = "ROW_ID")
    @Id
    private String rowId;

    @Column(name = "NAME")
    private String name;

    /** 公共池比例（百分比） */
    @Column(name = "RATIO")
    private Double ratio;

    @Column(name = "ORG_ID")
    private String orgId;

    private List<PublicPoolAllot> partnerList;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public List<PublicPoolAllot> getPartnerList() {
        return partnerList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * object.
     */
    public void setPartnerList(List<PublicPoolAllot> partnerList) {
        this.partnerList = partnerList;
    }
}
