/*
 * Query holding three string filters, product ID, apply type and status, with plain accessors and
 * no validation or defaults, so any filter that is not set stays null.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

public class FreeGiftPdRuleQuery extends Query {

    private String productId;
    private String applyType;
    private String status;

    public String getProductId() {
        return this.productId;
    }

    public String getApplyType() {
        return this.applyType;
    }

    public String getStatus() {
        return this.status;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
