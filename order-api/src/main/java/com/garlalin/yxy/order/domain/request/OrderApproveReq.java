/*
 * Approval request that adds a primitive pass flag to the order receipt; when the flag is not set
 * it reads as false.
 */
package com.garlalin.yxy.order.domain.request;

public class OrderApproveReq extends OrderBatisReq {
	
	//审批是否通过
	private boolean approvePass;

	public boolean isApprovePass() {
		return approvePass;
	}

	public void setApprovePass(boolean approvePass) {
		this.approvePass = approvePass;
	}

	
}
