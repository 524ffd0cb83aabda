/*
 * Declares tenant operations keyed by company. It offers single lookups by companyId or
 * portalTenantId, a batch lookup by a list of companyIds and a paged query. It also has commands,
 * none returning a value, for creating a company with its tenant, upgrading an existing company,
 * and updating a tenant or its state. updateTenant and updateTenantState take the same
 * UpdateTenantCmd.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.dto.request.AddTenantAndCompanyCmd;
import com.garlalin.yxy.maindata.dto.request.TenantQuery;
import com.garlalin.yxy.maindata.dto.request.UpdateTenantCmd;
import com.garlalin.yxy.maindata.dto.request.UpgradeCompanyToTenantCmd;
import com.garlalin.yxy.maindata.dto.response.TenantDto;

import java.util.List;

/**
 * 对应用户侧的相关接口
 *
 */
public interface TenantApi {

	/**
	 * Single form of queryCompanyTenants: one companyId, one TenantDto.
	 */
	TenantDto queryCompanyTenant(String companyId);
	
	TenantDto queryTenantByPortalTenantId(String portalTenantId);
	
	/**
	 * 查询企业列表
	 * @param query
	 * @return
	 */
	Page<TenantDto> queryTenantPage(TenantQuery query);
	
	/**
	 * 新增企业以及企业租户
	 * @param cmd
	 */
	void saveTenantAndCompany(AddTenantAndCompanyCmd cmd);
	
	/**
	 * 已有企业升级为企业租户
	 * @param cmd
	 */
	void upgradeCompanyToTenant(UpgradeCompanyToTenantCmd cmd);

	/**
	 * 查询企业Id作为供应商的租户
	 * @param companyIds
	 * @return
	 */
	List<TenantDto> queryCompanyTenants(List<String> companyIds);

	/**
	 * 更新租户
	 * @param cmd
	 */
    void updateTenant(UpdateTenantCmd cmd);

    /**
     * 更新租户状态
     * @param cmd
     */
    void updateTenantState(UpdateTenantCmd cmd);
}
