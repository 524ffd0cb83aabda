/*
 * Carries an order's number and ID, applicant and supplier, date, state and price decimal places.
 * priceDecimalDigits is a boxed Integer, so it can be null.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class OrderDot implements Serializable {

	private String orderReceipt;     //订单号

	private Long orderId;     //订单ID

	private  Long applierId; //申请商

	private  Long supplierId; //供应商

	private  Date orderTime;  //订单日期

	private  String orderState; //订单状态

	private Integer priceDecimalDigits; //小数位数
			
	private String userId;
}
