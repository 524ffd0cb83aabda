/*
 * Query that adds one tenant id, held under the name applyerId, to the fields Query already
 * carries.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;

public class CompanySupplyerQuery  extends Query{
	
	private String applyerId;

	public String getApplyerId() {
		return applyerId;
	}

	public void setApplyerId(String applyerId) {
		this.applyerId = applyerId;
	}
	
}
