package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("修改商品采购数量")
public class UpdateOrderProductQuantityReq extends OrderBatisReq {

	@ApiModelProperty(notes = "产品ID", required = true)
	private String productId;

	@ApiModelProperty(notes = "采购数量", required = true)
	private Double quantity;

	@ApiModelProperty(notes = "活动ID", required = false)
	private String activityId;

	public String getProductId() {
		return productId;
	}

	public Double getQuantity() {
		return quantity;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

}
