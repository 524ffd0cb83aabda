/*
 * Declares the company operations of the main-data service: lookups of companies, supplier and
 * applier relations, contracts, pact brands, receiving addresses and companies without a tenant,
 * plus three methods that save or update. Lookups take either plain string ids or request objects
 * from the dto.request package, and return dto.response types, with paged results wrapped in the
 * framework Page. Of the saving methods, addOrUpdatePactBrand and saveUserCompany return nothing,
 * while saveCompany returns a String. getPactMain takes a Date beside the two company ids, so the
 * same pair can be asked about at a chosen point in time. findApplyers returns rows as maps of
 * String keys rather than as DTOs.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.dto.request.AddCompanyCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdatePactBrandCmd;
import com.garlalin.yxy.maindata.dto.request.CompanyProductQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyRecordQuery;
import com.garlalin.yxy.maindata.dto.request.UnTenantCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyForTenantDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.CompanyRegionDto;
import com.garlalin.yxy.maindata.dto.response.CompanyTypeDto;
import com.garlalin.yxy.maindata.dto.response.PactBrandDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.PortalLocalMappingDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 公司 api
 *
 */
public interface CompanyApi  {
    /**
     * 查询供应商mainId
     *
     * @param applyId
     *            经销商id
     * @return
     */
    public List<SupplierApplierRelDto> querySupplierCompanysByApplyId(String applyId);

    /**
     * 查询供应商合同方法，经销商/供应商关系表
     *
     * @param applyId
     *            经销商id
     * @param supplierId
     *            供应商id
     * @param thisTime
     *            查询的时点
     * @return
     */
    public PactMainDto getPactMain(String applyId, String supplierId, Date thisTime);

    /**
     * 查询 所有企业信息 （包含供应商和经销商）
     *
     * @param query
     * @return
     */
    public Page<CompanyDto> queryUserList(CompanyQuery query);

    /**
     * 查询 所有企业类型信息
     *
     * @return
     */
    public List<CompanyTypeDto> queryCompanyType();

    /**
     * 查询公司信息
     *
     * @param userId
     *            用户Id
     * @return
     */
    public List<UserCompanyDto> queryUserCompanys(String userId);

    /**
     * 查询公司经销商列表 - 分页
     *
     * @param query
     * @return
     */
    public Page<CompanyRegionDto> queryApplyer(CompanyProductQuery query);

    /**
     * 查询公司产品列表 - 分页
     *
     * @param query
     * @return
     */
    public Page<ProductDto> queryProductToCompanyPage(CompanyProductQuery query);

    /**
     * 查询公司信息
     *
     * @param companyId
     *            公司Id
     * @param languageId
     *            语言Id
     * @return
     */
    public CompanyDto queryCompany(String companyId, String languageId);

    /**
     * 新增或修改合同图号
     */
    public void addOrUpdatePactBrand(AddOrUpdatePactBrandCmd cmd);

    /**
     * 获取合同品牌信息
     */
    public List<PactBrandDto> lookAndEditPactBrand(CompanyRecordQuery query);

    /**
     * 根据企业id查询对应端网的id
     *
     * */
    public PortalLocalMappingDto queryPortalLocalMappingByCompanyId(String companyId);
    /**
     * 根据供应商id查询所有被分配的经销商
     * */
    public List<CompanyDto> querySupplierByApplyer(String applyerId);
    /**
     * 维护客户与维护人的关系
     * */
    public void saveUserCompany(UserCompanyDto userCompanyDto);
    /**
     * 取得经销商信息
     * */
    public List<Map<String,Object>> findApplyers(String row_id,String groupFlag,String name,String partnerFunc,String regionId);
    /**
     * 取得经销商信息
     * */
    public CompanyDto queryCompanyById(String id);
    /**
     * 查询所有地址
     * applier是用来取pUserId
     * */
    public List<CompanyReceivingAddressDto> queryCompanyReceivingAddress(String applierId);

    /**
     * 查询单个地址
     * supplier只是用来取pUserId
     * */
    public CompanyDto queryCompanyBySupplierApplyer(String supplierId, String applyerId);

    /**
     * 查询未开通租户的企业
     * @return
     */
	public Page<CompanyForTenantDto> queryUnTenantCompany(UnTenantCompanyQuery query);
    /**
     * 获取企业表id
     * @param cmd
     * @return companyId
     */
	public String saveCompany(AddCompanyCmd cmd);

    /**
     * Unlike the typed lookups above, this returns one Map<String,Object> rather than a DTO, so
     * its keys and value types are set by the implementation and not by this signature. computeKey
     * is a second String argument given alongside applyerId.
     */
    public Map<String,Object> findApplyerArea(String applyerId, String computeKey);
    /**
     * 用户下所有企业
     * */
    public UserCompanyDto queryCompanByUserIdAndCompanyId(String userId,String companyId);

}
