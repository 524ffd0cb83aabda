/*
 * Carries a request to bind or unbind suppliers for a user, with the supplier ids held as one
 * comma-separated string.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;

public class AddOrUpdateUserBingCompanyCmd extends Base implements Serializable{
	
	/** 
	* @Fields userId : TODO(用户ID) 
	*/ 
	private String userId;
	/** 
	* @Fields supplierId : TODO(经销商ID) 
	*/ 
	private String supplierId;
	/** 
	* @Fields applierId : TODO(申请授权的租户ID) 
	*/ 
	private String applierId;
	/** 
	* @Fields ids : 绑定的经销商ID	 --逗号分隔
	*/
	private String ids;
	
	public String[] longIds;
	/**
	 * check and delcheck both return null when ids is non-null and differ only in the message,
	 * bind versus unbind; an empty string passes.
	 */
	public String check() {
		
		if(ids  == null){
			return "请先勾选需要绑定的经销商！";
		}
		return null;
	}
	
	public String delcheck() {
		
		if(ids  == null){
			return "请先勾选需要解绑的经销商！";
		}
		return null;
	}
	

	/**
	 * Splits ids on ',', so "7,8" gives ["7","8"]; a null ids throws NullPointerException, so run
	 * one of the check methods first.
	 */
	public String[] getLongIds(){

		return ids.split(",");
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
	
	public String getIds() {
		return ids;
	}


	public void setIds(String ids) {
		this.ids = ids;
	}


	public String getUserId() {
		return userId;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
