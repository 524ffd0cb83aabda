/*
 * Serializable query holding five optional string filters: an ID, control content, a locus of
 * control, an applyer ID and a product ID. The fixed serialVersionUID keeps the stream version the
 * same when fields are edited, unless someone changes it by hand. Every getter and setter only
 * reads or writes its field, and unset filters stay null.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import java.io.Serializable;

public class IntRuleQuery extends Query implements Serializable {

    /**
     * 积分规则查询
     */
    private static final long serialVersionUID = 2087250068614654404L;
    private String id;
    private String controlContent;
    private String locusOfControl;
    /**
     * Uses the applyerId spelling, which matches FreeBalanceQuery but not the applierId in
     * OrderQuery and the order requests.
     */
    private String applyerId;
    private String productId;

    public String getId() {
        return this.id;
    }

    public String getControlContent() {
        return this.controlContent;
    }

    public String getLocusOfControl() {
        return this.locusOfControl;
    }

    public String getApplyerId() {
        return this.applyerId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setControlContent(String controlContent) {
        this.controlContent = controlContent;
    }

    public void setLocusOfControl(String locusOfControl) {
        this.locusOfControl = locusOfControl;
    }

    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
