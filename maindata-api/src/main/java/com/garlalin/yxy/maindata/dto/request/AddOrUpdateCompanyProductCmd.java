/*
 * Carries one request that assigns products to suppliers or suppliers to products for a tenant,
 * with product filters, display and status flags, and a colon-separated list of selected ids. The
 * caller runs check() first, which rejects a missing ids value with a message chosen by flag, and
 * only then calls getLongIds() to split ids into separate values. Every field is a string, so the
 * selected ids are passed on as text and are not parsed to numbers here.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;

public class AddOrUpdateCompanyProductCmd extends Base implements Serializable{
	
	/** 
	* @Fields supplierId : TODO(经销商ID) 
	*/ 
	private String supplierId;
	/** 
	* @Fields applierId : TODO(申请授权的租户ID) 
	*/ 
	private String applierId;
	/** 
	* @Fields companyName : TODO(客户名称) 
	*/ 
	private String companyName;
	/** 
	* @Fields taxNumber : TODO(客户税号) 
	*/ 
	private String taxNumber;
	/** 
	* @Fields productName : TODO(商品名称) 
	*/ 
	private String productName;
	/** 
	* @Fields productNumber : TODO(商品编码) 
	*/ 
	private String productNumber;
	/** 
	* @Fields productSubType : TODO(商品类型) 
	*/ 
	private String productSubType;
	/** 
	* @Fields brandId : TODO(品牌ID) 
	*/ 
	private String brandId;
	/** 
	* @Fields trueoffalseDistribution : TODO(是否分销) 
	*/ 
	private String trueoffalseDistribution;
	/** 
	* @Fields status : TODO(状态) 
	*/ 
	private String status;
	/** 
	* @Fields isDisaply : TODO(是否要展示经销商的价格) 
	*/
	private String isDisaply; 
	/** 
	* @Fields ids : 选中的ID(所有选中状态的id，冒号分隔) 
	*/ 
	private String ids;
	/** 
	* @Fields productId : TODO(产品ID) 
	*/ 
	private String productId;
	/** 
	* @Fields openOfClose : TODO(开放/关闭  true false) 
	*/ 
	private String openOfClose;
	/** 
	* @Fields flag : TODO(商品/经销商) 
	*/ 
	private String flag;

	/**
	 * YES and NO are public instance fields that start as "Y" and "N" but can be replaced directly
	 * or through setYES and setNO, so a reader gets whatever was last stored on this object.
	 */
	public String YES = "Y";
	public String NO = "N";
	public Long[] longIds;
	/**
	 * Returns null when ids is present and a user-facing message otherwise. A flag of "product"
	 * yields the message asking to select suppliers, while any other flag, null included, yields
	 * the one asking to select products. An empty ids string passes, since only null is rejected.
	 */
	public String check() {
		
		if(ids  == null){
			if("product".equals(flag)){
				return "请先勾选需要分配的经销商！";
			}
			return "请先勾选需要分配的产品！";
		}
		return null;
	}
	
	/**
	 * Splits ids on ':' into strings, e.g. "12:34:56" gives ["12","34","56"]; String.split drops
	 * trailing empties, so "12:34:" gives ["12","34"], and "" gives [""]. A null ids throws
	 * NullPointerException, which check() guards against. The array is rebuilt on each call and is
	 * not stored in longIds.
	 */
	public String[] getLongIds(){

		return ids.split(":");
	}
	
	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getTaxNumber() {
		return taxNumber;
	}
	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}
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
	
	public String getProductName() {
		return productName;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}


	public String getProductNumber() {
		return productNumber;
	}


	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}


	public String getProductSubType() {
		return productSubType;
	}


	public void setProductSubType(String productSubType) {
		this.productSubType = productSubType;
	}


	public String getBrandId() {
		return brandId;
	}


	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
	
	public String getTrueoffalseDistribution() {
		return trueoffalseDistribution;
	}


	public void setTrueoffalseDistribution(String trueoffalseDistribution) {
		this.trueoffalseDistribution = trueoffalseDistribution;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public String getIsDisaply() {
		return isDisaply;
	}


	public void setIsDisaply(String isDisaply) {
		this.isDisaply = isDisaply;
	}


	public String getIds() {
		return ids;
	}


	public void setIds(String ids) {
		this.ids = ids;
	}


	public String getProductId() {
		return productId;
	}


	public void setProductId(String productId) {
		this.productId = productId;
	}


	public String getOpenOfClose() {
		return openOfClose;
	}

	public void setOpenOfClose(String openOfClose) {
		this.openOfClose = openOfClose;
	}


	public String getFlag() {
		return flag;
	}


	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getYES() {
		return YES;
	}

	public void setYES(String YES) {
		this.YES = YES;
	}

	public String getNO() {
		return NO;
	}

	public void setNO(String NO) {
		this.NO = NO;
	}
	
	

}
