package com.garlalin.yxy.maindata.domain.company.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CompanyRepository {
    @Autowired
    private Repository repository;

    public List<UserCompanyVo> queryCompanByUserId(Long userId){
        // Only links with status 'active' are returned. The join on company_id adds the company
        // name and tax number to each link row.
        String sql = "select uc.*,c.company_name,c.tax_number from t_user_company uc, t_company c where uc.company_id = c.id and uc.user_id = ? and uc.status = ? ";
        List<Object> args = new ArrayList<>();
        args.add(userId);
        args.add("active");
        List<UserCompanyVo> uVos = repository.selectList(sql.toString(), args, UserCompanyVo.class);
        return uVos;
    }

    /**
     * Looks up the single mapping row stored for one portal tenant id.
     */
    public CompanyPortalMapping queryCompanPortalMapping(String portalTenantId){
        String sql = "select * from t_company_portal_mapping where portal_tenant_id = ? ";
        List<Object> args = new ArrayList<>();
        args.add(portalTenantId);
        CompanyPortalMapping cp = repository.selectOne(sql.toString(), args, CompanyPortalMapping.class);
        return cp;
    }
}
