package com.garlalin.yxy.maindata.domain.company.service;

import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.domain.company.repository.CompanyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Company lookups that pass straight through to CompanyRepository, adding no filtering of their
 * own.
 */
@Service
public class CompanyQueryService {

    @Autowired
    private CompanyRepository companyRepository;


    public List<UserCompanyVo> queryCompanByUserId(Long userId){
        List<UserCompanyVo> uvos = companyRepository.queryCompanByUserId(userId);
        return uvos;
    }

    public CompanyPortalMapping queryCompanyPortalMapping(String portalTenantId){
        return companyRepository.queryCompanPortalMapping(portalTenantId);
    }
}
