/*
 * Query that carries a single discount ID string on top of the shared Query base.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

public class DiscountDeductionQuery extends Query {
	private String discountId;

	public String getDiscountId() {
		return discountId;
	}

	public void setDiscountId(String discountId) {
		this.discountId = discountId;
	}

}
