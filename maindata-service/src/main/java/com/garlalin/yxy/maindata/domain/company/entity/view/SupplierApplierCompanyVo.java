/*
 * Inherits all Company columns and adds a relation's supplier and applier ids; the class is marked
 * @View, not @Table.
 */
package com.garlalin.yxy.maindata.domain.company.entity.view;

import com.garlalin.yxy.framework.jdbc.annotation.View;
import com.garlalin.yxy.maindata.domain.company.entity.Company;

import lombok.Getter;
import lombok.Setter;

/**
 * 供应商-经销商关系中的经销商企业
 */
@Getter
@Setter
@View
public class SupplierApplierCompanyVo extends Company {
    private Long supplierId;
    private Long applierId;
}
