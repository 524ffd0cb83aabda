/*
 * Carries one pact-brand row (id, revision, supplier, tenant, brand, settle rate) and two lists of
 * further rows of the same type, so a single command can hold a batch of rows plus a separate list
 * read through getDelList. Both lists start as empty ArrayLists, so their getters return non-null
 * until a setter stores null, and the setters keep the list they are given rather than copying it.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddOrUpdatePactBrandCmd extends Base implements Serializable{
	
	private Long revision;

	private String id;
	
	/** 
	* @Fields supplierId : TODO(经销商ID) 
	*/ 
	private String supplierId;
	
	/** 
	* @Fields applierId : TODO(申请授权的租户ID) 
	*/ 
	private String applierId;
	
	/** 
	* @Fields brandId : TODO(品牌ID) 
	*/ 
	private String brandId;
	

	/** 
	* @Fields settleRate : TODO(结算率) 
	*/ 
	private Double settleRate;
	
	public AddOrUpdatePactBrandCmd() {
		
	}
	
	
	/**
	 * Package-private rather than private, so classes in this package can reach it without the
	 * accessors; each nested entry may carry lists of its own.
	 */
	List<AddOrUpdatePactBrandCmd> PactBrandList = new ArrayList<AddOrUpdatePactBrandCmd>();
	
	public Long getRevision() {
		return revision;
	}

	public void setRevision(Long revision) {
		this.revision = revision;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public Double getSettleRate() {
		return settleRate;
	}

	public void setSettleRate(Double settleRate) {
		this.settleRate = settleRate;
	}


	public List<AddOrUpdatePactBrandCmd> getPactBrandList() {
		return PactBrandList;
	}


	public void setPactBrandList(
			List<AddOrUpdatePactBrandCmd> pactBrandList) {
		PactBrandList = pactBrandList;
	}

	List<AddOrUpdatePactBrandCmd> delList = new ArrayList<AddOrUpdatePactBrandCmd>();

	public List<AddOrUpdatePactBrandCmd> getDelList() {
		return delList;
	}

	public void setDelList(List<AddOrUpdatePactBrandCmd> delList) {
		this.delList = delList;
	}

	
}
