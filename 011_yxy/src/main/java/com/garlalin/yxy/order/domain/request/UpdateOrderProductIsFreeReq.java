package com.garlalin.yxy.order.domain.request;

public class UpdateOrderProductIsFreeReq extends OrderBatisReq {

	private String productId;
	/**
	 * isFree is a String rather than a boolean, and no accepted values are checked here.
	 */
	private String isFree;
	private String activityId;

	public String getProductId() {
		return productId;
	}

	public String getIsFree() {
		return isFree;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

}
