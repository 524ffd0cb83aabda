/*
 * Turns company entities and view rows into response DTOs for CompanyMapper.INSTANCE, one field
 * assignment at a time. Every method returns null for null input, and Long ids pass through str so
 * that DTO ids are strings or null. supplierApplierCompanyVo2Dto builds on company2Dto, so the
 * company fields set there also appear in the supplier-applier result.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.company.entity.Company;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyReceivingAddress;
import com.garlalin.yxy.maindata.domain.company.entity.PactBrand;
import com.garlalin.yxy.maindata.domain.company.entity.PactMain;
import com.garlalin.yxy.maindata.domain.company.entity.SupplierApplierRel;
import com.garlalin.yxy.maindata.domain.company.entity.view.SupplierApplierCompanyVo;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.PactBrandDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

/**
 * Copies fields one by one. A new DTO field stays unset until it is copied here.
 */
public class CompanyMapperImpl implements CompanyMapper {

    @Override
    public UserCompanyDto companyVo2Dto(UserCompanyVo userCompany) {
        // Null in gives null out, so a missing row reaches callers as null.
        if ( userCompany == null ) {
            return null;
        }

        UserCompanyDto userCompanyDto = new UserCompanyDto();

        userCompanyDto.setUserId( userCompany.getUserId() );
        userCompanyDto.setCompanyId( userCompany.getCompanyId() );
        userCompanyDto.setCompanyName( userCompany.getCompanyName() );
        userCompanyDto.setEmpNo( userCompany.getEmpNo() );
        userCompanyDto.setPosition( userCompany.getPosition() );
        userCompanyDto.setSystemManager( userCompany.getSystemManager() );
        // The tax code is read from the view's companyTaxCode getter.
        userCompanyDto.setCompanyTaxCode( userCompany.getCompanyTaxCode() );

        return userCompanyDto;
    }

    @Override
    public CompanyPortalMappingDto companyPortalMappingDo2Dto(CompanyPortalMapping companyPortalMapping) {
        if ( companyPortalMapping == null ) {
            return null;
        }

        CompanyPortalMappingDto companyPortalMappingDto = new CompanyPortalMappingDto();

        // Only the tenant id and local company id are copied. Other fields of the mapping are
        // dropped.
        companyPortalMappingDto.setPortalTenantId( companyPortalMapping.getPortalTenantId() );
        companyPortalMappingDto.setLocalCompanyId( companyPortalMapping.getLocalCompanyId() );

        return companyPortalMappingDto;
    }

    @Override
    public CompanyDto company2Dto(Company company) {
        if ( company == null ) {
            return null;
        }

        CompanyDto companyDto = new CompanyDto();

        // The Long primary key becomes a string, for example 42 becomes "42".
        companyDto.setId( str( company.getId() ) );
        companyDto.setCompanyName( company.getCompanyName() );
        companyDto.setCompanyCode( company.getCompanyCode() );

        return companyDto;
    }

    @Override
    public CompanyDto supplierApplierCompanyVo2Dto(SupplierApplierCompanyVo supplierApplierCompany) {
        // Passing the view row to company2Dto compiles only because SupplierApplierCompanyVo is a
        // Company, so this call copies the id, name and code; a null row gives a null DTO from
        // there.
        CompanyDto companyDto = company2Dto( supplierApplierCompany );
        if ( companyDto == null ) {
            return null;
        }

        // The applier id of the relation is added on top of the company fields, as a string or
        // null.
        companyDto.setApplierId( str( supplierApplierCompany.getApplierId() ) );

        return companyDto;
    }

    @Override
    public SupplierApplierRelDto supplierApplierRel2Dto(SupplierApplierRel supplierApplierRel) {
        if ( supplierApplierRel == null ) {
            return null;
        }

        SupplierApplierRelDto supplierApplierRelDto = new SupplierApplierRelDto();

        supplierApplierRelDto.setId( str( supplierApplierRel.getId() ) );
        supplierApplierRelDto.setSupplierId( str( supplierApplierRel.getSupplierId() ) );
        supplierApplierRelDto.setApplierId( str( supplierApplierRel.getApplierId() ) );
        // Status and price decimal digits are copied as they are, with no conversion.
        supplierApplierRelDto.setStatus( supplierApplierRel.getStatus() );
        supplierApplierRelDto.setPriceDecimalDigits( supplierApplierRel.getPriceDecimalDigits() );

        return supplierApplierRelDto;
    }

    @Override
    public CompanyReceivingAddressDto companyReceivingAddress2Dto(CompanyReceivingAddress companyReceivingAddress) {
        if ( companyReceivingAddress == null ) {
            return null;
        }

        CompanyReceivingAddressDto companyReceivingAddressDto = new CompanyReceivingAddressDto();

        companyReceivingAddressDto.setId( str( companyReceivingAddress.getId() ) );
        companyReceivingAddressDto.setCompanyId( str( companyReceivingAddress.getCompanyId() ) );
        companyReceivingAddressDto.setReceiver( companyReceivingAddress.getReceiver() );
        companyReceivingAddressDto.setTelephone( companyReceivingAddress.getTelephone() );
        companyReceivingAddressDto.setProvince( companyReceivingAddress.getProvince() );
        companyReceivingAddressDto.setCity( companyReceivingAddress.getCity() );
        companyReceivingAddressDto.setCounty( companyReceivingAddress.getCounty() );
        companyReceivingAddressDto.setAddress( companyReceivingAddress.getAddress() );
        companyReceivingAddressDto.setStoragePlace( companyReceivingAddress.getStoragePlace() );
        // The isDefault value is copied raw, so the DTO carries the same marker that the
        // repository sorts on.
        companyReceivingAddressDto.setIsDefault( companyReceivingAddress.getIsDefault() );

        return companyReceivingAddressDto;
    }

    @Override
    public PactMainDto pactMain2Dto(PactMain pactMain) {
        if ( pactMain == null ) {
            return null;
        }

        PactMainDto pactMainDto = new PactMainDto();

        // The pact's own id and both party ids become strings; the rates, types, switches, group
        // ids and start and end times below are copied unchanged.
        pactMainDto.setId( str( pactMain.getId() ) );
        pactMainDto.setSupplierId( str( pactMain.getSupplierId() ) );
        pactMainDto.setApplierId( str( pactMain.getApplierId() ) );
        pactMainDto.setProductDiscountRate( pactMain.getProductDiscountRate() );
        pactMainDto.setReturnFreeRate( pactMain.getReturnFreeRate() );
        pactMainDto.setReturnOverRate( pactMain.getReturnOverRate() );
        pactMainDto.setProductGiftRateType( pactMain.getProductGiftRateType() );
        pactMainDto.setProductGiftRate( pactMain.getProductGiftRate() );
        pactMainDto.setFreeProdGiftRateType( pactMain.getFreeProdGiftRateType() );
        pactMainDto.setFreeProdGiftRate( pactMain.getFreeProdGiftRate() );
        pactMainDto.setFreeProdGiftMoneyType( pactMain.getFreeProdGiftMoneyType() );
        pactMainDto.setStatus( pactMain.getStatus() );
        pactMainDto.setFreeType( pactMain.getFreeType() );
        pactMainDto.setPublicPoolSwitch( pactMain.getPublicPoolSwitch() );
        pactMainDto.setProductGroupId( pactMain.getProductGroupId() );
        pactMainDto.setPublicPoolGroupId( pactMain.getPublicPoolGroupId() );
        pactMainDto.setStartTime( pactMain.getStartTime() );
        // A null end time stays null in the DTO, which the pact query treats as having no end.
        pactMainDto.setEndTime( pactMain.getEndTime() );

        return pactMainDto;
    }

    @Override
    public PactBrandDto pactBrand2Dto(PactBrand pactBrand) {
        if ( pactBrand == null ) {
            return null;
        }

        PactBrandDto pactBrandDto = new PactBrandDto();

        // Only the brand id, as a string, and the settle rate are kept; other brand columns are
        // dropped.
        pactBrandDto.setBrandId( str( pactBrand.getBrandId() ) );
        pactBrandDto.setSettleRate( pactBrand.getSettleRate() );

        return pactBrandDto;
    }

    /**
     * 实体的 Long 主键在 DTO 中为字符串
     */
    private static String str(Long id) {
        // For example, 1001L gives "1001" and null gives null, so a missing id never becomes the
        // text "null".
        return id == null ? null : String.valueOf( id );
    }
}
