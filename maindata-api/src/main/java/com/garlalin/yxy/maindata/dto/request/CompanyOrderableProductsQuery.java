/*
 * Holds the filters for listing the products a tenant may order from a supplier: supplier and
 * tenant ids, brand, product type and a fuzzy-search text, on top of whatever Query itself
 * carries. Every filter is a plain string with no default, so any filter the caller leaves unset
 * stays null.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;

public class CompanyOrderableProductsQuery extends Query {
	/**
	 * 经销商id
	 */
	private String supplierId;
	/**
	 * 租户id
	 */
	private String applierId;
	/**
	 * 品牌ID
	 */
	private String brandId;
	/**
	 * 商品类型
	 */
	private String productType;
	/**
	 * 模糊查询
	 */
	private String fuzzySearch;
	
	public String getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}
	public String getApplierId() {
		return applierId;
	}
	public void setApplierId(String applierId) {
		this.applierId = applierId;
	}
	public String getBrandId() {
		return brandId;
	}
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
	public String getFuzzySearch() {
		return fuzzySearch;
	}
	public void setFuzzySearch(String fuzzySearch) {
		this.fuzzySearch = fuzzySearch;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
}
