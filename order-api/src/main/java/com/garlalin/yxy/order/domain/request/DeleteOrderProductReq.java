/*
 * Order request that adds a product ID and an activity ID to the inherited order receipt; both are
 * boxed Longs, so either can be left null.
 */
package com.garlalin.yxy.order.domain.request;

public class DeleteOrderProductReq extends OrderBatisReq {

	private Long productId;
	private Long activityId;

	public Long getProductId() {
		return productId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

}
