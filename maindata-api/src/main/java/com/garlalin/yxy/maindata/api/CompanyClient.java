package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.CompanyPortalQuery;
import com.garlalin.yxy.maindata.dto.request.CompanySupplyerQuery;
import com.garlalin.yxy.maindata.dto.request.UserCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 公司接口；
 */
@FeignClient(name = "yxy-maindata-service", path = "/company")
public interface CompanyClient {

	/**
	 * 查询用户管理的公司信息；
	 * @param query
	 * @return
	 */
	@PostMapping(value = "/queryUserCompany", produces = "application/json;charset=utf-8")
	Response<List<UserCompanyDto>> queryUserCompany(@RequestBody @Validated UserCompanyQuery query);
	
	/**
     * 根据申请单位ID(applyerId)获取授权的经销商列表
     * @param query
     * @return
     */
	@PostMapping(value = "/querySupplyerByApplyer", produces = "application/json;charset=utf-8")
	Response<List<CompanyDto>> querySupplyerByApplyer(@RequestBody @Validated CompanySupplyerQuery query);

	/**
	 * 根据门户租户ID查询映射的本地公司
	 * @param query
	 * @return
	 */
	@PostMapping(value = "/queryCompanyPortalMapping", produces = "application/json;charset=utf-8")
	Response<CompanyPortalMappingDto> queryCompanyByPortalTenant(@RequestBody @Validated CompanyPortalQuery query);
}
