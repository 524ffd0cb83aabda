/*
 * A plain parameter bean for an available-inventory calculation. It holds the company, the product
 * codes and storage codes to cover, and a bill number whose frozen quantities are left out.
 */
package com.garlalin.yxy.order.domain.inventory.dto;

import java.util.List;

/**
 * 可用库存计算参数
 *
 */
public class InventoryCalculateDto {

    private Long companyId;
    /**
     * The lists are stored as passed, not copied, so later changes by the caller show through.
     */
    private List<String> productNos;
    private List<String> storageCodes;
    /**
     * 不计入冻结数量的单据号（如正在修改的订单自身）
     */
    private String exceptBillNo;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public List<String> getProductNos() {
        return productNos;
    }

    public void setProductNos(List<String> productNos) {
        this.productNos = productNos;
    }

    public List<String> getStorageCodes() {
        return storageCodes;
    }

    public void setStorageCodes(List<String> storageCodes) {
        this.storageCodes = storageCodes;
    }

    public String getExceptBillNo() {
        return exceptBillNo;
    }

    public void setExceptBillNo(String exceptBillNo) {
        this.exceptBillNo = exceptBillNo;
    }
}
