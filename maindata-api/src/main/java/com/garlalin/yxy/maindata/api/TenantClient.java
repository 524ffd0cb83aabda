package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.CompanyTenantQuery;
import com.garlalin.yxy.maindata.dto.request.TenantPortalQuery;
import com.garlalin.yxy.maindata.dto.response.TenantDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 租户接口；
 */
@FeignClient(name = "yxy-maindata-service", path = "/tenant")
public interface TenantClient {

	/**
	 * 查询公司的租户信息；
	 * @param query
	 * @return
	 */
	@PostMapping(value = "/queryCompanyTenant", produces = "application/json;charset=utf-8")
	Response<TenantDto> queryCompanyTenant(@RequestBody @Validated CompanyTenantQuery query);
	
	
	/**
	 * 根据portalTenantId查询租户信息
	 * @param query
	 * @return
	 */
	@PostMapping(value = "/queryTenantByPortalTenant", produces = "application/json;charset=utf-8")
	Response<TenantDto> queryTenantByPortalTenantId(@RequestBody @Validated TenantPortalQuery query);
}
