/*
 * Serializable pair linking a portal tenant id to a local tenant id, with plain accessors.
 */
package com.garlalin.yxy.maindata.dto.response;

import java.io.Serializable;

public class TenantPortalMappingDto implements Serializable {
	/**
	 * A fixed id keeps earlier serialized forms readable after compatible edits such as adding a
	 * field.
	 */
	private static final long serialVersionUID = 5564992199953127760L;
	private String portalTenantId;
	private String localTenantId;
	public String getPortalTenantId() {
		return portalTenantId;
	}
	public void setPortalTenantId(String portalTenantId) {
		this.portalTenantId = portalTenantId;
	}
	public String getLocalTenantId() {
		return localTenantId;
	}
	public void setLocalTenantId(String localTenantId) {
		this.localTenantId = localTenantId;
	}
	
}
