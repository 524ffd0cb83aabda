/*
 * Names one bill of one company whose frozen inventory is to be released; both fields are plain
 * properties with hand-written accessors.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;

/**
 * 仓储服务，按单据释放冻结库存命令
 */
public class ReleaseProductInventoryCmd extends Base {

    private Long companyId;
    private String billNo;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
