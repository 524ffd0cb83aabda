/*
 * Paged query keyed by companyId and productNo, with plain hand-written accessors in place of
 * Lombok.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

/**
 * 冻结记录分页查询：某公司某商品的有效冻结记录
 */
public class FrozenRecordQuery extends Query {

    /**
     * Both fields are reference types, so either can be left null.
     */
    private Long companyId;
    private String productNo;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
}
