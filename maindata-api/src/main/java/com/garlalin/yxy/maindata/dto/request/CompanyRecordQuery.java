/*
 * Adds two string filters, a distribution flag and a chain status, to the fields of
 * BaseCompanyPact; both stay null until set.
 */
package com.garlalin.yxy.maindata.dto.request;

public class CompanyRecordQuery extends BaseCompanyPact {
	/**
	 * 是否分销
	 */
	private String isDist;
	/**
	 * 创链状态
	 */
	private String chuangStatus;
	
	public String getIsDist() {
		return isDist;
	}
	public void setIsDist(String isDist) {
		this.isDist = isDist;
	}
	public String getChuangStatus() {
		return chuangStatus;
	}
	public void setChuangStatus(String chuangStatus) {
		this.chuangStatus = chuangStatus;
	}
	
}
