/*
 * Order request that points at one product within an activity. It carries isFree as a String and
 * not a boolean, so which text values count is decided by the code that reads this request.
 */
package com.garlalin.yxy.order.domain.request;

public class UpdateOrderProductIsFreeReq extends OrderBatisReq {

	private Long productId;
	private String isFree;
	private Long activityId;

	public Long getProductId() {
		return productId;
	}

	public String getIsFree() {
		return isFree;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

}
