/*
 * Finance approval request identified by order ID and not by order receipt, and it does not extend
 * OrderBatisReq. approvePass is a primitive boolean, so a missing value reads as false, meaning
 * not approved.
 */
package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("财务审批")
public class OrderFinanceApproveReq implements Serializable {

	@ApiModelProperty(notes = "订单ID", required = false)
	private String orderId;

	@ApiModelProperty(notes = "是否审批通过", required = false)
	private boolean approvePass;

	public String getOrderId() {
		return orderId;
	}

	public boolean isApprovePass() {
		return approvePass;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setApprovePass(boolean approvePass) {
		this.approvePass = approvePass;
	}

}
