/*
 * Query carrying a supplier ID, an applier ID, order amounts keyed by product type and the order's
 * product lines; Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import com.garlalin.yxy.order.domain.dto.DiscountOrderProductDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CalculateAvailableDiscountQuery extends Query {

	private String supplierId;

	private String applierId;
	
	private Map<String, BigDecimal> productTypeAmount;
	
	private List<DiscountOrderProductDto> orderProductDtos;
	
	
}
