/*
 * Order search query with optional filters for order number, status, supplier and applier, each
 * documented for Swagger as not required, plus a flag named approveQuery. Each string filter stays
 * null when the caller leaves it out, and the accessors apply no defaults or checks.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("订单查询")
public class OrderQuery extends Query {

	@ApiModelProperty(notes = "订单编码", required = false)
	private String orderNo;

	@ApiModelProperty(notes = "订单状态", required = false)
	private String status;

	@ApiModelProperty(notes = "供货方ID", required = false)
	private String supplierId;

	@ApiModelProperty(notes = "要货方ID", required = false)
	private String applierId;

	/**
	 * A primitive flag with no Swagger description; it is false unless a caller sets it.
	 */
	private boolean approveQuery;

	public String getOrderNo() {
		return orderNo;
	}

	public String getStatus() {
		return status;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public String getApplierId() {
		return applierId;
	}

	public boolean isApproveQuery() {
		return approveQuery;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public void setApplierId(String applierId) {
		this.applierId = applierId;
	}

	public void setApproveQuery(boolean approveQuery) {
		this.approveQuery = approveQuery;
	}

}
