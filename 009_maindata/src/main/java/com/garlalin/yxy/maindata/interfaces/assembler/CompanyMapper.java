package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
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

    UserCompanyDto companyVo2Dto(UserCompanyVo userCompany);

    CompanyPortalMappingDto companyPortalMappingDo2Dto(CompanyPortalMapping companyPortalMapping);
}
