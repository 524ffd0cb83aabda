package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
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
}
