/*
 * Query for a balance lookup, filtered by applyer, supplier, gift type and a start and end date,
 * built on the shared Query base. It is Serializable with a fixed serialVersionUID, so editing the
 * fields does not change the serialized version ID by itself. Every accessor only stores or
 * returns its field, with no checks that the dates are set or ordered.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import java.io.Serializable;
import java.util.Date;

public class FreeBalanceQuery extends Query implements Serializable{

    /**
     * 返利余额查询
     */
    private static final long serialVersionUID = 4335276268318092775L;
    /**
     * Spelled applyerId, with getter getApplyerId, unlike the applierId used in OrderQuery and the
     * order requests.
     */
    private String applyerId;
    private String supplierId;
    private String giftType;
    /**
     * The Date fields hold whatever instance the caller passes in and the getters hand back that
     * same object, so a caller who changes it also changes this query.
     */
    private java.util.Date startDate;
    private java.util.Date endDate;

    public String getApplyerId() {
        return this.applyerId;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getGiftType() {
        return this.giftType;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
