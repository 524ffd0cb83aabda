/*
 * Used by changeCompany. The tests show that an unknown companyId keeps the current company and an
 * unknown token fails with code 401.
 */
package com.garlalin.yxy.auth.dto.request;

import com.garlalin.yxy.framework.dto.Base;

/**
 * 切换当前企业：令牌（基类）和目标企业ID
 */
public class ChangeCompanyCmd extends Base {

    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
