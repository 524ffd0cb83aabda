/*
 * Declares MapStruct conversions from company entities and joined view rows to the DTOs returned
 * by CompanyApplicationService. Every method turns null into null, and entity Long ids become
 * String fields in the DTOs. Callers reach the implementation through the static INSTANCE field,
 * not through injection.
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

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CompanyMapper {
    /**
     * MapStruct loads the CompanyMapperImpl class here, so static callers can use this instance
     * without injection.
     */
    CompanyMapper INSTANCE = Mappers.getMapper( CompanyMapper.class );

    /**
     * Turns one joined user-company row into a DTO that holds the user, the company, the employee
     * number, the position, the system-manager flag and the tax code.
     */
    UserCompanyDto companyVo2Dto(UserCompanyVo userCompany);

    CompanyPortalMappingDto companyPortalMappingDo2Dto(CompanyPortalMapping companyPortalMapping);

    CompanyDto company2Dto(Company company);

    /**
     * The result is a company DTO with the applier id of the relation added on top of the company
     * fields.
     */
    CompanyDto supplierApplierCompanyVo2Dto(SupplierApplierCompanyVo supplierApplierCompany);

    SupplierApplierRelDto supplierApplierRel2Dto(SupplierApplierRel supplierApplierRel);

    CompanyReceivingAddressDto companyReceivingAddress2Dto(CompanyReceivingAddress companyReceivingAddress);

    /**
     * Brand rows are not set here; getPactMain fills the brand list after this conversion.
     */
    PactMainDto pactMain2Dto(PactMain pactMain);

    PactBrandDto pactBrand2Dto(PactBrand pactBrand);
}
