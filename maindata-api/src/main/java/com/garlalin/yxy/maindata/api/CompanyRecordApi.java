/*
 * Declares company-record operations around AddOrUpdateCompanyRecordCmd: save, approve, update,
 * updateCompany and delete all take that one command type. Results differ: saveCompanyRecord and
 * updateCompany return Response<Object>, approve and update return Response<?>, and delete returns
 * nothing. queryCompanyRecordList returns a Page with no element type.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateCompanyRecordCmd;
import com.garlalin.yxy.maindata.dto.request.CompanyRecordQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyCodeAndLetterDto;
import com.garlalin.yxy.maindata.dto.response.CompanyRecordDto;

public interface CompanyRecordApi {

	/**
	 * 查询企业详情列表
	 * 
	 * @param query
	 * @return
	 */
	public Page queryCompanyRecordList(CompanyRecordQuery query);
	/**
	 * 查询企业详情
	 * 
	 * @param languageId
	 * @param companyId
	 * @return
	 */
	public CompanyRecordDto queryCompanyRecord(String languageId,String companyId);

	/**
	 * 新增或修改企业档案 1：GSP.PORTAL,ML,QW,SH 2：销售一体化.渠道经理,小组长,上销售 3：配送一体化.物流裕组长
	 * 
	 */
	public Response<Object> saveCompanyRecord(AddOrUpdateCompanyRecordCmd cmd);
	/**
	 * 选品申请审核方法（通过、驳回）
	 * 
	 * @param cmd
	 */
	public Response<?> approveCompanyRecord(AddOrUpdateCompanyRecordCmd cmd);
	/**
	 * 修改企业档案 1：GSP.PORTAL,ML 2：销售一体化.渠道经理,小组长,上销售 3：配送一体化.物流裕组长
	 * 
	 */
	public Response<?> updateCompanyRecord(AddOrUpdateCompanyRecordCmd cmd);
	
	/**
	 * 修改公司表
	 * 
	 */
	public Response<Object> updateCompany(AddOrUpdateCompanyRecordCmd cmd,String companyCode);
	/**
	 * 删除企业档案
	 * 
	 * @param cmd
	 */
	public void deleteCompanyRecord(AddOrUpdateCompanyRecordCmd cmd);

	/**
	 * 获取公司code On;Only;公司名简拼
	 * 
	 */
	public CompanyCodeAndLetterDto queryOnlyCompanyCodeAndLetter(String rowId);

	/**
	 * Takes one String and returns one String, unlike queryOnlyCompanyCodeAndLetter, which returns
	 * a DTO.
	 */
	public String getOnlyCompanyCode(String onlyCode);
}
