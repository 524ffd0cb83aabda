/*
 * Declares the MapStruct conversion from a main-data UserCompanyDto to UserCompanyInfoDto, with
 * INSTANCE resolved by Mappers.getMapper to CompanyMapperImpl by naming convention.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.dto.response.UserCompanyInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @description: convert command (from interface)
 */
@Mapper
public interface CompanyMapper {

    CompanyMapper INSTANCE = Mappers.getMapper(CompanyMapper.class);

    UserCompanyInfoDto userCompDto2UserCompInfoDto(UserCompanyDto vo);

}
