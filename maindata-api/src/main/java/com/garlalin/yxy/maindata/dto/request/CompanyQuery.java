/*
 * Extends BaseCompanyPact with one string field, isDist, marking whether the queried company is a
 * distributor.
 */
package com.garlalin.yxy.maindata.dto.request;

public class CompanyQuery extends BaseCompanyPact{
	/**
	 * 是否经销商
	 */
	private String isDist;

	public String getIsDist() {
		return isDist;
	}

	public void setIsDist(String isDist) {
		this.isDist = isDist;
	}
	
}
