/*
 * Order request that adds a single supplier ID to the inherited order receipt.
 */
package com.garlalin.yxy.order.domain.request;

public class OrderInfoUpdateReq extends OrderBatisReq {

	/** 供货方id */
	private String supplierId;

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

}
