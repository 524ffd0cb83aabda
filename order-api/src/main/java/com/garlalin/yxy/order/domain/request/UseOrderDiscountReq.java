/*
 * Adds a discount type and the amount used to the order request inherited from OrderBatisReq.
 */
package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 修改订单已使用的优惠额度
 */
@ApiModel("使用订单优惠")
public class UseOrderDiscountReq extends OrderBatisReq {

	/**
	 * required = true only marks the field in the generated API docs; nothing here rejects a null
	 * value.
	 */
	@ApiModelProperty(notes = "优惠类型", required = true)
	private String discountType;

	@ApiModelProperty(notes = "使用额度", required = true)
	private Double discountUsed;

	public String getDiscountType() {
		return discountType;
	}

	public Double getDiscountUsed() {
		return discountUsed;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setDiscountUsed(Double discountUsed) {
		this.discountUsed = discountUsed;
	}
}
