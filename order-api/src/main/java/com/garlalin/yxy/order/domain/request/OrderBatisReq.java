/*
 * Base request for order operations that holds only the order receipt string; the delete, approve,
 * info update, orderable product ID and free flag requests all extend it to reuse that field.
 */
package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 订单基础请求
 * 
 *
 */
@ApiModel("订单基础请求")
public class OrderBatisReq implements Serializable {

	@ApiModelProperty(notes = "订单临时收据凭证", required = true)
	private String orderReceipt;

	public String getOrderReceipt() {
		return orderReceipt;
	}

	public void setOrderReceipt(String orderReceipt) {
		this.orderReceipt = orderReceipt;
	}

	
}
