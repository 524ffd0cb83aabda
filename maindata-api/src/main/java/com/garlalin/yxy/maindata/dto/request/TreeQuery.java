/*
 * Query with an ids string and a partner flag kept as text; the flag reads "true" until a setter
 * replaces it, while ids starts null.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;

public class TreeQuery extends Query {
	private String ids;
	/**
	 * 是否合作过
	 */
	private String isPartnerRegionTree = "true";
	
	
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public String getIsPartnerRegionTree() {
		return isPartnerRegionTree;
	}
	public void setIsPartnerRegionTree(String isPartnerRegionTree) {
		this.isPartnerRegionTree = isPartnerRegionTree;
	}
	
}
