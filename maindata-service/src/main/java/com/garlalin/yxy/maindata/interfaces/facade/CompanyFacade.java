/*
 * Exposes company lookups as JSON POST endpoints under the company path. Each handler takes a
 * validated request body, pulls out one id, hands it to the company application service and wraps
 * the result with Response.buildSuccessResponse. No state is kept between calls beyond the
 * injected service.
 */
package com.garlalin.yxy.maindata.interfaces.facade;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.application.service.CompanyApplicationService;
import com.garlalin.yxy.maindata.dto.request.CompanyPortalQuery;
import com.garlalin.yxy.maindata.dto.request.UserCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "company")
public class CompanyFacade {

    /**
     * Spring injects this field, and both handlers delegate to it.
     */
    @Autowired
    private CompanyApplicationService companyApplicationService;

    /**
     * 根据userId查询公司信息
     * 返回  关联公司集合
     */
    @PostMapping(value = "/queryUserCompany", produces = "application/json;charset=utf-8")
    public Response<List<UserCompanyDto>> queryUserCompany(@RequestBody @Validated UserCompanyQuery userCompanyQuery){
        // Only the userId from the query reaches the service, so any other field in the request
        // body has no effect on this lookup.
        List<UserCompanyDto> userCompanyDtos = companyApplicationService.queryUserCompanys(userCompanyQuery.getUserId());
        return Response.buildSuccessResponse(userCompanyDtos);
    }

    /**
     * 根据portalTenantId查询主数据公司映射
     */
    @PostMapping(value = "/queryCompanyPortalMapping", produces = "application/json;charset=utf-8")
    public Response<CompanyPortalMappingDto> queryCompanyByPortalTenant(@RequestBody @Validated
                                                                                    CompanyPortalQuery companyPortalQuery){

        // No null or empty check sits between the service call and the wrapper, so whatever
        // mapping the service returns is passed to buildSuccessResponse unchanged.
        return Response.buildSuccessResponse(companyApplicationService.
                queryCompanyMappingsByPortalTenantId (companyPortalQuery.getPortalTenantId()));
    }

}
