package com.garlalin.yxy.order.domain.request;

/**
 * The order comes from the inherited orderReceipt. productId and activityId are unvalidated and
 * may be null.
 */
public class DeleteOrderProductReq extends OrderBatisReq {

	private String productId;
	private String activityId;

	public String getProductId() {
		return productId;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

}
