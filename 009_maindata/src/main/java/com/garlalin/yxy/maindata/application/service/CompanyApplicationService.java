package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.domain.company.service.CompanyQueryService;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;
import com.garlalin.yxy.maindata.interfaces.assembler.CompanyMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyApplicationService {

    @Autowired
    CompanyQueryService companyQueryService;


    /**
     * Each active user-company row becomes one DTO, in the order the repository query returns
     * them.
     */
    public List<UserCompanyDto> queryUserCompanys(Long userId){
        List<UserCompanyVo> uvos = companyQueryService.queryCompanByUserId(userId);

        return uvos.stream().map(uc -> {
            return CompanyMapper.INSTANCE.companyVo2Dto(uc);
        }).collect(Collectors.toList());
    }

    /**
     * If the lookup yields null, the mapper returns null rather than an empty DTO.
     */
    public CompanyPortalMappingDto queryCompanyMappingsByPortalTenantId(String portalTenantId){
        CompanyPortalMapping cpm = companyQueryService.queryCompanyPortalMapping(portalTenantId);
        return CompanyMapper.INSTANCE.companyPortalMappingDo2Dto(cpm);
    }
}
