/*
 * Request body for changing the purchase quantity of one product, with the remaining fields
 * inherited from OrderBatisReq. The Swagger annotations only describe the fields in the API docs;
 * required = true does not enforce anything.
 */
package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("修改商品采购数量")
public class UpdateOrderProductQuantityReq extends OrderBatisReq {

	@ApiModelProperty(notes = "产品ID", required = true)
	private Long productId;

	/**
	 * quantity is a Double, so fractional amounts are accepted, and nothing here rejects null,
	 * zero or negative values.
	 */
	@ApiModelProperty(notes = "采购数量", required = true)
	private Double quantity;

	@ApiModelProperty(notes = "活动ID", required = false)
	private Long activityId;

	public Long getProductId() {
		return productId;
	}

	public Double getQuantity() {
		return quantity;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

}
