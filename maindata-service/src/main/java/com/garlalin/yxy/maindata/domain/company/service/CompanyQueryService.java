/*
 * Forms the domain-layer read API for companies that the application service calls. Each method
 * hands its arguments to the CompanyRepository method of the same purpose and returns its result
 * unchanged, so nulls, empty lists and orderings all come from the repository SQL. No state is
 * kept besides the injected repository.
 */
package com.garlalin.yxy.maindata.domain.company.service;

import com.garlalin.yxy.maindata.domain.company.entity.Company;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyReceivingAddress;
import com.garlalin.yxy.maindata.domain.company.entity.PactBrand;
import com.garlalin.yxy.maindata.domain.company.entity.PactMain;
import com.garlalin.yxy.maindata.domain.company.entity.SupplierApplierRel;
import com.garlalin.yxy.maindata.domain.company.entity.view.SupplierApplierCompanyVo;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;
import com.garlalin.yxy.maindata.domain.company.repository.CompanyRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Company lookups that pass straight through to CompanyRepository, adding no filtering of their
 * own.
 */
@Service
public class CompanyQueryService {

    /**
     * This is the only dependency; every method delegates here.
     */
    @Autowired
    private CompanyRepository companyRepository;


    /**
     * Only active user-company links come back, each carrying the company name and tax number from
     * the join.
     */
    public List<UserCompanyVo> queryCompanByUserId(Long userId){
        return companyRepository.queryCompanByUserId(userId);
    }

    /**
     * The repository method has a different spelling, queryCompanPortalMapping; the two calls are
     * the same lookup.
     */
    public CompanyPortalMapping queryCompanyPortalMapping(String portalTenantId){
        return companyRepository.queryCompanPortalMapping(portalTenantId);
    }

    public Company queryCompanyById(Long id){
        return companyRepository.getCompanyById(id);
    }

    /**
     * The list is in ascending relation id order, so its first element is the oldest active
     * relation.
     */
    public List<SupplierApplierRel> querySupplierApplierRels(Long applierId){
        return companyRepository.querySupplierApplierRels(applierId);
    }

    public SupplierApplierCompanyVo querySupplierApplierCompany(Long supplierId, String applierIdOrCode){
        return companyRepository.querySupplierApplierCompany(supplierId, applierIdOrCode);
    }

    public List<CompanyReceivingAddress> queryCompanyReceivingAddress(Long companyId){
        return companyRepository.queryCompanyReceivingAddress(companyId);
    }

    /**
     * Returns null when no active pact covers thisTime, and the latest-starting pact when several
     * do.
     */
    public PactMain queryPactMain(Long applierId, Long supplierId, Date thisTime){
        return companyRepository.queryPactMain(applierId, supplierId, thisTime);
    }

    /**
     * Returns every brand row of the pact, whatever its status.
     */
    public List<PactBrand> queryPactBrands(Long pactId){
        return companyRepository.queryPactBrands(pactId);
    }
}
