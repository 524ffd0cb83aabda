/*
 * Handles IntRule records. Page queries use the caller's regions and gain applier, creator and
 * updater names through remote calls; the detail view adds the applier name to a copy of the
 * stored rule; addOrUpdate validates, stamps the caller, and either saves the rule or updates it
 * with a raised revision.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.RegionApi;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.order.api.IntRuleApi;
import com.garlalin.yxy.order.domain.dto.IntRuleDto;
import com.garlalin.yxy.order.domain.intrule.entity.IntRule;
import com.garlalin.yxy.order.domain.intrule.service.IntRuleDomainService;
import com.garlalin.yxy.order.domain.intrule.service.IntRuleQueryService;
import com.garlalin.yxy.order.domain.request.IntRuleQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class IntRuleApplicationService implements IntRuleApi {

    @Autowired
    IntRuleQueryService intRuleQueryService;
    @Autowired
    IntRuleDomainService intRuleDomainService;

    @Reference
    UserApi userApi;
    @Reference
    RegionApi regionApi;
    @Reference
    CompanyApi companyApi;

    /**
     * 积分规则列表分页查询
     *
     * @param query
     * @return
     */
    @Override
    public Page<IntRuleDto> queryByPage(IntRuleQuery query) {

        // Regions for the calling user come from the remote RegionApi and go to the query service
        // together with the query.
        String userRegions = regionApi.queryApplierByUserId(query.getcUUserId());

        Page<IntRuleDto> page = intRuleQueryService.queryByPage(query, userRegions);

        // Each row triggers one company lookup and two user lookups; the DTOs are filled in place,
        // and the applier name is set only when the company is found.
        List<IntRuleDto> collect = page.getData().stream().map(e -> {
            CompanyDto companyDto = companyApi.queryCompanyById(e.getApplyerId());
            if (Beans.isNotEmpty(companyDto)) {
                e.setApplierName(companyDto.getCompanyName());
            }
            e.setCreatedByName(userApi.queryUser(e.getCreatedBy()).getUserName());
            e.setUpdatedByName(userApi.queryUser(e.getUpdatedBy()).getUserName());
            return e;
        }).collect(Collectors.toList());

        Page pageDto = new Page(page.getPageNo(), page.getPageSize(), page.getTotalRecord(), collect);
        return pageDto;
    }

    /**
     * 积分规则详情查询
     * @param id
     * @return
     */
    @Override
    public Response<?> getDetail(Long id) {

        // An empty id is passed to Thrower.throwAppException with the key
        // order.intRule.valid.idnotnull before any lookup.
        if(Beans.isEmpty(id)){
            Thrower.throwAppException("order.intRule.valid.idnotnull");
        }

        IntRule vo = intRuleQueryService.getDetailInId(id);
        IntRuleDto dto = new IntRuleDto();
        Beans.copy(dto,vo);

        CompanyDto companyDto = companyApi.queryCompanyById(dto.getApplyerId());
        // A missing company leaves applierName null rather than failing.
        dto.setApplierName(Beans.isEmpty(companyDto)? null:companyDto.getCompanyName());

        return Response.buildSuccessResponse(dto);
    }

    /**
     * 新增或更新积分规则
     * @param dto
     * @return
     */
    @Override
    public Response<?> addOrUpdate(IntRuleDto dto) {
        IntRule intRule = new IntRule();
        Beans.copy(intRule,dto);
        // The check runs on the entity after the copy, so the DTO's fields are what gets
        // validated; a message returns a validation error before init or any write.
        String check = intRule.check();
        if(Beans.isNotEmpty(check)){
            return Response.buildValidErrorResponse(check);
        }
        intRule.init(Long.valueOf(dto.getcUUserId()),Long.valueOf(dto.getCompanyOrgId()));
        // No id means a new rule is saved; otherwise the revision is raised by one, for example 2
        // to 3, before the update.
        if(Beans.isEmpty(intRule.getId())){
            intRuleDomainService.save(intRule);
        }else{
            intRule.setRevision(intRule.getRevision()+1);
            intRuleDomainService.update(intRule);
        }

        return Response.buildSuccessResponse("");
    }
}
