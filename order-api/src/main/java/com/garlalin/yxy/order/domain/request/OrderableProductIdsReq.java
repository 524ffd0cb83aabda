/*
 * Order request carrying an applier ID, a supplier ID and a list of product IDs alongside the
 * inherited receipt. The fields have package-private access, so classes in this package can read
 * or write them without going through the accessors.
 */
package com.garlalin.yxy.order.domain.request;

import java.util.List;

public class OrderableProductIdsReq extends OrderBatisReq {

	String applierId;
	String supplierId;
	List<String> productIds;

	public String getApplierId() {
		return applierId;
	}

	public String getSupplierId() {
		return supplierId;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this request.
	 */
	public List<String> getProductIds() {
		return productIds;
	}

	public void setApplierId(String applierId) {
		this.applierId = applierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}

}
