/*
 * Command for applying a discount to a bill: the bill number, a business type code, the supplier
 * and applier, amounts to use per sub-type, order amounts per product type and the order's product
 * lines. Lombok @Data generates the accessors.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;
import com.garlalin.yxy.order.domain.dto.DiscountOrderProductDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UseDiscountCmd extends Base {

	/**
	 * Codes meant for bizzType; values 2 and 5 are not defined here.
	 */
	public static int BIZZ_TYPE_SALE_ORDER = 1;
	public static int BIZZ_TYPE_MANUAL_CANCEL = 3;
	public static int BIZZ_TYPE_MANUAL_ADD = 4;
	public static int BIZZ_TYPE_MON_MANUAL_CANCEL = 6;

	private String billNo;
	
	private int bizzType;

	private String supplierId;

	private String applierId;
	
	/**
	 * Amount to use, keyed by sub-type.
	 */
	private Map<String, BigDecimal> subTypeAmountUse;

	// 各商品类型的订单金额，用来计算子类别限额
	private Map<String, BigDecimal> productTypeAmount;
	
	private List<DiscountOrderProductDto> orderProductDtos;
	
	
}
