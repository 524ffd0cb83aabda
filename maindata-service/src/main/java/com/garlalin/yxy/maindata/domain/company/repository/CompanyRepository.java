/*
 * Reads company data with parameterized SQL through the shared framework Repository. Each method
 * builds its SQL text and an argument list whose order must match the order of the ? placeholders,
 * then calls selectList for many rows or selectOne for one. Every table with a status column is
 * filtered to 'active', except t_company_portal_mapping, which has no status filter here. The SQL
 * fixes the ordering that callers rely on, such as the oldest relation first, the default address
 * first and the latest-starting pact first.
 */
package com.garlalin.yxy.maindata.domain.company.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.company.entity.Company;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyPortalMapping;
import com.garlalin.yxy.maindata.domain.company.entity.CompanyReceivingAddress;
import com.garlalin.yxy.maindata.domain.company.entity.PactBrand;
import com.garlalin.yxy.maindata.domain.company.entity.PactMain;
import com.garlalin.yxy.maindata.domain.company.entity.SupplierApplierRel;
import com.garlalin.yxy.maindata.domain.company.entity.view.SupplierApplierCompanyVo;
import com.garlalin.yxy.maindata.domain.company.entity.view.UserCompanyVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CompanyRepository {
    /**
     * This shared framework repository runs the SQL and maps each row onto the requested class.
     */
    @Autowired
    private Repository repository;

    /**
     * Returns an empty list when the user has no active links.
     */
    public List<UserCompanyVo> queryCompanByUserId(Long userId){
        // Only links with status 'active' are returned. The join on company_id adds the company
        // name and tax number to each link row.
        String sql = "select uc.*,c.company_name,c.tax_number from t_user_company uc, t_company c where uc.company_id = c.id and uc.user_id = ? and uc.status = ? ";
        // The arguments must stay in placeholder order: user id first, then the status value.
        List<Object> args = new ArrayList<>();
        args.add(userId);
        args.add("active");
        return repository.selectList(sql, args, UserCompanyVo.class);
    }

    /**
     * Looks up the single mapping row stored for one portal tenant id.
     */
    public CompanyPortalMapping queryCompanPortalMapping(String portalTenantId){
        String sql = "select * from t_company_portal_mapping where portal_tenant_id = ? ";
        List<Object> args = new ArrayList<>();
        args.add(portalTenantId);
        return repository.selectOne(sql, args, CompanyPortalMapping.class);
    }

    public Company getCompanyById(Long id){
        // Reads by primary key; an id with no matching row gives null, which the callers pass on.
        return repository.selectById(id, Company.class);
    }

    /**
     * 经销商的有效供应商关系，按关系建立先后排序（第一个为默认供应商）
     */
    public List<SupplierApplierRel> querySupplierApplierRels(Long applierId){
        // Ordering by id puts the oldest relation first, so callers can treat the first element as
        // the default.
        String sql = "select * from t_supplier_applier_rel where applier_id = ? and status = ? order by id ";
        List<Object> args = new ArrayList<>();
        args.add(applierId);
        args.add("active");
        return repository.selectList(sql, args, SupplierApplierRel.class);
    }

    /**
     * 供应商的某个经销商（经销商按企业ID或企业编码匹配）
     */
    public SupplierApplierCompanyVo querySupplierApplierCompany(Long supplierId, String applierIdOrCode){
        // The applier is matched either by its numeric id cast to text or by its company code, so
        // one string parameter covers both forms; for example "1001" finds company 1001 or the
        // company whose code is "1001".
        String sql = "select c.*,r.supplier_id,r.applier_id from t_supplier_applier_rel r, t_company c "
                + " where r.applier_id = c.id and r.supplier_id = ? and r.status = ? and (cast(c.id as char) = ? or c.company_code = ?) ";
        List<Object> args = new ArrayList<>();
        args.add(supplierId);
        args.add("active");
        // The same value is bound twice, once for the id comparison and once for the code
        // comparison, so both placeholders must receive it.
        args.add(applierIdOrCode);
        args.add(applierIdOrCode);
        return repository.selectOne(sql, args, SupplierApplierCompanyVo.class);
    }

    /**
     * 企业的有效收货地址，默认地址排在最前
     */
    public List<CompanyReceivingAddress> queryCompanyReceivingAddress(Long companyId){
        // The expression is_default = 'Y' is 1 for default rows and 0 for the rest, so descending
        // order puts defaults first and id then orders each group.
        String sql = "select * from t_company_receiving_address where company_id = ? and status = ? order by is_default = 'Y' desc, id ";
        List<Object> args = new ArrayList<>();
        args.add(companyId);
        args.add("active");
        return repository.selectList(sql, args, CompanyReceivingAddress.class);
    }

    /**
     * 某一时点有效的合同：start_time <= 时点 <= end_time（end_time 为空即长期有效），有多个时取开始最晚的
     */
    public PactMain queryPactMain(Long applierId, Long supplierId, Date thisTime){
        // A pact counts when it started at or before thisTime and either has no end or ends at or
        // after it; for pacts starting at t1 and t2 with t1 < t2 that both cover thisTime, the
        // descending order puts the t2 pact first and selectOne returns it.
        String sql = "select * from t_pact_main where applier_id = ? and supplier_id = ? and status = ? "
                + " and start_time <= ? and (end_time is null or end_time >= ?) order by start_time desc ";
        List<Object> args = new ArrayList<>();
        args.add(applierId);
        args.add(supplierId);
        args.add("active");
        // thisTime is bound twice, once for the start bound and once for the end bound, in that
        // order.
        args.add(thisTime);
        args.add(thisTime);
        return repository.selectOne(sql, args, PactMain.class);
    }

    public List<PactBrand> queryPactBrands(Long pactId){
        // Unlike the other queries, brand rows are not filtered by status, so every brand row of
        // the pact comes back, ordered by id.
        String sql = "select * from t_pact_brand where pact_id = ? order by id ";
        List<Object> args = new ArrayList<>();
        args.add(pactId);
        return repository.selectList(sql, args, PactBrand.class);
    }
}
