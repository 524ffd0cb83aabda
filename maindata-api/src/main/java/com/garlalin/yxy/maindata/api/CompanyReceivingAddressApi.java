/*
 * Declares receiving-address operations: save and delete both take the same
 * AddOrUpdateCompanyRecordCmd and return a wildcard Response, while the lookup by companyId
 * returns a plain list.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateCompanyRecordCmd;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;

import java.util.List;

/**
 * Holds no state; implementations supply all behaviour.
 */
public interface CompanyReceivingAddressApi {

	/**
	 * 修改或保存收货地址
	 * @param addOrUpdateCompanyRecordCmd
	 */
	public Response<?> saveCompanyReceivingAddress(AddOrUpdateCompanyRecordCmd addOrUpdateCompanyRecordCmd);
	/**
	 * 删除收货地址
	 * @param addOrUpdateCompanyRecordCmd
	 */
	public Response<?> deleteCompanyReceivingAddress(AddOrUpdateCompanyRecordCmd addOrUpdateCompanyRecordCmd);
	/**
	 * 根据企业ID查询收货地址
	 * @param companyId 企业ID
	 */
	public List<CompanyReceivingAddressDto> queryCompanyReceivingAddressByCompanyId(
			String companyId);

}
