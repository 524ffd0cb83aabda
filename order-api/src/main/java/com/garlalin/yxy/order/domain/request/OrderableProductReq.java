/*
 * Query for orderable products with optional filters for brand, product type and fuzzy search. It
 * extends Query and not OrderBatisReq, so it declares its own orderReceipt field. All values are
 * plain strings that the accessors only store and return.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("可购商品查询")
public class OrderableProductReq extends Query {

	/**
	 * Same name and Swagger note as the field in OrderBatisReq; required is only a documentation
	 * marker and this class does not check it.
	 */
	@ApiModelProperty(notes = "订单临时收据凭证", required = true)
	private String orderReceipt;

	@ApiModelProperty(notes = "产品品牌", required = false)
	private String brandId;

	@ApiModelProperty(notes = "产品类型", required = false)
	private String productType;

	/**
	 * This class only stores the search term, and the code that reads it decides how it is
	 * matched.
	 */
	@ApiModelProperty(notes = "模糊搜索条件", required = false)
	private String fuzzySearch;

	public String getOrderReceipt() {
		return orderReceipt;
	}

	public String getBrandId() {
		return brandId;
	}

	public String getProductType() {
		return productType;
	}

	public String getFuzzySearch() {
		return fuzzySearch;
	}

	public void setOrderReceipt(String orderReceipt) {
		this.orderReceipt = orderReceipt;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setFuzzySearch(String fuzzySearch) {
		this.fuzzySearch = fuzzySearch;
	}

}
