/*
 * Implements CompanyMapper by copying seven properties one by one from UserCompanyDto into a new
 * UserCompanyInfoDto.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.dto.response.UserCompanyInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

public class CompanyMapperImpl implements CompanyMapper {
    @Override
    public UserCompanyInfoDto userCompDto2UserCompInfoDto(UserCompanyDto vo) {
        // Null input yields null rather than an empty DTO.
        if ( vo == null ) {
            return null;
        } else {
            // Values are assigned straight from the getters, so any property not listed here, in
            // either class, is left at the constructor's default.
            UserCompanyInfoDto userCompanyInfoDto = new UserCompanyInfoDto();
            userCompanyInfoDto.setUserId(vo.getUserId());
            userCompanyInfoDto.setCompanyId(vo.getCompanyId());
            userCompanyInfoDto.setCompanyName(vo.getCompanyName());
            userCompanyInfoDto.setEmpNo(vo.getEmpNo());
            userCompanyInfoDto.setPosition(vo.getPosition());
            userCompanyInfoDto.setSystemManager(vo.getSystemManager());
            userCompanyInfoDto.setCompanyTaxCode(vo.getCompanyTaxCode());
            return userCompanyInfoDto;
        }
    }
}
