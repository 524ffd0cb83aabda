/*
 * Serves company and pact lookups for remote callers by turning string ids into Long, asking
 * CompanyQueryService for entities and converting each result with CompanyMapper.INSTANCE. Data
 * flows one way, from repository SQL through the query service into the mapper and out as DTOs,
 * and no state is kept between calls. The class is both a Spring bean and a Dubbo service, so the
 * same instance answers local and remote calls. Any string id that is not a plain number makes
 * Long.valueOf throw NumberFormatException before any query runs.
 */
package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.PactMain;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.domain.company.service.CompanyQueryService;
import com.garlalin.yxy.maindata.dto.request.AddCompanyCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdatePactBrandCmd;
import com.garlalin.yxy.maindata.dto.request.CompanyProductQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyRecordQuery;
import com.garlalin.yxy.maindata.dto.request.UnTenantCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyForTenantDto;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.CompanyRegionDto;
import com.garlalin.yxy.maindata.dto.response.CompanyTypeDto;
import com.garlalin.yxy.maindata.dto.response.PactBrandDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.PortalLocalMappingDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;
import com.garlalin.yxy.maindata.interfaces.assembler.CompanyMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class CompanyApplicationService implements CompanyApi {

    /**
     * Every lookup in this class goes through this injected service, which passes the call on to
     * CompanyRepository unchanged.
     */
    @Autowired
    CompanyQueryService companyQueryService;


    /**
     * Each active user-company row becomes one DTO, in the order the repository query returns
     * them.
     */
    public List<UserCompanyDto> queryUserCompanys(Long userId){
        // The repository returns only links whose status is 'active', each joined with the
        // company's name and tax number.
        List<UserCompanyVo> uvos = companyQueryService.queryCompanByUserId(userId);

        // An empty list from the query gives an empty result list, not null.
        return uvos.stream().map(uc -> {
            return CompanyMapper.INSTANCE.companyVo2Dto(uc);
        }).collect(Collectors.toList());
    }

    /**
     * If the lookup yields null, the mapper returns null rather than an empty DTO.
     */
    public CompanyPortalMappingDto queryCompanyMappingsByPortalTenantId(String portalTenantId){
        // A portal tenant id with no mapping row gives null here, and that null is passed straight
        // to the mapper.
        CompanyPortalMapping cpm = companyQueryService.queryCompanyPortalMapping(portalTenantId);
        // The returned DTO carries only the portal tenant id and the local company id.
        return CompanyMapper.INSTANCE.companyPortalMappingDo2Dto(cpm);
    }

    @Override
    public List<UserCompanyDto> queryUserCompanys(String userId) {
        throw new UnsupportedOperationException();
    }

    /**
     * 经销商的供应商（第一个为默认供应商）
     */
    @Override
    public List<SupplierApplierRelDto> querySupplierCompanysByApplyId(String applyId) {
        // Mapping keeps the repository order, which is ascending relation id, so the first DTO
        // matches the first relation row. A null or non-numeric applyId throws
        // NumberFormatException.
        return companyQueryService.querySupplierApplierRels(Long.valueOf(applyId)).stream()
                .map(CompanyMapper.INSTANCE::supplierApplierRel2Dto).collect(Collectors.toList());
    }

    @Override
    public CompanyDto queryCompanyById(String id) {
        // A missing company gives null, because company2Dto returns null on null input; otherwise
        // the DTO holds the id as a string, the name and the code.
        return CompanyMapper.INSTANCE.company2Dto(companyQueryService.queryCompanyById(Long.valueOf(id)));
    }

    @Override
    public List<CompanyReceivingAddressDto> queryCompanyReceivingAddress(String applierId) {
        // Only active addresses are returned, with rows whose is_default is 'Y' placed ahead of
        // the rest and ties broken by id.
        return companyQueryService.queryCompanyReceivingAddress(Long.valueOf(applierId)).stream()
                .map(CompanyMapper.INSTANCE::companyReceivingAddress2Dto).collect(Collectors.toList());
    }

    /**
     * 供应商下的经销商企业（applyerId 可为经销商企业ID或企业编码），不是该供应商的经销商时为 null
     */
    @Override
    public CompanyDto queryCompanyBySupplierApplyer(String supplierId, String applyerId) {
        // Only supplierId is parsed; applyerId stays a string because the query compares it both
        // with the company id cast to text and with the company code, so "1001" matches either
        // form.
        return CompanyMapper.INSTANCE.supplierApplierCompanyVo2Dto(companyQueryService.querySupplierApplierCompany(Long.valueOf(supplierId), applyerId));
    }

    /**
     * thisTime 时点有效的合同及其品牌结算率，没有时为 null
     */
    @Override
    public PactMainDto getPactMain(String applyId, String supplierId, Date thisTime) {
        // Both ids are parsed before the query runs, so a bad id fails without touching the
        // database.
        PactMain pactMain = companyQueryService.queryPactMain(Long.valueOf(applyId), Long.valueOf(supplierId), thisTime);
        PactMainDto pactMainDto = CompanyMapper.INSTANCE.pactMain2Dto(pactMain);
        // This check must stay ahead of the brand lookup, because when no pact covers thisTime
        // pactMain is null and pactMain.getId() would throw.
        if (pactMainDto != null) {
            // Brands are read by the pact's Long id in ascending id order, and each becomes a DTO
            // holding only the brand id and the settle rate.
            pactMainDto.setPactBrandList(companyQueryService.queryPactBrands(pactMain.getId()).stream().map(CompanyMapper.INSTANCE::pactBrand2Dto).collect(Collectors.toList()));
        }
        return pactMainDto;
    }

    @Override
    public Page<CompanyDto> queryUserList(CompanyQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public List<CompanyTypeDto> queryCompanyType() { throw new UnsupportedOperationException(); }

    @Override
    public Page<CompanyRegionDto> queryApplyer(CompanyProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Page<ProductDto> queryProductToCompanyPage(CompanyProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public CompanyDto queryCompany(String companyId, String languageId) { throw new UnsupportedOperationException(); }

    @Override
    public void addOrUpdatePactBrand(AddOrUpdatePactBrandCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public List<PactBrandDto> lookAndEditPactBrand(CompanyRecordQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public PortalLocalMappingDto queryPortalLocalMappingByCompanyId(String companyId) { throw new UnsupportedOperationException(); }

    @Override
    public List<CompanyDto> querySupplierByApplyer(String applyerId) { throw new UnsupportedOperationException(); }

    @Override
    public void saveUserCompany(UserCompanyDto userCompanyDto) { throw new UnsupportedOperationException(); }

    @Override
    public List<Map<String, Object>> findApplyers(String row_id, String groupFlag, String name, String partnerFunc, String regionId) { throw new UnsupportedOperationException(); }

    @Override
    public Page<CompanyForTenantDto> queryUnTenantCompany(UnTenantCompanyQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public String saveCompany(AddCompanyCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, Object> findApplyerArea(String applyerId, String computeKey) { throw new UnsupportedOperationException(); }

    @Override
    public UserCompanyDto queryCompanByUserIdAndCompanyId(String userId, String companyId) { throw new UnsupportedOperationException(); }
}
