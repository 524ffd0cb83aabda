/*
 * Request body for looking up a tenant by its portal tenant id, sent by
 * TenantClient.queryTenantByPortalTenantId.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;

import javax.validation.constraints.NotBlank;

/**
 * Title: TenantPortalQuery <br>
 */

public class TenantPortalQuery extends Query{
    
	/**
	 * portal的租户id；
	 */
	@NotBlank(message = "bz.company.portaltenantid.notnull")
	private String portalTenantId;

	public String getPortalTenantId() {
		return portalTenantId;
	}

	/**
	 * The setter accepts any value; a null, empty or whitespace-only id is rejected only when
	 * NotBlank validation runs.
	 */
	public void setPortalTenantId(String portalTenantId) {
		this.portalTenantId = portalTenantId;
	}
}
