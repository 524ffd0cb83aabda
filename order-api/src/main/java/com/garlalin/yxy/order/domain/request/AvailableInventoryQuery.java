/*
 * Holds the filters for an inventory query: a company id, product numbers, storage codes and a
 * bill number. Its getters and setters only store and return the given values or list references.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Only companyId and productNos carry bean validation constraints. storageCodes and exceptBillNo
 * are unchecked and may be null.
 */
public class AvailableInventoryQuery extends Query {

	/**
	 * A validator applying this constraint rejects a null companyId and reports this message
	 * string.
	 */
	@NotNull(message="bz.inventory.companyid.notempty")
	private Long companyId;
	@NotEmpty(message="bz.inventory.prodnos.notempty")
	private List<String> productNos;
	private List<String> storageCodes;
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
	public String getExceptBillNo() {
		return exceptBillNo;
	}
	public void setExceptBillNo(String exceptBillNo) {
		this.exceptBillNo = exceptBillNo;
	}
	public List<String> getStorageCodes() {
		return storageCodes;
	}
	public void setStorageCodes(List<String> storageCodes) {
		this.storageCodes = storageCodes;
	}
}
